/*
 * The config value as read back, with its dataState; getOAuthEnvconfig in the test returns this
 * type.
 */
package com.altelio.laser.controller.facade.os.domain;

/** 认证环境参数及其状态 */
public class OsOAuthEnvconfigReDomain extends OsOAuthEnvconfigDomain {
    /** 数据状态 */
    private Integer dataState;

    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }
}
