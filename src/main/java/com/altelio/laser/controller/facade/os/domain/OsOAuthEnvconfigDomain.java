/*
 * One named config value of an environment, tied to it only by equal tenantCode and oauthEnvCode;
 * nothing here checks that the environment exists.
 */
package com.altelio.laser.controller.facade.os.domain;

/** 认证环境参数 */
public class OsOAuthEnvconfigDomain {
    /** 主键ID */
    private Integer oauthEnvconfigId;
    /** 认证环境参数编码 */
    private String oauthEnvconfigCode;
    /** 租户 */
    private String tenantCode;
    /** APP环境编码 */
    private String oauthEnvCode;
    /** 参数值 */
    private String oauthEnvconfigValue;

    /**
     * Assigned by the server on save. The update in OsRepositoriesTest sends an object fetched
     * back from the server, so this id is set and the row can be found.
     */
    public Integer getOauthEnvconfigId() {
        return oauthEnvconfigId;
    }

    public void setOauthEnvconfigId(Integer oauthEnvconfigId) {
        this.oauthEnvconfigId = oauthEnvconfigId;
    }

    public String getOauthEnvconfigCode() {
        return oauthEnvconfigCode;
    }

    public void setOauthEnvconfigCode(String oauthEnvconfigCode) {
        this.oauthEnvconfigCode = oauthEnvconfigCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getOauthEnvCode() {
        return oauthEnvCode;
    }

    public void setOauthEnvCode(String oauthEnvCode) {
        this.oauthEnvCode = oauthEnvCode;
    }

    /**
     * Kept as text; the test stores a path such as /callback here.
     */
    public String getOauthEnvconfigValue() {
        return oauthEnvconfigValue;
    }

    public void setOauthEnvconfigValue(String oauthEnvconfigValue) {
        this.oauthEnvconfigValue = oauthEnvconfigValue;
    }
}
