/*
 * Holds the reply envelope from the os service, filled by Jackson through the setters.
 */
package com.altelio.laser.controller.core.bean;

/** os服务的应答 */
public class HtmlJsonReBean {
    /** 是否成功 */
    private boolean success;
    /** 错误编码 */
    private String errorCode;
    /** 信息 */
    private String msg;
    /** 返回数据 */
    private Object dataObj;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Typed Object, so Jackson fills it with a Map for a JSON object or a List for an array; the
     * tests cast it to Map.
     */
    public Object getDataObj() {
        return dataObj;
    }

    public void setDataObj(Object dataObj) {
        this.dataObj = dataObj;
    }
}
