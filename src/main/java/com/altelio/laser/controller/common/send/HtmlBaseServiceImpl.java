/*
 * Posts each request to the os service at laser.router.url as one URL-encoded form and parses the
 * JSON reply with Jackson. Every public method only picks a JavaType (HtmlJsonReBean, clazz, List
 * of clazz or SupQueryResult of clazz) and calls send, so all of them share one encoding, one
 * HttpClient and one error rule.
 */
package com.altelio.laser.controller.common.send;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import com.altelio.laser.controller.core.bean.HtmlJsonReBean;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

/** 以HTML表单POST到os服务（laser.router.url），用Jackson解析JSON应答 */
@Service
public class HtmlBaseServiceImpl implements HtmlIBaseService {

    /**
     * Uses default Jackson settings, so a reply property that the target type lacks makes
     * readValue fail, and send reports that as IllegalStateException.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final HttpClient client = HttpClient.newHttpClient();

    /** os服务地址 */
    @Value("${laser.router.url:http://localhost:8090/}")
    private String routerUrl;

    @Override
    public HtmlJsonReBean sendMesReBean(PostParamMap<String, Object> pmap) {
        return send(pmap, MAPPER.constructType(HtmlJsonReBean.class));
    }

    @Override
    public <T> T senReObject(PostParamMap<String, Object> pmap, Class<T> clazz) {
        return send(pmap, MAPPER.constructType(clazz));
    }

    @Override
    public <T> List<T> senReList(PostParamMap<String, Object> pmap, Class<T> clazz) {
        // A collection type keeps the element class, so a JSON array becomes a List of clazz
        // rather than a List of Maps.
        return send(pmap, MAPPER.getTypeFactory().constructCollectionType(List.class, clazz));
    }

    @Override
    public <T> List<T> getForList(PostParamMap<String, Object> pmap, Class<T> clazz) {
        return senReList(pmap, clazz);
    }

    @Override
    public <T> SupQueryResult<T> sendReSupObject(PostParamMap<String, Object> pmap, Class<T> clazz) {
        return send(pmap, MAPPER.getTypeFactory().constructParametricType(SupQueryResult.class, clazz));
    }

    private <T> T send(PostParamMap<String, Object> pmap, JavaType type) {
        StringBuilder form = new StringBuilder("apiCode=").append(encode(pmap.getApiCode()));
        for (Map.Entry<String, Object> e : pmap.entrySet()) {
            // Null values are left out, not sent as "null": with apiCode x, the entries {a=1,
            // b=null} give the body apiCode=x&a=1.
            if (e.getValue() != null) {
                form.append('&').append(encode(e.getKey())).append('=').append(encode(String.valueOf(e.getValue())));
            }
        }
        HttpRequest request = HttpRequest.newBuilder(URI.create(routerUrl))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form.toString())).build();
        try {
            // Only the body counts; the HTTP status is not read. A body that is JSON null yields
            // null.
            return MAPPER.readValue(client.send(request, HttpResponse.BodyHandlers.ofString()).body(), type);
        } catch (IOException | InterruptedException e) {
            // The message carries the apiCode, which OsRepositoriesTest checks when no server is
            // listening.
            throw new IllegalStateException("os service call " + pmap.getApiCode() + " failed: " + e, e);
        }
    }

    private static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
