/*
 * A right plus its dataState; both the test and the example build and save this subtype directly.
 */
package com.altelio.laser.controller.facade.os.domain;

/** OAuth权限及其状态 */
public class OsOAuthRightsReDomainBean extends OsOAuthRightsDomainBean {
    /** 数据状态 */
    private Integer dataState;

    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }
}
