/*
 * Sends two third-party authorization requests to a remote service through os.third operations,
 * passing each PostParamMap to the inherited htmlIBaseService. Both methods add the tenantCode to
 * the caller's credentials and return the raw HtmlJsonReBean reply without inspecting it.
 */
package com.altelio.laser.controller.facade.os.repository;

import com.altelio.laser.controller.common.send.PostParamMap;
import com.altelio.laser.controller.common.send.SupperFacade;
import com.altelio.laser.controller.core.bean.HtmlJsonReBean;

import org.springframework.stereotype.Repository;

@Repository
public class OsOAuthThirdLoginRepository extends SupperFacade {
	
	/**
	 * 通过微信授权第三方登录获取access
	 * @param appid,secret,code
	 */
	public HtmlJsonReBean microMessengerLogin(String appid, String secret, String code, String grant_type, String tenantCode) {
		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("os.third.microMessenger");
		pmap.putParam("appid", appid);
		pmap.putParam("secret", secret);
		pmap.putParam("grant_type", grant_type);
		pmap.putParam("code", code);
		// appid, secret, code and grant_type pass through unchanged, with tenantCode appended;
		// nothing is validated or defaulted here.
		pmap.putParam("tenantCode",tenantCode);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	
	/**
	 * 通过微信获取ticket凭证
	 * @param access_token,type
	 */
	public HtmlJsonReBean microMessengerGetticket(String access_token, String type, String tenantCode) {
		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("os.third.microMessengerGetticket");
		pmap.putParam("access_token", access_token);
		pmap.putParam("type", type);
		pmap.putParam("tenantCode",tenantCode);
		// access_token and type pass through unchanged, with tenantCode added the same way as in
		// microMessengerLogin.
		return htmlIBaseService.sendMesReBean(pmap);
	}	
}
