/*
 * A HashMap of request parameters that also carries the apiCode. HtmlBaseServiceImpl sends the
 * apiCode first and then each non-null entry; the apiCode field takes no part in the map's equals
 * and hashCode.
 */
package com.altelio.laser.controller.common.send;

import java.util.HashMap;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/** 发往os服务的请求：接口编码及其参数 */
public class PostParamMap<K, V> extends HashMap<K, V> {

    private static final long serialVersionUID = 1L;

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /** 接口编码，如 os.oauthenv.saveOAuthEnv */
    private String apiCode;

    public PostParamMap(String apiCode) {
        this.apiCode = apiCode;
    }

    /** 放入参数 */
    public void putParam(K key, V value) {
        put(key, value);
    }

    /** 放入参数，值以JSON字符串传送 */
    @SuppressWarnings("unchecked")
    public void putParamToJson(K key, Object value) {
        try {
            // The unchecked cast stores the JSON text as V, whatever V is; for example, a list of
            // two domains becomes one JSON array string.
            put(key, (V) MAPPER.writeValueAsString(value));
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(apiCode + ": " + key + " is not JSON", e);
        }
    }

    public String getApiCode() {
        return apiCode;
    }

    public void setApiCode(String apiCode) {
        this.apiCode = apiCode;
    }
}
