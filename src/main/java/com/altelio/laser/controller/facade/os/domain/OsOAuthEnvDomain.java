/*
 * One app environment, keyed by tenantCode and oauthEnvCode; the field names are the JSON property
 * names that are sent and read back.
 */
package com.altelio.laser.controller.facade.os.domain;

/** APP环境 */
public class OsOAuthEnvDomain {
    /** 应用环境Id */
    private Integer oauthEnvId;
    /** APP环境编码 */
    private String oauthEnvCode;
    /** 租户 */
    private String tenantCode;
    /** APP环境名称 */
    private String oauthEnvName;

    /**
     * Null on a new object; the id assigned on save is read from a fetched row and then used for
     * the state change, the lookup and the delete.
     */
    public Integer getOauthEnvId() {
        return oauthEnvId;
    }

    public void setOauthEnvId(Integer oauthEnvId) {
        this.oauthEnvId = oauthEnvId;
    }

    public String getOauthEnvCode() {
        return oauthEnvCode;
    }

    public void setOauthEnvCode(String oauthEnvCode) {
        this.oauthEnvCode = oauthEnvCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getOauthEnvName() {
        return oauthEnvName;
    }

    public void setOauthEnvName(String oauthEnvName) {
        this.oauthEnvName = oauthEnvName;
    }
}
