package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.teldarix.fctravel.FcConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okio.Okio;

/**
 * Stands in for the app's own back end, the server behind "index.php?r=v1_5/...". A small HTTP
 * server on loopback that speaks the app's protocol: the request body is {"data":"<AES of the
 * params' JSON>"} (key and iv from FcConfig), the user is the one whose token comes in the "token"
 * header, and every answer is the envelope {"code":int,"msg":String,"data":...} with code 0 for
 * success and the login codes of net/ComParamContact (1012 unknown token, 1013 no token, 1014
 * logged in on another phone). State lives in memory, seeded per area from data/&lt;area&gt;.json.
 * Each area of routes is one class that registers its routes in the constructor below.
 */
public class Server {
    public static final String TOKEN_HEADER = "token";
    public static final int FAIL = 1;
    public static final int TOKEN_EXPIRED = 1012;
    public static final int NO_TOKEN = 1013;
    public static final int OTHER_PHONE_LOGINED = 1014;
    static final Gson GSON = new Gson();

    /** A refused call: its code and msg go into the envelope. */
    public static class Fail extends Exception {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One route; what it returns is the envelope's data. */
    public interface Route {
        Object handle(Call call) throws Fail;
    }

    /** One request: the decrypted params (JSON or form body), the token, the raw body. */
    public static class Call {
        public final Server server;
        public final JsonObject params;
        public final String token;
        public final String contentType;
        public final byte[] body;

        Call(Server server, JsonObject params, String token, String contentType, byte[] body) {
            this.server = server;
            this.params = params;
            this.token = token;
            this.contentType = contentType;
            this.body = body;
        }

        /** A plain param as text, or null. */
        public String param(String key) {
            JsonElement e = params.get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** The user of the token, or a Fail with 1013 / 1012 / 1014. */
        public JsonObject user() throws Fail {
            return server.userOf(token);
        }
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Call> lastCalls = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** Users by id, seeded by LoginRoutes. */
    public final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Set<String> replacedTokens = new HashSet<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Listens on 127.0.0.1:port; port 0 takes a free one (see url()). */
    public Server(int port) throws IOException {
        // Areas of routes, one line each.
        new LoginRoutes(this);
        new UserRoutes(this);
        new ExamRoutes(this);
        new AuthRoutes(this);
        new VersionRoutes(this);
        new CarStoreRoutes(this);
        new AgentRoutes(this);
        new PracticeRoutes(this);
        new UploadRoutes(this);
        new MapRoutes(this);
        new CarRoutes(this);
        new PersonalRoutes(this);
        new OrderRoutes(this);
        new WalletRoutes(this);
        new StoreRoutes(this);
        new LoveCarRoutes(this);

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "server-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** r as the app sends it, e.g. "v1_5/login/login". */
    public void route(String r, Route route) {
        routes.put(r, route);
    }

    /** Serves content at url() + path to GET (files the app downloads by absolute url). */
    public synchronized void file(String path, byte[] content) {
        files.put(path.startsWith("/") ? path : "/" + path, content);
    }

    /** The last call of route r (null if none), for tests. */
    public synchronized Call lastCall(String r) {
        return lastCalls.get(r);
    }

    /** The seed file data/&lt;area&gt;.json beside this class. */
    public static JsonObject seed(String area) {
        InputStream in = Server.class.getResourceAsStream("data/" + area + ".json");
        if (in == null) {
            throw new IllegalStateException("no seed data/" + area + ".json");
        }
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    // ---- users, tokens and the SMS gateway, shared by all areas ----

    /** Adds a user, giving it the next id when it has none. */
    public synchronized JsonObject addUser(JsonObject user) {
        if (!user.has("id")) {
            int id = 1;
            for (int k : users.keySet()) {
                id = Math.max(id, k + 1);
            }
            user.addProperty("id", id);
        }
        users.put(user.get("id").getAsInt(), user);
        return user;
    }

    public synchronized JsonObject userByMobile(String mobile) {
        for (JsonObject u : users.values()) {
            if (u.has("mobile") && u.get("mobile").getAsString().equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    /** Items (page - 1) * size up to page * size of the list; page counts from 1. */
    static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < all.size() && i < page * size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** The field as text, "" when it is missing or null. */
    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** This moment as the server writes times. */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** The user as the app sees it (no password). */
    public static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    /** A new token for the user; the user's earlier tokens now answer 1014. */
    public synchronized String issueToken(JsonObject user) {
        int id = user.get("id").getAsInt();
        for (Map.Entry<String, Integer> e : new HashMap<>(tokens).entrySet()) {
            if (e.getValue() == id) {
                tokens.remove(e.getKey());
                replacedTokens.add(e.getKey());
            }
        }
        String token = new java.math.BigInteger(130, random).toString(32);
        tokens.put(token, id);
        return token;
    }

    synchronized JsonObject userOf(String token) throws Fail {
        if (token == null || token.isEmpty()) {
            throw new Fail(NO_TOKEN, "未登陆");
        }
        Integer id = tokens.get(token);
        if (id == null) {
            throw replacedTokens.contains(token) ? new Fail(OTHER_PHONE_LOGINED, "账号已在其他手机登录")
                    : new Fail(TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        return users.get(id);
    }

    public static String checkMobile(String mobile) throws Fail {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Fail(FAIL, "请输入正确的手机号");
        }
        return mobile;
    }

    /** "Sends" a new 6-digit code to the phone. */
    public synchronized void sendSmsCode(String mobile) throws Fail {
        smsCodes.put(checkMobile(mobile), String.format("%06d", random.nextInt(1000000)));
    }

    /** The code last sent to the phone (what the phone received), for tests. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** A right code is used up; a wrong or missing one is refused. */
    public synchronized void checkSmsCode(String mobile, String code) throws Fail {
        if (code == null || !code.equals(smsCodes.get(mobile))) {
            throw new Fail(FAIL, "验证码错误");
        }
        smsCodes.remove(mobile);
    }

    // ---- protocol ----

    private void serve(HttpExchange exchange) throws IOException {
        byte[] file;
        synchronized (this) {
            file = files.get(exchange.getRequestURI().getPath());
        }
        if (file != null && "GET".equals(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        int status = 200;
        JsonObject envelope = new JsonObject();
        try {
            String r = queryParam(exchange.getRequestURI().getRawQuery(), "r");
            Route route = "/index.php".equals(exchange.getRequestURI().getPath()) ? routes.get(r) : null;
            if (route == null) {
                status = 404;
                throw new Fail(404, "接口不存在: " + r);
            }
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = Okio.buffer(Okio.source(exchange.getRequestBody())).readByteArray();
            Call call = new Call(this, params(contentType, body), exchange.getRequestHeaders().getFirst(TOKEN_HEADER),
                    contentType, body);
            Object data;
            synchronized (this) {
                lastCalls.put(r, call);
                data = route.handle(call);
            }
            envelope.addProperty("code", 0);
            envelope.addProperty("msg", "success");
            envelope.add("data", GSON.toJsonTree(data));
        } catch (Fail f) {
            envelope.addProperty("code", f.code);
            envelope.addProperty("msg", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            envelope.addProperty("code", 500);
            envelope.addProperty("msg", "服务器错误: " + e);
        }
        byte[] out = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** JSON bodies must be {"data":"<AES text>"}; form bodies are plain fields; others give none. */
    private static JsonObject params(String contentType, byte[] body) throws Fail {
        JsonObject params = new JsonObject();
        String text = new String(body, StandardCharsets.UTF_8);
        if (contentType == null || text.isEmpty()) {
            return params;
        }
        if (contentType.startsWith("application/json")) {
            try {
                String plain = decrypt(JsonParser.parseString(text).getAsJsonObject().get("data").getAsString());
                JsonElement parsed = JsonParser.parseString(plain);
                return parsed.isJsonObject() ? parsed.getAsJsonObject() : params;
            } catch (Exception e) {
                throw new Fail(FAIL, "参数错误");
            }
        }
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.addProperty(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }
        return params;
    }

    /** AES/CBC/PKCS5Padding with the app's key and iv, from Base64 text. */
    public static String decrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE,
                new SecretKeySpec(FcConfig.AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(FcConfig.AES_IV.getBytes(StandardCharsets.UTF_8)));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    private static String queryParam(String query, String key) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(key + "=")) {
                    return decode(pair.substring(key.length() + 1));
                }
            }
        }
        return null;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
