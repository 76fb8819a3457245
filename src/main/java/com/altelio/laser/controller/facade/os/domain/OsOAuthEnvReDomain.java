/*
 * The environment as read back, plus dataState, which a freshly saved row in the tests holds as 0.
 */
package com.altelio.laser.controller.facade.os.domain;

/** APP环境及其状态 */
public class OsOAuthEnvReDomain extends OsOAuthEnvDomain {
    /** 数据状态 */
    private Integer dataState;

    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }
}
