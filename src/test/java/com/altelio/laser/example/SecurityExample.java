/*
 * Shows each repository in use against the local server from OsServiceStandIn and prints every
 * answer as JSON. OsRepositoriesTest also builds its context through open, so both run the same
 * wiring. main walks through environments, config values, login and logout, rights, and the
 * third-party token and ticket calls in that order, because later steps need ids and tokens from
 * earlier ones.
 */
package com.altelio.laser.example;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import com.altelio.laser.controller.facade.os.domain.OsOAuthEnvDomain;
import com.altelio.laser.controller.facade.os.domain.OsOAuthEnvReDomain;
import com.altelio.laser.controller.facade.os.domain.OsOAuthEnvconfigDomain;
import com.altelio.laser.controller.facade.os.domain.OsOAuthRightsReDomainBean;
import com.altelio.laser.controller.facade.os.repository.OsOAuthEnvServiceRepository;
import com.altelio.laser.controller.facade.os.repository.OsOAuthEnvconfigServiceRepository;
import com.altelio.laser.controller.facade.os.repository.OsOAuthLoginServiceRepository;
import com.altelio.laser.controller.facade.os.repository.OsOAuthRightsServiceRepository;
import com.altelio.laser.controller.facade.os.repository.OsOAuthThirdLoginRepository;
import com.altelio.laser.stub.OsServiceStandIn;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

/** 示例：对os服务替身使用五个Repository，打印应答 */
public class SecurityExample {

    /** 让laser.router.url指向server，像调用方一样扫描本库建立Spring上下文 */
    public static AnnotationConfigApplicationContext open(HttpServer server) {
        // Sets a JVM-wide system property, which Spring reads when it resolves the @Value
        // placeholder in HtmlBaseServiceImpl. It must be set before the context below is created,
        // because beans are wired during its construction.
        System.setProperty("laser.router.url", "http://localhost:" + server.getAddress().getPort() + "/");
        // Scanning the package tree and refreshing at once creates HtmlBaseServiceImpl and every
        // other annotated bean found there.
        return new AnnotationConfigApplicationContext("com.altelio.laser.controller");
    }

    public static void main(String[] args) throws Exception {
        // Port 0 picks any free port; open reads the real port back from the server address.
        HttpServer server = OsServiceStandIn.start(0);
        // The context closes at the end of this block, and finally stops the server even when a
        // step throws.
        try (AnnotationConfigApplicationContext ctx = open(server)) {
            ObjectMapper json = new ObjectMapper();
            OsOAuthEnvServiceRepository envs = ctx.getBean(OsOAuthEnvServiceRepository.class);
            for (String code : new String[] {"web", "app"}) {
                OsOAuthEnvDomain env = new OsOAuthEnvDomain();
                env.setTenantCode("demo");
                env.setOauthEnvCode(code);
                env.setOauthEnvName(code + " environment");
                print(json, "saveOAuthEnv " + code, envs.saveOAuthEnv(env));
            }
            // web's generated id comes from this lookup and drives the state change and the delete
            // that follow.
            OsOAuthEnvReDomain web = envs.getOAuthEnvByCode(Map.of("tenantCode", "demo", "oauthEnvCode", "web"));
            print(json, "getOAuthEnvByCode web", web);
            print(json, "queryOAuthEnvPage", envs.queryOAuthEnvPage(Map.of("tenantCode", "demo")));
            // New rows hold dataState 0, so these are the arguments that OsRepositoriesTest
            // expects to succeed.
            print(json, "updateOAuthEnvState", envs.updateOAuthEnvState(web.getOauthEnvId(), 1, 0));
            print(json, "deleteOAuthEnv", envs.deleteOAuthEnv(web.getOauthEnvId()));

            OsOAuthEnvconfigServiceRepository configs = ctx.getBean(OsOAuthEnvconfigServiceRepository.class);
            List<OsOAuthEnvconfigDomain> params = new ArrayList<>();
            for (String code : new String[] {"redirectUri", "scope"}) {
                OsOAuthEnvconfigDomain param = new OsOAuthEnvconfigDomain();
                param.setTenantCode("demo");
                param.setOauthEnvCode("app");
                param.setOauthEnvconfigCode(code);
                param.setOauthEnvconfigValue(code + " value");
                params.add(param);
            }
            // Both values go out in one request, and each gets its own id.
            print(json, "saveOAuthEnvconfigBatch", configs.saveOAuthEnvconfigBatch(params));
            // Both configs were saved under env code app, so both come back.
            print(json, "queryOAuthEnvconfigByEnvCode", configs.queryOAuthEnvconfigByEnvCode("demo", "app"));

            OsOAuthLoginServiceRepository login = ctx.getBean(OsOAuthLoginServiceRepository.class);
            Map<String, Object> user = login.validateLogin("alice", "secret", "pc", "app", "demo");
            print(json, "validateLogin", user);
            // The token sits under oauthTokenToken in the reply map and keys the session calls
            // below.
            String token = (String) user.get("oauthTokenToken");
            print(json, "reLoadUserSession", login.reLoadUserSession(token, "lang", "zh", "app", "demo"));
            print(json, "LoginOut", login.LoginOut(token, "pc", "app", "demo"));

            OsOAuthRightsServiceRepository rights = ctx.getBean(OsOAuthRightsServiceRepository.class);
            OsOAuthRightsReDomainBean right = new OsOAuthRightsReDomainBean();
            right.setTenantCode("demo");
            right.setOauthTokenId(7);
            right.setOauthRightsCode("user.read");
            print(json, "saveOAuthRights", rights.saveOAuthRights(right));
            print(json, "queryOAuthRightsList", rights.queryOAuthRightsList(Map.of("oauthTokenId", 7)));
            print(json, "deleteByTokenId", rights.deleteByTokenId(7));

            OsOAuthThirdLoginRepository wechat = ctx.getBean(OsOAuthThirdLoginRepository.class);
            // dataObj is a Map holding access_token; the ticket call only succeeds with a token
            // issued here.
            Map<?, ?> access = (Map<?, ?>) wechat.microMessengerLogin("wxapp", "secret", "code", "authorization_code", "demo").getDataObj();
            print(json, "microMessengerLogin", access);
            print(json, "microMessengerGetticket", wechat.microMessengerGetticket((String) access.get("access_token"), "jsapi", "demo"));
        } finally {
            server.stop(0);
        }
    }

    /**
     * Uses the caller's ObjectMapper, so every answer, whether a bean, Map, List or null, prints
     * as one JSON line.
     */
    private static void print(ObjectMapper json, String job, Object answer) throws Exception {
        System.out.println(job + ": " + json.writeValueAsString(answer));
    }
}
