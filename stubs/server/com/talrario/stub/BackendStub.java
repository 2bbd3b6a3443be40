/*
 * Stand-in server for the app's backend and WeChat's OAuth API, which can't be had here (JDK only).
 * It answers the calls the app makes: user/login against the accounts in stubs/server/accounts.tsv,
 * with a fresh session per login; sns/oauth2/access_token, a fresh token and an openid that follows
 * from the code; sns/userinfo, the openid and a nickname for a token it gave out.
 * Run: java stubs/server/com/talrario/stub/BackendStub.java [port] [accounts file]
 */
package com.talrario.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BackendStub {
    public static final int PORT = 8765;

    /** email to password, name, id, betaUser, enablePush */
    private final Map<String, String[]> accounts = new HashMap<>();
    private final Map<String, String> openidByToken = new ConcurrentHashMap<>();
    private final HttpServer server;

    public BackendStub(int port, String accountsFile) throws IOException {
        for (String line : Files.readAllLines(Paths.get(accountsFile))) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                String[] fields = line.split("\t");
                accounts.put(fields[0], new String[] {fields[1], fields[2], fields[3], fields[4], fields[5]});
            }
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/user/login", this::login);
        server.createContext("/sns/oauth2/access_token", this::accessToken);
        server.createContext("/sns/userinfo", this::userInfo);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        new BackendStub(port, args.length > 1 ? args[1] : "stubs/server/accounts.tsv");
        System.out.println("Stand-in server listening on http://localhost:" + port + "/");
    }

    private void login(HttpExchange exchange) throws IOException {
        Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String email = form.getOrDefault("email", "");
        String password = form.getOrDefault("password", "");
        String[] account = accounts.get(email);
        if (email.isEmpty() || password.isEmpty()) {
            reply(exchange, 400, "{\"message\":\"Email and password are required\"}");
        } else if (account == null || !account[0].equals(password)) {
            reply(exchange, 401, "{\"message\":\"Wrong email or password\"}");
        } else {
            reply(exchange, 200, "{\"data\":{\"name\":" + quote(account[1]) + ",\"id\":" + quote(account[2])
                    + ",\"session\":" + quote(UUID.randomUUID().toString())
                    + ",\"betaUser\":" + account[3] + ",\"enablePush\":" + account[4] + "}}");
        }
    }

    private void accessToken(HttpExchange exchange) throws IOException {
        // Only code is read; WeChat's real access_token call also requires appid, secret and
        // grant_type and checks them.
        String code = parse(exchange.getRequestURI().getRawQuery()).getOrDefault("code", "");
        if (code.isEmpty()) {
            // WeChat reports a bad code with an errcode field in the JSON reply, not with an HTTP
            // 400 status as here.
            reply(exchange, 400, "{\"errmsg\":\"missing code\"}");
            return;
        }
        String token = UUID.randomUUID().toString();
        // WeChat's openid identifies the user for one app; here it is derived from the code alone,
        // so the same code always gives the same openid.
        String openid = "o" + UUID.nameUUIDFromBytes(code.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        openidByToken.put(token, openid);
        reply(exchange, 200, "{\"access_token\":" + quote(token) + ",\"openid\":" + quote(openid) + "}");
    }

    private void userInfo(HttpExchange exchange) throws IOException {
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        String openid = openidByToken.get(query.getOrDefault("access_token", ""));
        if (openid == null || !openid.equals(query.get("openid"))) {
            reply(exchange, 401, "{\"errmsg\":\"invalid access_token\"}");
            return;
        }
        reply(exchange, 200, "{\"openid\":" + quote(openid) + ",\"nickname\":" + quote("WeChat user " + openid.substring(1, 7)) + "}");
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded != null) {
            for (String pair : encoded.split("&")) {
                String[] parts = pair.split("=", 2);
                values.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    private static String quote(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
