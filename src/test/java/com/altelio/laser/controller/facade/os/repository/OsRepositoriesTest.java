/*
 * Runs each repository against one local HTTP server from OsServiceStandIn.start, through a Spring
 * context built by SecurityExample.open. The server and the context are made once for the class,
 * so stored rows, sessions and tokens persist between tests; the tests stay apart through distinct
 * tenant codes, token ids and freshly issued tokens.
 */
package com.altelio.laser.controller.facade.os.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import com.altelio.laser.controller.facade.os.domain.OsOAuthEnvDomain;
import com.altelio.laser.controller.facade.os.domain.OsOAuthEnvReDomain;
import com.altelio.laser.controller.facade.os.domain.OsOAuthEnvconfigDomain;
import com.altelio.laser.controller.facade.os.domain.OsOAuthEnvconfigReDomain;
import com.altelio.laser.controller.facade.os.domain.OsOAuthRightsReDomainBean;
import com.altelio.laser.example.SecurityExample;
import com.altelio.laser.stub.OsServiceStandIn;
import com.sun.net.httpserver.HttpServer;

/** 五个Repository的作业，经Spring上下文对os服务替身运行 */
public class OsRepositoriesTest {

    private static HttpServer server;

    private static AnnotationConfigApplicationContext ctx;

    /**
     * Port 0 lets the system pick a free port. open points laser.router.url at that port before
     * the context is built, so the beans inject that URL.
     */
    @BeforeClass
    public static void start() throws Exception {
        server = OsServiceStandIn.start(0);
        ctx = SecurityExample.open(server);
    }

    @AfterClass
    public static void stop() {
        ctx.close();
        server.stop(0);
    }

    @Test
    public void envSavedChangedAndDeleted() {
        OsOAuthEnvServiceRepository repo = ctx.getBean(OsOAuthEnvServiceRepository.class);
        OsOAuthEnvDomain env = new OsOAuthEnvDomain();
        env.setTenantCode("env");
        env.setOauthEnvCode("web");
        env.setOauthEnvName("Web");
        assertTrue(repo.saveOAuthEnv(env).isSuccess());
        OsOAuthEnvReDomain saved = repo.getOAuthEnvByCode(Map.of("tenantCode", "env", "oauthEnvCode", "web"));
        assertEquals("Web", saved.getOauthEnvName());
        // A saved row starts at dataState 0, so the call whose last argument is 5 must fail and
        // the call with 0 must succeed; afterwards the state reads 1.
        assertFalse(repo.updateOAuthEnvState(saved.getOauthEnvId(), 1, 5).isSuccess());
        assertTrue(repo.updateOAuthEnvState(saved.getOauthEnvId(), 1, 0).isSuccess());
        assertEquals(Integer.valueOf(1), repo.getOAuthEnv(saved.getOauthEnvId()).getDataState());
        // No other test saves an environment, so the expected page total is 1.
        assertEquals(1, repo.queryOAuthEnvPage(Map.of("tenantCode", "env")).getTotal());
        assertTrue(repo.deleteOAuthEnv(saved.getOauthEnvId()).isSuccess());
        // After the delete, the lookup by id yields null rather than throwing.
        assertNull(repo.getOAuthEnv(saved.getOauthEnvId()));
    }

    @Test
    public void envconfigBatchListedAndUpdated() {
        OsOAuthEnvconfigServiceRepository repo = ctx.getBean(OsOAuthEnvconfigServiceRepository.class);
        OsOAuthEnvconfigDomain uri = new OsOAuthEnvconfigDomain();
        uri.setTenantCode("config");
        uri.setOauthEnvCode("app");
        uri.setOauthEnvconfigCode("redirectUri");
        OsOAuthEnvconfigDomain other = new OsOAuthEnvconfigDomain();
        other.setTenantCode("config");
        other.setOauthEnvCode("other");
        assertTrue(repo.saveOAuthEnvconfigBatch(Arrays.asList(uri, other)).isSuccess());
        // Of the two saved configs only one has env code app, so the filter by tenant and env code
        // must return exactly one.
        assertEquals(1, repo.queryOAuthEnvconfigByEnvCode("config", "app").size());
        OsOAuthEnvconfigReDomain saved = repo.getOAuthEnvconfigByCode("config", "redirectUri");
        saved.setOauthEnvconfigValue("/callback");
        assertTrue(repo.updateOAuthEnvconfig(saved).isSuccess());
        assertEquals("/callback", repo.getOAuthEnvconfig(saved.getOauthEnvconfigId()).getOauthEnvconfigValue());
        assertTrue(repo.deleteOAuthEnvconfigByCode("config", "redirectUri").isSuccess());
        // The row was already removed by code, so the delete by id finds nothing and must report
        // failure.
        assertFalse(repo.deleteOAuthEnvconfig(saved.getOauthEnvconfigId()).isSuccess());
    }

    @Test
    public void loginSessionAndLogout() {
        OsOAuthLoginServiceRepository repo = ctx.getBean(OsOAuthLoginServiceRepository.class);
        // An empty password is refused: the reply is a Map whose success entry is false, not an
        // exception.
        assertEquals(false, repo.validateLogin("alice", "", "pc", "app", "login").get("success"));
        String token = (String) repo.validateLogin("alice", "secret", "pc", "app", "login").get("oauthTokenToken");
        assertTrue(repo.reLoadUserSession(token, "lang", "zh", "app", "login").isSuccess());
        assertEquals(true, repo.LoginOut(token, "pc", "app", "login").get("success"));
        // After LoginOut the token is unknown, so changing its session fails.
        assertFalse(repo.reLoadUserSession(token, "lang", "zh", "app", "login").isSuccess());
    }

    @Test
    public void rightsDeletedByTokenId() {
        OsOAuthRightsServiceRepository repo = ctx.getBean(OsOAuthRightsServiceRepository.class);
        OsOAuthRightsReDomainBean right = new OsOAuthRightsReDomainBean();
        right.setOauthTokenId(42);
        right.setOauthRightsCode("user.read");
        assertTrue(repo.saveOAuthRights(right).isSuccess());
        assertEquals(1, repo.queryOAuthRightsList(Map.of("oauthTokenId", 42)).size());
        assertTrue(repo.deleteByTokenId(42).isSuccess());
        assertTrue(repo.queryOAuthRightsList(Map.of("oauthTokenId", 42)).isEmpty());
        // A second delete of the same token id finds no rights and reports failure.
        assertFalse(repo.deleteByTokenId(42).isSuccess());
    }

    @Test
    public void wechatTicketForIssuedTokenOnly() {
        OsOAuthThirdLoginRepository repo = ctx.getBean(OsOAuthThirdLoginRepository.class);
        // dataObj holds the access token map; a ticket is granted for that token only, not for an
        // unknown one.
        Map<?, ?> access = (Map<?, ?>) repo.microMessengerLogin("wx", "secret", "code", "authorization_code", "wechat").getDataObj();
        assertTrue(repo.microMessengerGetticket((String) access.get("access_token"), "jsapi", "wechat").isSuccess());
        assertFalse(repo.microMessengerGetticket("unknown", "jsapi", "wechat").isSuccess());
    }

    @Test
    public void unreachableServiceNamesApiCode() throws Exception {
        String url = System.getProperty("laser.router.url");
        // Binding port 0 reserves a free port, and closing the socket at the end of this block
        // leaves nothing listening there, so the call is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("laser.router.url", "http://localhost:" + socket.getLocalPort() + "/");
        }
        // The class-wide ctx resolved its URL when it was built, so only this new context sees the
        // dead port; try-with-resources closes it.
        try (AnnotationConfigApplicationContext down = new AnnotationConfigApplicationContext("com.altelio.laser.controller")) {
            down.getBean(OsOAuthEnvServiceRepository.class).queryLoadCache();
            fail("no exception");
        } catch (IllegalStateException e) {
            // HtmlBaseServiceImpl wraps the connection failure in an IllegalStateException whose
            // message names the apiCode.
            assertTrue(e.getMessage().contains("os.oauthenv.queryLoadCache"));
        } finally {
            // Restores the URL read at the start, for contexts built later.
            System.setProperty("laser.router.url", url);
        }
    }
}
