package com.altelio.laser.controller.common.send;

import java.util.List;

import com.altelio.laser.controller.core.bean.HtmlJsonReBean;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

/** 向os服务发送请求并解析应答 */
public interface HtmlIBaseService {

    /** 发送，应答为HtmlJsonReBean */
    HtmlJsonReBean sendMesReBean(PostParamMap<String, Object> pmap);

    /** 发送，应答解析为clazz */
    <T> T senReObject(PostParamMap<String, Object> pmap, Class<T> clazz);

    /** 发送，应答解析为clazz的列表 */
    <T> List<T> senReList(PostParamMap<String, Object> pmap, Class<T> clazz);

    /** 同senReList */
    <T> List<T> getForList(PostParamMap<String, Object> pmap, Class<T> clazz);

    /** 发送，应答解析为分页结果 */
    <T> SupQueryResult<T> sendReSupObject(PostParamMap<String, Object> pmap, Class<T> clazz);
}
