package com.altelio.laser.stub;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * 替身（stand-in）：平台的os服务，无法在此获得。
 * 收取HtmlBaseServiceImpl发送的表单，按接口编码以JSON应答。
 * APP环境、环境参数、OAuth权限真实存于内存；登录与微信是登录服务，只做简单替身。
 */
public class OsServiceStandIn {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /** 表名（字段前缀）到 主键-行 */
    private final Map<String, Map<Integer, Map<String, Object>>> tables = new HashMap<>();

    /** 登录令牌到会话值 */
    private final Map<String, Map<String, String>> sessions = new HashMap<>();

    /** 发出的微信access_token */
    private final Set<String> wechatTokens = new HashSet<>();

    private int lastId;

    /** 在本机port端口启动（0为任一空闲端口） */
    public static HttpServer start(int port) throws IOException {
        OsServiceStandIn service = new OsServiceStandIn();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", service::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Object answer;
        try {
            Map<String, String> p = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    p.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
            answer = answer(p.get("apiCode"), p);
        } catch (Exception e) {
            answer = reBean(false, e.toString(), null);
        }
        byte[] out = MAPPER.writeValueAsBytes(answer);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }

    @SuppressWarnings("unchecked")
    private Object answer(String code, Map<String, String> p) throws IOException {
        String m = code.substring(code.lastIndexOf('.') + 1);
        String prefix = m.contains("Envconfig") ? "oauthEnvconfig" : m.contains("Env") ? "oauthEnv"
                : m.contains("Rights") || m.equals("deleteByTokenId") ? "oauthRights" : null;
        if (m.contains("Cache")) {
            return reBean(true, null, null);
        }
        if (code.startsWith("os.third.")) {
            return wechat(m, p);
        }
        if (prefix == null) {
            return login(m, p);
        }
        if (!m.matches("(save|update|get|query|del).*")) {
            return reBean(false, "unknown api code " + code, null);
        }
        Map<Integer, Map<String, Object>> table = tables.computeIfAbsent(prefix, k -> new LinkedHashMap<>());
        Map<String, Object> criteria = mapParam(p);
        Object domain = null;
        for (Map.Entry<String, String> e : p.entrySet()) {
            String key = e.getKey();
            if (key.startsWith("osOAuth")) {
                domain = MAPPER.readValue(e.getValue(), Object.class);
            } else if (!key.equals("map") && !key.equals("apiCode") && !key.endsWith("ataState")) {
                criteria.put(key.equals("oAuthTokenId") ? "oauthTokenId" : key, e.getValue());
            }
        }
        if (m.startsWith("save")) {
            for (Object item : domain instanceof List ? (List<Object>) domain : List.of(domain)) {
                Map<String, Object> row = new LinkedHashMap<>((Map<String, Object>) item);
                row.put(prefix + "Id", ++lastId);
                row.put("dataState", 0);
                table.put(lastId, row);
            }
            return reBean(true, null, null);
        }
        boolean state = m.contains("State");
        if (m.startsWith("update") && !state) {
            criteria.put(prefix + "Id", ((Map<String, Object>) domain).get(prefix + "Id"));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : table.values()) {
            if (matches(row, criteria)) {
                rows.add(row);
            }
        }
        if (m.startsWith("query")) {
            return m.endsWith("Page") ? Map.of("list", rows, "total", rows.size()) : rows;
        }
        if (criteria.isEmpty()) {
            rows.clear();
        }
        if (m.startsWith("get")) {
            return rows.isEmpty() ? null : rows.get(0);
        }
        if (state) {
            rows.removeIf(row -> !String.valueOf(row.get("dataState")).equals(p.get("oldDataState")));
        }
        for (Map<String, Object> row : rows) {
            if (state) {
                row.put("dataState", Integer.valueOf(p.get("dataState")));
            } else if (m.startsWith("update")) {
                row.putAll((Map<String, Object>) domain);
            } else {
                table.remove(row.get(prefix + "Id"));
            }
        }
        return rows.isEmpty() ? reBean(false, "no " + prefix + " row for " + criteria, null) : reBean(true, null, null);
    }

    /** 行的字段等于条件中每个指名该字段的项 */
    private static boolean matches(Map<String, Object> row, Map<String, Object> criteria) {
        for (Map.Entry<String, Object> c : criteria.entrySet()) {
            if (row.containsKey(c.getKey())
                    && !String.valueOf(row.get(c.getKey())).equals(String.valueOf(c.getValue()))) {
                return false;
            }
        }
        return true;
    }

    /** "map"参数，未送或为JSON null时为空 */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> mapParam(Map<String, String> p) throws IOException {
        Map<String, Object> map = p.containsKey("map") ? MAPPER.readValue(p.get("map"), Map.class) : null;
        return map == null ? new HashMap<>() : map;
    }

    private Object login(String m, Map<String, String> p) throws IOException {
        Map<String, Object> in = new HashMap<>(p);
        in.putAll(mapParam(p));
        Object token = in.get("oauthTokenToken");
        switch (m) {
        case "getLoginPage":
            return "<form method=\"post\" action=\"" + in.get("uri") + "\"><input type=\"hidden\" name=\"clientId\" value=\""
                    + in.get("clientId") + "\"/><input name=\"userName\"/><input type=\"password\" name=\"userPasswd\"/>"
                    + "<button type=\"submit\">Login</button></form>";
        case "reLoadUserSession":
            if (!sessions.containsKey(token)) {
                return reBean(false, "unknown token", null);
            }
            sessions.get(token).put(p.get("key"), p.get("value"));
            return reBean(true, null, null);
        case "LoginOut":
        case "LoginOutMap":
            boolean known = sessions.remove(token) != null;
            return reBean(known, known ? "logged out" : "unknown token", null);
        case "LoginWithName":
        case "validateLogin":
        case "validateLoginMap":
        case "validateLoginByAll":
        case "Login":
            String password = in.containsKey("userPasswd") ? "userPasswd" : in.containsKey("passWord") ? "passWord" : null;
            if (isEmpty(in.get("userName")) || password != null && isEmpty(in.get(password))) {
                return reBean(false, "user name and password are required", null);
            }
            String newToken = UUID.randomUUID().toString();
            sessions.put(newToken, new HashMap<>());
            if (m.equals("Login")) {
                return newToken;
            }
            Map<String, Object> answer = reBean(true, null, null);
            answer.put("oauthTokenToken", newToken);
            return answer;
        default:
            return reBean(false, "unknown api code " + m, null);
        }
    }

    private Object wechat(String m, Map<String, String> p) {
        if (m.equals("microMessenger")) {
            String token = UUID.randomUUID().toString();
            wechatTokens.add(token);
            return reBean(true, null, Map.of("access_token", token, "expires_in", 7200));
        }
        if (m.equals("microMessengerGetticket") && wechatTokens.contains(p.get("access_token"))) {
            return reBean(true, null, Map.of("ticket", UUID.randomUUID().toString(), "expires_in", 7200));
        }
        return reBean(false, "invalid access_token or api code " + m, null);
    }

    private static boolean isEmpty(Object value) {
        return value == null || value.toString().isEmpty();
    }

    /** HtmlJsonReBean形式的应答 */
    private static Map<String, Object> reBean(boolean success, String msg, Object dataObj) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", success);
        answer.put("msg", msg);
        answer.put("dataObj", dataObj);
        return answer;
    }
}
