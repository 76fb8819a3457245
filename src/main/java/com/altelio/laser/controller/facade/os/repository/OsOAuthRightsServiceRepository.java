/*
 * Forwards requests for OAuth rights records to a remote service through the inherited
 * htmlIBaseService. These operations use the os.oauthserver prefix rather than a rights-specific
 * one. Records are saved as an OsOAuthRightsReDomainBean but updated as an
 * OsOAuthRightsDomainBean. Reads come back as one record, a paged result or a plain list. The
 * class keeps no state, and apart from the cache call each method sends exactly the arguments it
 * receives.
 */
package com.altelio.laser.controller.facade.os.repository;

import com.altelio.laser.controller.common.send.PostParamMap;
import com.altelio.laser.controller.common.send.SupperFacade;
import com.altelio.laser.controller.core.bean.HtmlJsonReBean;
import com.altelio.laser.controller.facade.os.domain.OsOAuthRightsDomainBean;
import com.altelio.laser.controller.facade.os.domain.OsOAuthRightsReDomainBean;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class OsOAuthRightsServiceRepository extends SupperFacade {
	
    /**保存单个OAuth权限
     * @param osOAuthRightsReDomainBean OAuth权限Domain
     * @return HtmlJsonReBean*/
   	public HtmlJsonReBean saveOAuthRights(OsOAuthRightsReDomainBean osOAuthRightsReDomainBean) {
		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("os.oauthserver.saveOAuthRights");
		// The JSON key matches the ReDomainBean type that save takes, unlike updateOAuthRights,
		// which sends a DomainBean under its own key.
		pmap.putParamToJson("osOAuthRightsReDomainBean", osOAuthRightsReDomainBean);
		return htmlIBaseService.sendMesReBean(pmap);
   	}
   	/** 更新Rights状态
     * @param oauthRightsId Rights的ID
     * @param dataState 状态
     * @param oldDataState 原状态*/
    public HtmlJsonReBean updateOAuthRightsState(Integer oauthRightsId, Integer dataState, Integer oldDataState) {
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("os.oauthserver.updateOAuthRightsState");
        pmap.putParam("oauthRightsId", oauthRightsId);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        // The old state travels with the new one as a plain parameter; no comparison happens here.
        return htmlIBaseService.sendMesReBean(pmap);
    }
    /** 根据主键修改Rights
     * @param osOAuthRightsDomainBean OAuthRights对象Domain*/
    public HtmlJsonReBean updateOAuthRights(OsOAuthRightsDomainBean osOAuthRightsDomainBean) {
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("os.oauthserver.updateOAuthRights");
        pmap.putParamToJson("osOAuthRightsDomainBean", osOAuthRightsDomainBean);
        return htmlIBaseService.sendMesReBean(pmap);
    }
    

    
    /** 根据主键（oauthRightsId）查询当前表里面的Rights信息
     * @param oauthRightsId 主键的ID*/
    public OsOAuthRightsReDomainBean getOAuthRights(Integer oauthRightsId) {
	PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("os.oauthserver.getOAuthRights");
	pmap.putParam("oauthRightsId", oauthRightsId);
        // The reply is requested as OsOAuthRightsReDomainBean, the same type save accepts.
        return htmlIBaseService.senReObject(pmap,OsOAuthRightsReDomainBean.class);
    }
    
    /** 根据主键删除当前表里面的OAuthRights信息
     * @param oauthRightsId 主键的ID*/
    public HtmlJsonReBean deleteOAuthRights(Integer oauthRightsId) {
	PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("os.oauthserver.deleteOAuthRights");
	pmap.putParam("oauthRightsId", oauthRightsId);
        return htmlIBaseService.sendMesReBean(pmap);
    }
    
    /** 分页获取当前表里面的OAuthRights信息
     * @param map 查询OAuthRights表里面的字段*/
    public SupQueryResult<OsOAuthRightsReDomainBean> queryOAuthRightsPage(Map<String,Object> map){
	PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("os.oauthserver.queryOAuthRightsPage");
	pmap.putParamToJson("map", map);
        // Returns a SupQueryResult wrapper; queryOAuthRightsList sends the same map shape but asks
        // for a bare list.
        return htmlIBaseService.sendReSupObject(pmap,OsOAuthRightsReDomainBean.class);
    }
	/** 根据条件map去获取当前表里所有满足条件的OAuth权限信息
	  * @param map  Rightsmap*/
    public List<OsOAuthRightsReDomainBean> queryOAuthRightsList(Map<String,Object> map){
	    PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("os.oauthserver.queryOAuthRightsList");
	    pmap.putParamToJson("map", map);
        // getForList is used here, while the list read in the config repository uses senReList.
        return htmlIBaseService.getForList(pmap,OsOAuthRightsReDomainBean.class);
    }
    
    /**
     * 加载缓存
     * @return
     */
    public HtmlJsonReBean queryOauthRightsCache() {
	PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("os.oauthserver.queryOauthRightsCache");
        // No parameters are added, so only the operation name is sent.
        return htmlIBaseService.sendMesReBean(pmap);
    }
    
    public HtmlJsonReBean deleteByTokenId(Integer oAuthTokenId) {
	PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("os.oauthserver.deleteByTokenId");
	// The token ID is sent under oAuthTokenId, spelled with a lowercase o, where the other keys
	// here begin with oauth.
	pmap.putParam("oAuthTokenId", oAuthTokenId);
        return htmlIBaseService.sendMesReBean(pmap);
    }
}
