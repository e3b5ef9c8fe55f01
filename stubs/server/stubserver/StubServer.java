/*
 * Every request on both ports goes through handle, which merges the query and body fields into one
 * map (a body field wins on a repeated name, and multipart file parts go to a separate list)
 * before routing it. A pending error page for the path is sent first and then dropped, the IP and
 * /images/ routes skip the signature, and every other path needs a valid sign before feedback or
 * answer builds the envelope. A RuntimeException thrown while routing becomes a fail envelope, and
 * a null reply, as for a path answer does not know, is sent as the JSON null with status 404.
 * Users, codes and feedback live in maps that only the synchronized methods touch. The error-page
 * set and the tracked events are synchronized collections, which their public methods use without
 * the lock.
 */
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's servers, which can't be had here: api.server.example, api.example and
 * www.tracking.example over HTTPS on port 8080 and ip.taobao.com on port 80, all pointed at
 * 127.0.0.1 by stubs/hosts. Its TLS key (target/stub-tls.p12) is made by the build, and the test
 * JVM trusts that certificate (surefire's argLine). It keeps its state in memory, checks each signed request's signature and answers in
 * the envelope that the app's models read: flag, msg, tip and data. Verification codes are printed
 * on the console, as the text message to the phone would bring them. Images under /images/ come
 * from stubs/data.
 */
public class StubServer {

    /** The secret that the app signs with (util/OkHttpUtil). */
    private static final String APP_SECRET = "YOUR_APP_SECRET";
    private static StubServer instance;

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, Map<String, Object>> usersByMobile = new HashMap<>();
    private final Map<String, Map<String, Object>> usersById = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<String> trackedEvents = Collections.synchronizedList(new ArrayList<String>());
    private final List<Map<String, Object>> feedbacks = new ArrayList<>();
    private final Set<String> errorPagePaths = Collections.synchronizedSet(new HashSet<String>());
    /** The customer service's contacts that the user info hands out. */
    private final Map<String, String> serviceContacts = new LinkedHashMap<>();
    private int nextUserId = 1000;
    private final SocialSecurity socialSecurity = new SocialSecurity();

    private StubServer() {
        serviceContacts.put("weixinService", "xhgj_kefu");
        serviceContacts.put("qqService", "80012345");
    }

    /** Starts the server once for this JVM and returns it. */
    public static synchronized StubServer start() {
        if (instance == null) {
            instance = new StubServer();
            instance.listen(8080, true);
            instance.listen(80, false);
        }
        return instance;
    }

    private void listen(int port, boolean tls) {
        try {
            InetSocketAddress address = new InetSocketAddress("127.0.0.1", port);
            HttpServer server = tls ? HttpsServer.create(address, 0) : HttpServer.create(address, 0);
            if (tls) {
                ((HttpsServer) server).setHttpsConfigurator(new HttpsConfigurator(tlsContext()));
            }
            server.createContext("/", this::handle);
            server.start();
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("stub server cannot listen on port " + port, e);
        }
    }

    private static SSLContext tlsContext() throws IOException, GeneralSecurityException {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }

    /** The code last sent to the mobile number, or null. */
    public synchronized String codeFor(String mobile) {
        return codes.get(mobile);
    }

    /** Hands out these bureau records (the data file's JSON form) from now on. */
    public synchronized void useSocialSecurityRecords(String json) {
        socialSecurity.useRecords(json);
    }

    /** The tracking payloads (u_vs) received so far. */
    public List<String> trackedEvents() {
        return new ArrayList<>(trackedEvents);
    }

    /** The feedback received so far: its fields and, under "pictures", the files' bytes. */
    public synchronized List<Map<String, Object>> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /** Answers the next request to the path with a proxy's HTML error page, as a broken network would. */
    public void answerNextWithErrorPage(String path) {
        errorPagePaths.add(path);
    }

    /** Whether the error page for the path is still to be sent. */
    public boolean errorPagePending(String path) {
        return errorPagePaths.contains(path);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Object reply;
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());
            List<byte[]> files = new ArrayList<>();
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params, files);
            } else {
                params.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
            }
            if (errorPagePaths.contains(path)) {
                byte[] page = "<html><body>502 Bad Gateway</body></html>".getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/html");
                exchange.sendResponseHeaders(502, page.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(page);
                }
                errorPagePaths.remove(path);
                return;
            } else if (path.equals("/service/getIpInfo.php")) {
                reply = ipInfo(exchange);
            } else if (path.startsWith("/images/")) {
                serveFile(exchange, Paths.get("stubs/data", path.substring("/images/".length())));
                return;
            } else if (!signed(params)) {
                reply = fail("签名错误");
            } else if (path.equals("/mobile/user/feedback")) {
                reply = feedback(params, files);
            } else {
                reply = answer(path, params);
            }
        } catch (RuntimeException e) {
            reply = fail(e.getMessage());
        }
        byte[] answer = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private synchronized Object answer(String path, Map<String, String> params) {
        String mobile = params.get("mobile");
        if (path.startsWith("/mobile/security/")) {
            if (!usersById.containsKey(params.get("userId"))) {
                return fail("用户不存在");
            }
            return socialSecurity.answer(path, params.get("userId"), params);
        }
        switch (path) {
            case "/mobile/user/oldUser":
                Map<String, Object> old = new LinkedHashMap<>();
                old.put("oldUser", usersByMobile.containsKey(mobile) ? 1 : 0);
                return ok(old);
            case "/mobile/send/sms/vericode":
                if (mobile == null || !mobile.matches("1\\d{10}")) {
                    return fail("手机号格式不正确");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(mobile, code);
                System.out.println("[stub server] verification code for " + mobile + ": " + code);
                return ok("验证码已发送");
            case "/mobile/user/login":
                Map<String, Object> user = usersByMobile.get(mobile);
                if (user == null) {
                    return fail("该手机号未注册");
                }
                if (!user.get("password").equals(params.get("password"))) {
                    return fail("密码错误");
                }
                return ok(user);
            case "/mobile/user/register":
            case "/mobile/user/touristBindMobile":
                if (!codeMatches(params)) {
                    return fail("验证码错误");
                }
                if (usersByMobile.containsKey(mobile)) {
                    return fail("该手机号已注册");
                }
                Map<String, Object> account = path.endsWith("register") ? null : usersById.get(params.get("userId"));
                if (account == null) {
                    account = newUser();
                }
                account.put("phone", mobile);
                account.put("password", params.get("password"));
                usersByMobile.put(mobile, account);
                return ok(Integer.valueOf((String) account.get("id")));
            case "/mobile/user/password/reset":
                if (!codeMatches(params)) {
                    return fail("验证码错误");
                }
                Map<String, Object> owner = usersByMobile.get(mobile);
                if (owner == null) {
                    return fail("该手机号未注册");
                }
                owner.put("password", params.get("password"));
                return ok("密码重置成功");
            case "/mobile/user/query":
                if (!usersById.containsKey(params.get("id"))) {
                    return fail("用户不存在");
                }
                return ok(serviceContacts);
            case "/mobile/user/levelUpdate":
                if (!usersById.containsKey(params.get("userId"))) {
                    return fail("用户不存在");
                }
                return ok("https://api.server.example:8080/images/level_up.png");
            case "/mobile/app/userTrack":
                trackedEvents.add(params.get("u_vs"));
                return ok("");
            default:
                return null;
        }
    }

    private synchronized Object feedback(Map<String, String> params, List<byte[]> files) {
        if (!usersById.containsKey(params.get("userId"))) {
            return fail("用户不存在");
        }
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("userId", params.get("userId"));
        entry.put("content", params.get("content"));
        entry.put("contact", params.get("contact"));
        entry.put("pictures", files);
        feedbacks.add(entry);
        return ok("");
    }

    private Map<String, Object> newUser() {
        Map<String, Object> user = new LinkedHashMap<>();
        String id = String.valueOf(nextUserId++);
        user.put("id", id);
        user.put("nickName", "用户" + id);
        user.put("avatar", "");
        usersById.put(id, user);
        return user;
    }

    /** A code is good for one use, by the number that it was sent to. */
    private boolean codeMatches(Map<String, String> params) {
        String sent = codes.get(params.get("mobile"));
        if (sent == null || !sent.equals(params.get("vericode"))) {
            return false;
        }
        codes.remove(params.get("mobile"));
        return true;
    }

    private Object ipInfo(HttpExchange exchange) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ip", exchange.getRemoteAddress().getAddress().getHostAddress());
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 0);
        reply.put("data", data);
        return reply;
    }

    /**
     * The sign is the lowercase MD5 of every other field's value, with the app's secret among
     * them, joined in the order of the field names.
     */
    private boolean signed(Map<String, String> params) {
        Map<String, String> fields = new TreeMap<>(params);
        String sign = fields.remove("sign");
        fields.put("appSecret", APP_SECRET);
        StringBuilder joined = new StringBuilder();
        for (String value : fields.values()) {
            joined.append(value);
        }
        return sign != null && sign.equals(md5(joined.toString()));
    }

    private static void serveFile(HttpExchange exchange, Path file) throws IOException {
        if (!Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("flag", true);
        reply.put("msg", "");
        reply.put("tip", "");
        reply.put("data", data);
        return reply;
    }

    static Map<String, Object> fail(String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("flag", false);
        reply.put("msg", msg);
        reply.put("tip", "");
        return reply;
    }

    private static Map<String, String> parseForm(String form) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        if (form == null || form.isEmpty()) {
            return params;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    /** Text parts go into params, file parts (those with a filename) into files. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, List<byte[]> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, part.length() - 2);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                files.add(bytes);
            } else {
                String name = headers.substring(headers.indexOf("name=\"") + 6);
                params.put(name.substring(0, name.indexOf('"')), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
