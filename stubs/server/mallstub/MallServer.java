/*
 * Stand-in for the mall's server, which this project does not have: a small HTTP server on
 * 127.0.0.1 that answers POST index.php/Api/<Segment>/<path> as the app's server interfaces call
 * it, in the envelope BaseObjResult / BaseListResult read ({"code":1,"msg":"...","data":...}).
 * Its data is kept in memory, seeded from one data file (MallData); each Api* class registers the
 * endpoints of one part of the app and does the real work on that data.
 */
package mallstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class MallServer {
    public static final String API = "/index.php/Api/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A request: its form fields (or multipart text parts) and uploaded files. */
    public static class Req {
        public final String path;
        public final Map<String, String> form = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        final MallData data;

        Req(String path, MallData data) {
            this.path = path;
            this.data = data;
        }

        public String get(String key) {
            return get(key, "");
        }

        public String get(String key, String def) {
            String v = form.get(key);
            return v == null ? def : v;
        }

        public int page() {
            try {
                return Math.max(1, Integer.parseInt(get("page", "1")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }

        public String userId() {
            return get("user_id", "0");
        }

        /** The signed-in user's row; answers "please log in" when logged out, relogin when unknown. */
        public JsonObject user() {
            if ("0".equals(userId()) || userId().isEmpty()) {
                throw new Reply(fail("请先登录"));
            }
            JsonObject u = data.find("users", "id", userId());
            if (u == null) {
                throw new Reply(envelope(RELOGIN, "您的账号在异地登陆，请从新登陆", null));
            }
            return u;
        }
    }

    /** Thrown by a handler to answer at once with the given envelope. */
    public static class Reply extends RuntimeException {
        final JsonObject body;

        public Reply(JsonObject body) {
            super(null, null, false, false);
            this.body = body;
        }
    }

    public interface Handler {
        JsonObject handle(Req r);
    }

    public static final int SUCCESS = 1;
    public static final int FAIL = 0;
    public static final int RELOGIN = -1;

    public static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    public static JsonObject ok(Object data) {
        return envelope(SUCCESS, "操作成功", data);
    }

    public static JsonObject ok(String msg, Object data) {
        return envelope(SUCCESS, msg, data);
    }

    public static JsonObject fail(String msg) {
        return envelope(FAIL, msg, null);
    }

    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private final HttpServer http;
    public MallData data;
    private final Map<String, Handler> routes = new HashMap<>();
    private final AtomicInteger inFlight = new AtomicInteger();
    private volatile long lastDone = System.nanoTime();
    private final AtomicInteger uploads = new AtomicInteger();
    /** The last request answered, for a look at what the app sent. */
    public volatile Req lastRequest;
    private final Map<String, byte[]> uploaded = new HashMap<>();

    public MallServer(MallData data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", new com.sun.net.httpserver.HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                serve(ex);
            }
        });
        http.setExecutor(Executors.newFixedThreadPool(4));
        Apis.registerAll(this);
    }

    public static MallServer start() throws IOException {
        MallServer s = new MallServer(MallData.load());
        s.http.start();
        return s;
    }

    /** Seeds the data afresh from the data file. */
    public void reload() {
        try {
            data = MallData.load();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** What the app's "mall.api" setting is pointed at. */
    public String apiUrl() {
        return "http://127.0.0.1:" + port() + API;
    }

    /** The address an uploaded file is served at. */
    public String fileUrl(String name) {
        return "http://127.0.0.1:" + port() + "/uploads/" + name;
    }

    public void on(String path, Handler h) {
        if (routes.put(path, h) != null) {
            throw new IllegalStateException("two handlers for " + path);
        }
    }

    /** True while a request is being answered or was answered less than quietMillis ago. */
    public boolean busy(long quietMillis) {
        return inFlight.get() > 0 || System.nanoTime() - lastDone < quietMillis * 1_000_000L;
    }

    private void serve(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            String uri = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && uri.startsWith("/uploads/")) {
                byte[] file;
                synchronized (uploaded) {
                    file = uploaded.get(uri.substring("/uploads/".length()));
                }
                send(ex, file == null ? 404 : 200, file == null ? new byte[0] : file, "image/jpeg");
                return;
            }
            if (!"POST".equals(ex.getRequestMethod()) || !uri.startsWith(API)) {
                send(ex, 404, new byte[0], "text/plain");
                return;
            }
            MallData data = this.data;
            Req r = new Req(uri.substring(API.length()), data);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(ex.getRequestBody());
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), r);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), r.form);
            }
            JsonObject reply = answer(r);
            lastRequest = r;
            if (System.getProperty("mall.log") != null) {
                System.out.println("[mall] " + r.path + " " + r.form + " -> " + GSON.toJson(reply));
            }
            send(ex, 200, GSON.toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
        } finally {
            lastDone = System.nanoTime();
            inFlight.decrementAndGet();
        }
    }

    JsonObject answer(Req r) {
        MallData data = r.data;
        Handler h = routes.get(r.path);
        if (h == null) {
            return fail("接口不存在: " + r.path);
        }
        if (r.files.isEmpty() && !signed(r)) {
            return fail("签名错误");
        }
        try {
            synchronized (data) {
                return h.handle(r);
            }
        } catch (Reply reply) {
            return reply.body;
        }
    }

    /**
     * A form post's common fields: appsign = md5(apitype + appname + salt + the first 8 digits of
     * apptime). Uploads sign their parts each with a secret of its own screen, so they are not checked.
     */
    boolean signed(Req r) {
        String time = r.get("apptime");
        return time.length() >= 8 && md5(r.get("apitype") + r.get("appname")
                + data.config().get("sign_salt").getAsString() + time.substring(0, 8)).equalsIgnoreCase(r.get("appsign"));
    }

    /** Keeps an uploaded file and returns the address it is served at. */
    public String keepUpload(byte[] file) {
        String name = uploads.incrementAndGet() + ".jpg";
        synchronized (uploaded) {
            uploaded.put(name, file);
        }
        return fileUrl(name);
    }

    static void parseForm(String body, Map<String, String> form) throws IOException {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            form.put(k, v);
        }
    }

    static void parseMultipart(byte[] body, String boundary, Req r) {
        if (boundary.startsWith("\"")) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                r.files.put(name.group(1), bytes);
            } else {
                r.form.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
