// Stand-in for the vendor's backend (used by the start command and the tests): one HTTP server on
// the loopback address that answers the old server, the new gateway, the log server, uploads, the
// OSS sign and the tool pages from one address, doing the work in memory (Store, Endpoints).
// The start command and the tests point BaseUrl's public static addresses at baseUrl() (the old
// server's at oldServerUrl()) and call BaseUrl.instance.init(); passwords arrive RSA-encrypted
// with publicKeyBase64().
package miratix.com.zstax.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

public final class StandInServer {
    /**
     * The backend's IM accounts: the tax service's id, and the id prefixes of service, system and
     * service-assistant accounts, which the app reads from Constant (SW_ID, SW_HEAD, ID_HEAD,
     * FWZS_HEAD).
     */
    public static final String TAX_SERVICE_IM = "sw_service";
    public static final String SERVICE_IM_PREFIX = "sw_";
    public static final String SYSTEM_IM_PREFIX = "sys_";
    public static final String ASSISTANT_IM_PREFIX = "fwzs_";


    /** One parsed request. */
    static final class Req {
        String method;
        String path;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> vars = new HashMap<>();
        JsonObject body = new JsonObject();
        byte[] raw = new byte[0];
        String contentType = "";
        final List<Part> parts = new ArrayList<>();
        final Map<String, List<String>> headers = new HashMap<>();
        Store.Account user;
        String token;

        /** A value from the JSON body, else the query or form. */
        String s(String key) {
            JsonElement e = body.get(key);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return query.get(key);
        }

        Long l(String key) {
            String v = s(key);
            try {
                return v == null || v.isEmpty() || v.equals("null") ? null : Long.valueOf(v.trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }

        Integer i(String key) {
            Long v = l(key);
            return v == null ? null : v.intValue();
        }
    }

    /** One part of a multipart body. */
    static final class Part {
        String name;
        String fileName;
        String type;
        byte[] data;
    }

    /** A non-JSON answer: a file, a page. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final Gson GSON = new Gson();

    private final HttpServer http;
    private final ExecutorService pool;
    private final KeyPair keys;
    volatile Store store;
    final String root;
    private volatile Endpoints endpoints;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        InetSocketAddress bound = http.getAddress();
        String host = bound.getAddress().getHostAddress();
        root = "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + bound.getPort();
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            keys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        store = new Store(root);
        endpoints = new Endpoints(this);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Forgets all that was done and starts again from the seed, on the same address and key. New
     * ids go on from the old ones: the IM service of this JVM still knows the old users.
     */
    public void reset() {
        Store fresh = new Store(root);
        fresh.nextId = Math.max(fresh.nextId, store.nextId);
        store = fresh;
        endpoints = new Endpoints(this);
    }

    /** Starts a server on a free loopback port. */
    public static StandInServer start() {
        return start(0);
    }

    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The address for BaseUrl's gateway, log server, tool page and share statics
     * (NEW_SERVER_*_URL, LOG_ONLINE_SERVER, ASK_HEAD_*, LAW_HEAD_*, SHARE_URL_NEW_*), with no
     * trailing "/": UPLOAD_URL and OSS_SIGN append "/zsapp/..." and "/api/..." to the gateway, and
     * the JDK server refuses a path that starts with "//".
     */
    public String baseUrl() {
        return root;
    }

    /**
     * The same address ending in "/", for TEST_SERVER_URL and ONLINE_SERVER_URL: WebViewActivity
     * appends "ticket/recognize" to ONLINE_SERVER_URL with no "/" of its own.
     */
    public String oldServerUrl() {
        return root + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The public key as Base64 of its X.509 (SubjectPublicKeyInfo) encoding. */
    public String publicKeyBase64() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    /** The last code sent to the phone (a code works once), or null. */
    public String lastCode(String phone) {
        synchronized (store) {
            return store.lastCodes.get(phone);
        }
    }

    /** Every SMS the server would have sent, in order. */
    public List<String> smsLog() {
        synchronized (store) {
            return new ArrayList<>(store.smsLog);
        }
    }

    /** The bodies the app posted to the log server (log_post), in order. */
    public List<JsonObject> appLogs() {
        synchronized (store) {
            return new ArrayList<>(store.appLogs);
        }
    }

    /**
     * Copies of what users did, by kind: "comments", "replies", "likes", "favorites", "browses",
     * "reports", "feedbacks", "orders".
     */
    public List<JsonObject> records(String kind) {
        synchronized (store) {
            List<JsonObject> list;
            switch (kind) {
                case "comments": list = store.comments; break;
                case "replies": list = store.replies; break;
                case "likes": list = store.likes; break;
                case "favorites": list = store.favorites; break;
                case "browses": list = store.browses; break;
                case "reports": list = store.reports; break;
                case "feedbacks": list = store.feedbacks; break;
                case "orders": list = store.orders; break;
                default: throw new IllegalArgumentException(kind);
            }
            List<JsonObject> copies = new ArrayList<>();
            for (JsonObject o : list) copies.add(o.deepCopy());
            return copies;
        }
    }

    /**
     * Opens a QR-code login session, as a desktop client would. Its QR code reads
     * baseUrl() + "/?quid=" + quid; Scan2CodeActivity takes the host and the quid from it, and
     * YSLoginActivity confirms at /login/scan/redirect.
     */
    public String newScanQuid() {
        synchronized (store) {
            String quid = "q" + Long.toHexString(store.random.nextLong());
            store.scanLogins.put(quid, null);
            return quid;
        }
    }

    /** The user id that confirmed the QR-code login, or null while unconfirmed. */
    public Long scanConfirmedBy(String quid) {
        synchronized (store) {
            return store.scanLogins.get(quid);
        }
    }

    /** Decrypts a password sent by the app (RSA, PKCS#1 v1.5, Base64); null when it can't. */
    String decrypt(String text) {
        if (text == null || text.isEmpty()) return null;
        try {
            byte[] in = Base64.getMimeDecoder().decode(text.replace('-', '+').replace('_', '/'));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            return new String(cipher.doFinal(in), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = read(ex);
            Object answer;
            synchronized (store) {
                answer = endpoints.dispatch(r);
            }
            if (answer instanceof Raw) {
                Raw raw = (Raw) answer;
                send(ex, raw.status, raw.type, raw.bytes);
            } else {
                send(ex, 200, "application/json;charset=UTF-8", GSON.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject o = Endpoints.fail(500, "服务器错误: " + e);
            send(ex, 500, "application/json;charset=UTF-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        r.path = URLDecoder.decode(path.replace("+", "%2B"), StandardCharsets.UTF_8);
        parseForm(ex.getRequestURI().getRawQuery(), r.query);
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            r.headers.put(h.getKey().toLowerCase(), h.getValue());
        }
        r.raw = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        r.contentType = type == null ? "" : type;
        String lower = r.contentType.toLowerCase();
        if (lower.startsWith("multipart/")) {
            parseMultipart(r);
        } else if (lower.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(r.raw, StandardCharsets.UTF_8), r.query);
        } else if (r.raw.length > 0 && (lower.contains("json") || lower.isEmpty())) {
            try {
                JsonElement e = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) r.body = e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON: the raw bytes stay for the endpoints that take files
            }
        }
        userOf(r);
        return r;
    }

    /** Sets the account whose token is in Authorization or X-Access-Token, if any. */
    private void userOf(Req r) {
        synchronized (store) {
            for (String name : new String[]{"authorization", "x-access-token"}) {
                List<String> values = r.headers.get(name);
                if (values == null) continue;
                for (String v : values) {
                    String token = v.startsWith("Bearer ") ? v.substring(7) : v;
                    Long id = store.tokens.get(token.trim());
                    if (id != null && store.accounts.containsKey(id)) {
                        r.user = store.accounts.get(id);
                        r.token = token.trim();
                        return;
                    }
                }
            }
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(Req r) {
        int b = r.contentType.indexOf("boundary=");
        if (b < 0) return;
        String boundary = r.contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = chunk.indexOf("\r\n\r\n");
            if (split < 0) continue;
            Part p = new Part();
            for (String line : chunk.substring(0, split).split("\r\n")) {
                String l = line.toLowerCase();
                if (l.startsWith("content-disposition:")) {
                    p.name = attr(line, "name");
                    p.fileName = attr(line, "filename");
                } else if (l.startsWith("content-type:")) {
                    p.type = line.substring(13).trim();
                }
            }
            String data = chunk.substring(split + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            p.data = data.getBytes(StandardCharsets.ISO_8859_1);
            if (p.fileName == null && p.name != null) {
                r.query.put(p.name, new String(p.data, StandardCharsets.UTF_8));
            } else {
                if (p.fileName != null) {
                    p.fileName = new String(p.fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                }
                r.parts.add(p);
            }
        }
    }

    private static String attr(String header, String name) {
        for (String piece : header.split(";")) {
            String t = piece.trim();
            if (t.startsWith(name + "=")) return t.substring(name.length() + 1).replace("\"", "");
        }
        return null;
    }
}
