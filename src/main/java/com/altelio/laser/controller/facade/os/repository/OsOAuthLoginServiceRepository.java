/*
 * Sends login, logout and session requests to a remote OAuth server through os.oauthserver
 * operations, passing each assembled PostParamMap to the inherited htmlIBaseService. The class
 * keeps no state, so nothing here ties a login call to a later logout or session refresh. The same
 * caller value is not always sent under the same key: proappCode goes out as appmanageIcode in
 * validateLogin and LoginOut but keeps its own name inside the JSON maps of validateLoginMap and
 * LoginOutMap. Results come back as HtmlJsonReBean, String or an untyped Map, depending on the
 * method.
 */
package com.altelio.laser.controller.facade.os.repository;

import com.altelio.laser.controller.common.send.PostParamMap;
import com.altelio.laser.controller.common.send.SupperFacade;
import com.altelio.laser.controller.core.bean.HtmlJsonReBean;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class OsOAuthLoginServiceRepository extends SupperFacade {
	
	/**刷新服务端基础信息
     * @return*/
    public HtmlJsonReBean reLoadUserSession(String oauthTokenToken, String key, String value, String appmanageIcode, String tenantCode){
	// The token, the key and value pair, the app code and the tenant are all sent as plain
	// parameters; this method does not check them.
	PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("os.oauthserver.reLoadUserSession");
	pmap.putParam("oauthTokenToken", oauthTokenToken);
	pmap.putParam("key", key);
	pmap.putParam("value", value);
	pmap.putParam("appmanageIcode", appmanageIcode);
	pmap.putParam("tenantCode", tenantCode);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**获取登录页面信息，与登录页面配置相关
     * @param uri 访问路径 tenantCode 所属租户 browType 登录方式  clientId APP环境编码
     * @return String 登录页面信息*/
    public String getLoginPage(String uri, String browType, String clientId, String tenantCode){
	PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("os.oauthserver.getLoginPage");
	pmap.putParam("uri", uri);
	pmap.putParam("browType", browType);
	pmap.putParam("clientId", clientId);
	pmap.putParam("tenantCode", tenantCode);
        // The login page content is requested as a String.
        return htmlIBaseService.senReObject(pmap,String.class);
    }

    /**按用户名称登录认证
     * @param userName 用户名称 tenantCode 所属租户 browType 登录方式  app_id APP环境编码
     * @return Map*/
    public Map<String,Object> validateLogin(String userName, String browType,String app_id, String tenantCode){
	// This four-argument overload carries no password and targets LoginWithName, not
	// validateLogin; the app code goes under the key app_id.
	PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("os.oauthserver.LoginWithName");
	pmap.putParam("userName", userName);
	pmap.putParam("browType", browType);
	pmap.putParam("app_id", app_id);
	pmap.putParam("tenantCode", tenantCode);
        return htmlIBaseService.senReObject(pmap,Map.class);
    }
    
	/** 登录验证
	 * @param userName 用户名称
	 * @param userPasswd 用户密码
	 * @param browType 登录方式
	 * @param proappCode APP环境 
	 * @param tenantCode 所属租户
	 * @return Map
	 */
	public Map<String, Object> validateLogin(
			String userName, String userPasswd,String browType,String proappCode,
			String tenantCode) {
		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("os.oauthserver.validateLogin");
		pmap.putParam("userName", userName);
		pmap.putParam("userPasswd", userPasswd);
		pmap.putParam("browType", browType);
		// The caller's proappCode is sent under the key appmanageIcode, the name the other
		// plain-parameter calls here also use.
		pmap.putParam("appmanageIcode", proappCode);
		pmap.putParam("tenantCode", tenantCode);

		return htmlIBaseService.senReObject(pmap, Map.class);
	}
	
	/** 登录验证
	 * @return Map
	 */
	public Map<String, Object> validateLoginMap(String userName, String userPasswd,String browType,String proappCode,
			String tginfoCode,
			String tenantCode,String orgUsercode) {
		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("os.oauthserver.validateLoginMap");
		// Unlike the five-argument validateLogin, every value is packed into one HashMap, which
		// accepts null values, and sent as a single JSON parameter; here proappCode keeps its own
		// key name.
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("userName", userName);
		map.put("userPasswd", userPasswd);
		map.put("browType", browType);
		map.put("proappCode", proappCode);
		map.put("tginfoCode", tginfoCode);
		
		map.put("tenantCode", tenantCode);
		map.put("orgUsercode", orgUsercode);
		
		pmap.putParamToJson("map", map);

		return htmlIBaseService.senReObject(pmap, Map.class);
	}
	
	/** 注销，退出界面
	 * @return Map
	 */
	public Map<String, Object> LoginOutMap(String oauthTokenToken, String browType,String proappCode,
			String tginfoCode,
			String tenantCode,String orgUsercode) {
		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("os.oauthserver.LoginOutMap");
		// Mirrors validateLoginMap, with the token in place of the username and password.
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("oauthTokenToken", oauthTokenToken);
		map.put("browType", browType);
		map.put("proappCode", proappCode);
		map.put("tginfoCode", tginfoCode);
		
		map.put("tenantCode", tenantCode);
		map.put("orgUsercode", orgUsercode);
		
		pmap.putParamToJson("map", map);

		return htmlIBaseService.senReObject(pmap, Map.class);
	}
	
	/** 注销，退出界面
	 * @param oauthTokenToken 用户唯一验证码
	 * @param browType 登录方式
	 * @param proappCode APP环境
	 * @param tenantCode 所属租户
	 * @return Map
	 */
	public Map<String, Object> LoginOut(String oauthTokenToken, String browType,String proappCode,String tenantCode) {
		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("os.oauthserver.LoginOut");
		pmap.putParam("oauthTokenToken", oauthTokenToken);
		pmap.putParam("browType", browType);
		// As in the five-argument validateLogin, proappCode is sent as appmanageIcode.
		pmap.putParam("appmanageIcode", proappCode);
		pmap.putParam("tenantCode", tenantCode);

		return htmlIBaseService.senReObject(pmap, Map.class);
	}
	
	/** 登录
	 * @param userName 用户名称
	 * @param passWord 用户密码
	 * @param browType 登录方式
	 * @param app_id APP环境
	 * @param tenantCode 所属租户
	 * @return String
	 */
	public String login(String userName,
						String passWord,
						String browType, String app_id,
						String tenantCode) {
		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("os.oauthserver.Login");
		pmap.putParam("userName", userName);
		// The password goes under the key passWord and the app code under app_id, unlike
		// validateLogin's userPasswd and appmanageIcode.
		pmap.putParam("passWord", passWord);
		pmap.putParam("browType", browType);
		pmap.putParam("app_id", app_id);

		pmap.putParam("tenantCode", tenantCode);

		// The reply is requested as a String, where the other login methods ask for a Map.
		return htmlIBaseService.senReObject(pmap, String.class);
	}

	/**
	 * Forwards the caller's string map as one JSON parameter with no keys added, so every key the
	 * validateLoginByAll operation needs must already be in it.
	 */
	public Map<String, Object> validateLoginByAll(Map<String, String> map) {
		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("os.oauthserver.validateLoginByAll");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.senReObject(pmap, Map.class);
	}
}
