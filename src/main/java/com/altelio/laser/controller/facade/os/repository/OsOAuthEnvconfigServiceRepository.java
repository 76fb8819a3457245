/*
 * Forwards requests for authentication environment parameters (the config entries of an OAuth
 * environment) to a remote service through os.oauthenvconfig operations. Each method fills a fresh
 * PostParamMap and passes it to the inherited htmlIBaseService, with no state shared between
 * calls. Records are reached either by numeric ID or by tenantCode plus a config code, and the
 * by-code methods send the tenant as its own plain parameter. Writes return an HtmlJsonReBean;
 * reads return a single OsOAuthEnvconfigReDomain, a list of them for one environment code, or a
 * paged SupQueryResult.
 */
package com.altelio.laser.controller.facade.os.repository;

import com.altelio.laser.controller.common.send.PostParamMap;
import com.altelio.laser.controller.common.send.SupperFacade;
import com.altelio.laser.controller.core.bean.HtmlJsonReBean;
import com.altelio.laser.controller.facade.os.domain.OsOAuthEnvconfigDomain;
import com.altelio.laser.controller.facade.os.domain.OsOAuthEnvconfigReDomain;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class OsOAuthEnvconfigServiceRepository extends SupperFacade {
    
    /**批量保存认证环境参数 
     * @param osOAuthEnvconfigDomainList 认证环境参数DomainList
     * @return*/
    public HtmlJsonReBean saveOAuthEnvconfigBatch(List<OsOAuthEnvconfigDomain> osOAuthEnvconfigDomainList){
	PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("os.oauthenvconfig.saveOAuthEnvconfigBatch");
	// The whole list is sent as one JSON parameter in a single request, unlike saveOAuthEnvconfig,
	// which sends one domain.
	pmap.putParamToJson("osOAuthEnvconfigDomainList", osOAuthEnvconfigDomainList);
	return htmlIBaseService.sendMesReBean(pmap);
    }
    
    /**根据主键ID更新数据状态参数表
     * @param oauthEnvconfigId 数据的ID
     * @param dataState 更改后的状态
     * @param oldDataState 改之前的状态
     * @param map
     * @return*/
    public HtmlJsonReBean updateOAuthEnvconfigState(Integer oauthEnvconfigId,Integer dataState,Integer oldDataState,Map<String, Object> map) {
	PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("os.oauthenvconfig.updateOAuthEnvconfigState");
	pmap.putParam("oauthEnvconfigId", oauthEnvconfigId);
	pmap.putParam("dataState", dataState);
	pmap.putParam("oldDataState", oldDataState);
	// One request mixes plain parameters for the ID and both states with the extra map sent as
	// JSON under map; the old state travels with the new one, and no comparison is made here.
	pmap.putParamToJson("map", map);
	return htmlIBaseService.sendMesReBean(pmap);
    }
    
    /**根据主键ID更新认证环境参数表
     * @param osOAuthEnvconfigDomain 认证环境参数Domain
     * @return*/
    public HtmlJsonReBean updateOAuthEnvconfig(OsOAuthEnvconfigDomain osOAuthEnvconfigDomain) {
	PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("os.oauthenvconfig.updateOAuthEnvconfig");
	// The domain goes under the key osOAuthEnvconfigDomain, the same key saveOAuthEnvconfig uses,
	// so the operation name alone separates update from insert.
	pmap.putParamToJson("osOAuthEnvconfigDomain", osOAuthEnvconfigDomain);
	return htmlIBaseService.sendMesReBean(pmap);
    }
    
    /**根据主键ID查询认证环境参数表信息 
     * @param oauthEnvconfigId 主键ID
     * @return*/
    public OsOAuthEnvconfigReDomain getOAuthEnvconfig(Integer oauthEnvconfigId) {
	PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("os.oauthenvconfig.getOAuthEnvconfig");
	pmap.putParam("oauthEnvconfigId", oauthEnvconfigId);
	// The reply is requested as OsOAuthEnvconfigReDomain, the same type every other read in this
	// class asks for.
	return htmlIBaseService.senReObject(pmap,OsOAuthEnvconfigReDomain.class);
    }
    
    /**根据主键ID删除认证环境参数表 
     * @param oauthEnvconfigId 主键ID
     * @return*/
    public HtmlJsonReBean deleteOAuthEnvconfig(Integer oauthEnvconfigId) {
	PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("os.oauthenvconfig.deleteOAuthEnvconfig");
	pmap.putParam("oauthEnvconfigId", oauthEnvconfigId);
	// Deletes by numeric ID; deleteOAuthEnvconfigByCode is the tenant-and-code counterpart.
	return htmlIBaseService.sendMesReBean(pmap);
    }
    
    /**分页查询认证环境参数表信息
     * @param map 查询条件
     * @return*/
    public SupQueryResult<OsOAuthEnvconfigReDomain> queryOAuthEnvconfigPage(Map<String,Object> map){
	PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("os.oauthenvconfig.queryOAuthEnvconfigPage");
	// The caller's condition map is forwarded unchanged as JSON, so paging and filter keys must
	// already be in it.
	pmap.putParamToJson("map", map);
	return htmlIBaseService.sendReSupObject(pmap,OsOAuthEnvconfigReDomain.class);
    }
    
    /**根据认证环境参数编码查询认证环境参数表信息
     * @param tenantCode 租户
     * @param oauthEnvconfigCode 认证环境参数编码
     * @return*/
    public OsOAuthEnvconfigReDomain getOAuthEnvconfigByCode(String tenantCode, String oauthEnvconfigCode) {
	PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("os.oauthenvconfig.getOAuthEnvconfigByCode");
	pmap.putParam("tenantCode", tenantCode);
	pmap.putParam("oauthEnvconfigCode", oauthEnvconfigCode);
	// Tenant and code go as two separate plain parameters rather than a JSON map, so both must be
	// supplied for the lookup.
	return htmlIBaseService.senReObject(pmap,OsOAuthEnvconfigReDomain.class);
    }
    
    /**根据APP环境编码查询所有认证环境参数表信息
     * @param tenantCode 租户
     * @param oauthEnvCode APP环境编码
     * @return*/
    public List<OsOAuthEnvconfigReDomain> queryOAuthEnvconfigByEnvCode(String tenantCode, String oauthEnvCode) {
	PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("os.oauthenvconfig.queryOAuthEnvconfigByEnvCode");
	pmap.putParam("tenantCode", tenantCode);
	pmap.putParam("oauthEnvCode", oauthEnvCode);
	// senReList asks for a list, returning every config entry under one environment code within
	// the tenant instead of a single record.
	return htmlIBaseService.senReList(pmap,OsOAuthEnvconfigReDomain.class);
    }
    
    /**根据认证环境参数编码删除认证环境参数信息
     * @param tenantCode 租户
     * @param oauthEnvconfigCode 认证环境参数编码
     * @return*/
    public HtmlJsonReBean deleteOAuthEnvconfigByCode(String tenantCode, String oauthEnvconfigCode) {
	PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("os.oauthenvconfig.deleteOAuthEnvconfigByCode");
	pmap.putParam("tenantCode", tenantCode);
	pmap.putParam("oauthEnvconfigCode", oauthEnvconfigCode);
	// Same tenant-plus-code addressing as getOAuthEnvconfigByCode, but sent to the delete
	// operation.
	return htmlIBaseService.sendMesReBean(pmap);
    }
    
    /**根据认证环境参数编码更新认证环境参数状态
     * @param tenantCode 租户
     * @param oauthEnvconfigCode 认证环境参数编码
     * @param dataState 更改后的状态
     * @param oldDataState 改之前的状态
     * @param map
     * @return*/
    public HtmlJsonReBean updateOAuthEnvconfigStateByCode(String tenantCode,String oauthEnvconfigCode,Integer dataState, Integer oldDataState,Map<String, Object> map) {
	PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("os.oauthenvconfig.updateOAuthEnvconfigStateByCode");
	pmap.putParam("tenantCode", tenantCode);
	pmap.putParam("oauthEnvconfigCode", oauthEnvconfigCode);
	pmap.putParam("dataState", dataState);
	pmap.putParam("oldDataState", oldDataState);
	pmap.putParamToJson("map", map);
	// The by-code counterpart of updateOAuthEnvconfigState: tenantCode and oauthEnvconfigCode
	// replace the numeric ID, while the two states and the JSON map are sent the same way.
	return htmlIBaseService.sendMesReBean(pmap);
    }
    /**保存OAuth环境参数
     * @param osOAuthEnvconfigDomain OAuth环境参数Domain
     * @return HtmlJsonReBean*/
    public HtmlJsonReBean saveOAuthEnvconfig(OsOAuthEnvconfigDomain osOAuthEnvconfigDomain) {
	PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("os.oauthenvconfig.saveOAuthEnvconfig");
	pmap.putParamToJson("osOAuthEnvconfigDomain", osOAuthEnvconfigDomain);
	// Saves one record; saveOAuthEnvconfigBatch is the list form.
	return htmlIBaseService.sendMesReBean(pmap);
    }
}
