/*
 * Forwards create, read, update, delete, state and cache requests for OAuth app environments to a
 * remote service. Each method builds a PostParamMap keyed by an os.oauthenv operation name, adds
 * its arguments, and hands the map to the htmlIBaseService inherited from SupperFacade. The class
 * keeps no state of its own, so its methods can be called in any order. Scalar arguments go
 * through putParam, while maps and domain objects go through putParamToJson. Writes return an
 * HtmlJsonReBean, single reads an OsOAuthEnvReDomain, and the page query a SupQueryResult of that
 * type.
 */
package com.altelio.laser.controller.facade.os.repository;

import com.altelio.laser.controller.common.send.PostParamMap;
import com.altelio.laser.controller.common.send.SupperFacade;
import com.altelio.laser.controller.core.bean.HtmlJsonReBean;
import com.altelio.laser.controller.facade.os.domain.OsOAuthEnvDomain;
import com.altelio.laser.controller.facade.os.domain.OsOAuthEnvReDomain;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class OsOAuthEnvServiceRepository extends SupperFacade {
    
    /** 删除应用环境信息
     * @param oauthEnvId 应用环境Id
     * @return*/
    public HtmlJsonReBean deleteOAuthEnv(Integer oauthEnvId) {
	// Only the ID is sent, as a plain parameter under oauthEnvId.
	PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("os.oauthenv.deleteOAuthEnv");
	pmap.putParam("oauthEnvId", oauthEnvId);
        return htmlIBaseService.sendMesReBean(pmap);
    }
    
    /**应用环境分页查询
     * @param map 多条件
     * @return*/
    public SupQueryResult<OsOAuthEnvReDomain> queryOAuthEnvPage(Map<String,Object> map){
	PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("os.oauthenv.queryOAuthEnvPage");
	// The caller's condition map is sent as one JSON parameter named map, and this method adds no
	// keys of its own, so all filter and paging keys must already be in it.
	pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap,OsOAuthEnvReDomain.class);
    }
    /**APP环境编码获取APP环境信息
     * @param map
     * @return*/
   	public OsOAuthEnvReDomain getOAuthEnvByCode(Map<String, Object> map){
	    PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("os.oauthenv.getOAuthEnvByCode");
	    pmap.putParamToJson("map", map);
    	// Unlike getOAuthEnv, the lookup keys come from the caller's map rather than an ID, and
    	// the reply is requested as the same OsOAuthEnvReDomain type.
    	return htmlIBaseService.senReObject(pmap, OsOAuthEnvReDomain.class);
   	}
   	/**APP环境编码，级别删除APP环境信息
     * @param map
     * @return*/
    public HtmlJsonReBean delOAuthEnvByCode(Map<String, Object> map){
	    PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("os.oauthenv.delOAuthEnvByCode");
	    // Uses the same map-as-JSON shape as getOAuthEnvByCode, so the caller must put the code
	    // and level keys into the map.
	    pmap.putParamToJson("map", map);
    	return htmlIBaseService.sendMesReBean(pmap);
   	}
   	
   	/**
	 * OAuthenv加载缓存方法
	 * @return HtmlJsonReBean
	 */
	public HtmlJsonReBean queryLoadCache() {
		// No parameters are added, so the request carries only the operation name.
		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("os.oauthenv.queryLoadCache");
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/** 更新 环境状态
     * @param oauthEnvId 环境ID
     * @param dataState 数据状态
     * @param oldDataState 原数据状态
     * @return*/
    public HtmlJsonReBean updateOAuthEnvState(Integer oauthEnvId, Integer dataState, Integer oldDataState) {
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("os.oauthenv.updateOAuthEnvState");
        pmap.putParam("oauthEnvId", oauthEnvId);
        pmap.putParam("dataState", dataState);
        // The previous state is sent alongside the new one; this method does not compare the two
        // values itself.
        pmap.putParam("oldDataState", oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }
    /** 更新APP环境
     * @param osOAuthEnvDomain 应用环境Domain
     * @return*/
    public HtmlJsonReBean updateOAuthEnv(OsOAuthEnvDomain osOAuthEnvDomain){
	PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("os.oauthenv.updateOAuthEnv");
	// The domain is sent under the key osOAuthEnvDomain, the same key saveOAuthEnv uses, so only
	// the operation name separates update from insert.
	pmap.putParamToJson("osOAuthEnvDomain", osOAuthEnvDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /** 获取APP环境
     * @param oauthEnvId 应用环境Id
     * @return*/
    public OsOAuthEnvReDomain getOAuthEnv(Integer oauthEnvId) {
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("os.oauthenv.getOAuthEnv");
        pmap.putParam("oauthEnvId", oauthEnvId);
        return htmlIBaseService.senReObject(pmap,OsOAuthEnvReDomain.class);
    }

    /** 新增APP环境
     * @param osOAuthEnvDomain
     * @return*/
    public HtmlJsonReBean saveOAuthEnv(OsOAuthEnvDomain osOAuthEnvDomain) {
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("os.oauthenv.saveOAuthEnv");
        pmap.putParamToJson("osOAuthEnvDomain", osOAuthEnvDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }
    
}
