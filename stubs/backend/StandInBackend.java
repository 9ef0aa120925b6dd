// Stand-in for the app's backend server: HTTP and HTTPS servers on this machine, routing, and the store.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Answers every call of the app from the data file (stubs/backend/data.json) and from what earlier
 * calls stored: users, tokens, per-user marks (follow, like, collect) and dated events (check-ins,
 * reads, shares, study). Each area's calls live in AccountApi, CourseApi, TestApi and VideoApi.
 */
public final class StandInBackend {

    /** One call: the parameters of its query string and form body. */
    static final class Req {
        final Map<String, String> p;

        Req(Map<String, String> p) {
            this.p = p;
        }

        String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        int page() {
            return Math.max(1, parse(get("per_page")));
        }

        /** The user named by the uid parameter, or null. */
        JSONObject user() {
            return users.get(get("uid"));
        }

        /** The user whose token is the token parameter, or null. */
        JSONObject tokenUser() {
            String uid = tokens.get(get("token"));
            return uid == null ? null : users.get(uid);
        }
    }

    interface Api {
        Object call(Req r) throws Exception;
    }

    /** A reply that is not JSON. */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static final Map<String, Api> ROUTES = new HashMap<>();
    static JSONObject data;
    static final Map<String, JSONObject> users = new LinkedHashMap<>();
    static final Map<String, String> tokens = new HashMap<>();
    /** "kind uid" → ids the user marked (follow, like, vcollect, kc, skill). */
    private static final Map<String, Set<String>> marks = new HashMap<>();
    /** Dated records: login, sign, read, share, collect, video, course, test, appoint, logout. */
    static final List<JSONObject> events = new ArrayList<>();
    /** uid → (kcid → last study record), most recent last. */
    static final Map<String, LinkedHashMap<String, JSONObject>> studies = new HashMap<>();
    /** Uploaded avatars by file name. */
    static final Map<String, byte[]> uploads = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static boolean started;

    static {
        AccountApi.register();
        CourseApi.register();
        TestApi.register();
        VideoApi.register();
    }

    private StandInBackend() {
    }

    static void route(String cm, Api api) {
        ROUTES.put(cm, api);
    }

    /**
     * Starts the servers once per JVM: http on port 80 and https on 443 of backend.address. When
     * the port is already taken (a copy of this class in another class loader started it), the
     * server is taken as running.
     */
    public static synchronized void start() {
        if (started) {
            return;
        }
        String address = System.getProperty("backend.address", "127.0.0.1");
        try {
            HttpServer http;
            try {
                http = HttpServer.create(new InetSocketAddress(address, 80), 0);
            } catch (BindException e) {
                started = true;
                System.out.println("[backend] already running on " + address);
                return;
            }
            load(System.getProperty("backend.data", "stubs/backend/data.json"));
            HttpsServer https = HttpsServer.create(new InetSocketAddress(address, 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            });
            for (HttpServer s : new HttpServer[]{http, https}) {
                s.createContext("/", StandInBackend::handle);
                s.setExecutor(pool);
            }
            // Started from a daemon thread: the servers' dispatcher threads inherit it.
            Thread starter = new Thread(() -> {
                http.start();
                https.start();
            });
            starter.setDaemon(true);
            starter.start();
            starter.join();
            started = true;
            System.out.println("[backend] listening on " + address + ":80 and :443");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last SMS code sent to the phone (the stand-in stands in for the phone too). */
    public static String lastCode(String phone) {
        return System.getProperty("backend.sms." + phone);
    }

    /** Sets the version that version.json announces; null goes back to the data file's. */
    public static void setVersion(String version) {
        if (version == null) {
            System.clearProperty("backend.version");
        } else {
            System.setProperty("backend.version", version);
        }
    }

    private static SSLContext sslContext() throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("backend.keystore", "target/backend.p12"))) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static void load(String path) throws IOException {
        data = JSON.parseObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8), Feature.OrderedField);
        for (JSONObject u : list("users")) {
            JSONObject copy = new JSONObject(true);
            copy.putAll(u);
            users.put(u.getString("gu_id"), copy);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        String line = ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI();
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Map<String, String> p = new LinkedHashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            if ("POST".equals(ex.getRequestMethod())) {
                form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            }
            Object reply;
            synchronized (StandInBackend.class) {
                if (p.containsKey("c") && p.containsKey("m")) {
                    Api api = ROUTES.get(p.get("c") + "/" + p.get("m"));
                    reply = api == null ? null : api.call(new Req(p));
                } else {
                    reply = AccountApi.file(ex.getRequestURI().getPath());
                }
            }
            if (reply == null) {
                status = 404;
                reply = fail(404, "接口不存在");
            }
            if (reply instanceof Raw) {
                type = ((Raw) reply).type;
                out = ((Raw) reply).bytes;
            } else {
                out = JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue,
                        SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = JSON.toJSONString(fail(500, "系统错误")).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
        System.out.println("[backend] " + line + " -> " + status);
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            p.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | IOException e) {
            return s;
        }
    }

    // ---- replies ----

    static JSONObject ok(Object data, String message) {
        return obj("code", 200, "message", message, "data", data);
    }

    static JSONObject ok(Object data) {
        return ok(data, "成功");
    }

    static JSONObject fail(int code, String message) {
        return obj("code", code, "message", message);
    }

    static JSONObject info(Object value) {
        return obj("info", value);
    }

    /** An ordered object from key, value pairs. */
    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    /** A new object with these keys of the source (null where absent). */
    static JSONObject pick(JSONObject src, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys) {
            o.put(k, src == null ? null : src.get(k));
        }
        return o;
    }

    static JSONArray pickAll(List<JSONObject> l, String... keys) {
        JSONArray a = new JSONArray();
        for (JSONObject o : l) {
            a.add(pick(o, keys));
        }
        return a;
    }

    /** A flag as the app reads it: the stored record as a one-element array when the user marked the id, else "[]". */
    static JSONArray flag(String kind, String uid, String id) {
        JSONArray a = new JSONArray();
        if (has(kind, uid, id)) {
            a.add(obj("uid", uid, "id", id));
        }
        return a;
    }

    static <T> List<T> page(List<T> all, Req r) {
        int size = data.getIntValue("pageSize");
        int from = Math.min(all.size(), (r.page() - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    // ---- data file ----

    static List<JSONObject> list(String section) {
        JSONArray a = data.getJSONArray(section);
        List<JSONObject> l = new ArrayList<>();
        if (a != null) {
            for (int i = 0; i < a.size(); i++) {
                l.add(a.getJSONObject(i));
            }
        }
        return l;
    }

    static JSONObject find(String section, String key, String value) {
        for (JSONObject o : list(section)) {
            if (value.equals(o.getString(key))) {
                return o;
            }
        }
        return null;
    }

    /** A full URL for a file named in the data file; the kinds' prefixes are in its "urls". */
    static String url(String kind, String file) {
        return file == null ? null : data.getJSONObject("urls").getString(kind) + file;
    }

    // ---- users, codes, marks, events ----

    static JSONObject userByPhone(String phone) {
        for (JSONObject u : users.values()) {
            if (phone.equals(u.getString("gu_phone"))) {
                return u;
            }
        }
        return null;
    }

    static String newToken(JSONObject user) {
        String token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        tokens.put(token, user.getString("gu_id"));
        return token;
    }

    /** Makes a random code for the phone and "sends" it by printing it. */
    static void sendCode(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        System.setProperty("backend.sms." + phone, code);
        System.out.println("[SMS] " + phone + ": " + code);
    }

    static boolean checkCode(String phone, String code) {
        return !code.isEmpty() && code.equals(lastCode(phone));
    }

    static Set<String> marked(String kind, String uid) {
        return marks.computeIfAbsent(kind + " " + uid, k -> new LinkedHashSet<>());
    }

    static boolean has(String kind, String uid, String id) {
        return marked(kind, uid).contains(id);
    }

    /** Flips the mark and returns whether it is now set. */
    static boolean toggle(String kind, String uid, String id) {
        Set<String> s = marked(kind, uid);
        if (s.remove(id)) {
            return false;
        }
        s.add(id);
        return true;
    }

    /** How many users marked the id. */
    static int markCount(String kind, String id) {
        int n = 0;
        for (Map.Entry<String, Set<String>> e : marks.entrySet()) {
            if (e.getKey().startsWith(kind + " ") && e.getValue().contains(id)) {
                n++;
            }
        }
        return n;
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static JSONObject event(String uid, String kind, String ref) {
        JSONObject e = obj("uid", uid, "kind", kind, "ref", ref, "day", today(), "time", now());
        events.add(e);
        return e;
    }

    /** Events of the user and kind (any user when uid is null; any ref when ref is null). */
    static List<JSONObject> events(String uid, String kind, String ref, boolean todayOnly) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject e : events) {
            if ((uid == null || uid.equals(e.getString("uid"))) && kind.equals(e.getString("kind"))
                    && (ref == null || ref.equals(e.getString("ref")))
                    && (!todayOnly || today().equals(e.getString("day")))) {
                l.add(e);
            }
        }
        return l;
    }

    static int todayCount(String uid, String kind) {
        return events(uid, kind, null, true).size();
    }

    static void award(JSONObject user, int points, int beans) {
        user.put("gu_integral", user.getIntValue("gu_integral") + points);
        user.put("bean", user.getIntValue("bean") + beans);
    }

    /**
     * Records the event and gives the beans, and a point while today's count of the kind is at most
     * daily. Returns that count.
     */
    static int reward(JSONObject user, String kind, String ref, int daily, int beans) {
        event(user.getString("gu_id"), kind, ref);
        int n = todayCount(user.getString("gu_id"), kind);
        award(user, n <= daily ? 1 : 0, beans);
        return n;
    }

    static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static List<String> split(String csv) {
        List<String> l = new ArrayList<>();
        for (String s : csv.split(",")) {
            if (!s.trim().isEmpty() && !"null".equals(s.trim())) {
                l.add(s.trim());
            }
        }
        return l;
    }

    static <T> List<T> reversed(Collection<T> c) {
        List<T> l = new ArrayList<>(c);
        Collections.reverse(l);
        return l;
    }
}
