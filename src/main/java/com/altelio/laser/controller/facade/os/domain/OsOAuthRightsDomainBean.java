/*
 * One right code granted under a login token id within a tenant; the fields map one to one onto
 * JSON properties.
 */
package com.altelio.laser.controller.facade.os.domain;

/** OAuth权限 */
public class OsOAuthRightsDomainBean {
    /** 主键ID */
    private Integer oauthRightsId;
    /** 租户 */
    private String tenantCode;
    /** 令牌ID */
    private Integer oauthTokenId;
    /** 权限编码 */
    private String oauthRightsCode;

    public Integer getOauthRightsId() {
        return oauthRightsId;
    }

    public void setOauthRightsId(Integer oauthRightsId) {
        this.oauthRightsId = oauthRightsId;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    /**
     * Rights are grouped by this id: the test saves one right under 42, lists it by 42 and then
     * removes all of 42's rights at once.
     */
    public Integer getOauthTokenId() {
        return oauthTokenId;
    }

    public void setOauthTokenId(Integer oauthTokenId) {
        this.oauthTokenId = oauthTokenId;
    }

    public String getOauthRightsCode() {
        return oauthRightsCode;
    }

    public void setOauthRightsCode(String oauthRightsCode) {
        this.oauthRightsCode = oauthRightsCode;
    }
}
