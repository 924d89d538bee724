// Stand-in for the app's server: the HTTP front (routing by path, envelope, images; https too, through a CONNECT
// tunnel to a TLS listener with a certificate made at start) and the static API tests use.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class Backend {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String IMG_HOST = "http://img.carservice.example";
    private static final String API_HOST = "api.carservice.example", PASS = "backend";
    static final Map<String, Route> ROUTES = new HashMap<>();
    static final Map<String, byte[]> files = new HashMap<>();
    private static final List<Map.Entry<String, Map<String, String>>> requests = new ArrayList<>();
    static JsonObject seed;
    static long epoch;
    private static int seq;

    interface Route { Object answer(Req q) throws Exception; }

    static {
        on("pay/notify", q -> { Orders.paid(Orders.own(null, q.get("orderId") != null ? q.get("orderId") : q.need("orderNo"))); return null; });
        Accounts.routes();
        Orders.routes();
        Content.routes();
        reset();
    }

    private final HttpServer server, https;
    private final ServerSocket tunnel;
    private final Path keys;

    private Backend(HttpServer server, HttpsServer https, ServerSocket tunnel, Path keys) {
        this.server = server; this.https = https; this.tunnel = tunnel; this.keys = keys;
    }

    /** Starts the server on loopback (port 0 picks a free one), and its https listener and CONNECT tunnel on free ones. */
    public static Backend start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; }));
        http.createContext("/", Backend::handle);
        http.start();
        Path keys = keys();
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        try {
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(KeyStore.getInstance(keys.toFile(), PASS.toCharArray()), PASS.toCharArray());
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        https.setExecutor(http.getExecutor());
        https.createContext("/", Backend::handle);
        https.start();
        ServerSocket tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        http.getExecutor().execute(() -> connect(tunnel, https.getAddress().getPort(), http.getExecutor()));
        return new Backend(http, https, tunnel, keys);
    }

    /** A key store made now by the JDK's keytool, with a self-signed certificate for the API host. */
    private static Path keys() throws IOException {
        Path dir = Files.createTempDirectory("backend"), keys = dir.resolve("api.p12");
        dir.toFile().deleteOnExit();
        keys.toFile().deleteOnExit();
        Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
                "-keystore", keys.toString(), "-storepass", PASS, "-keyalg", "EC", "-validity", "2",
                "-dname", "CN=" + API_HOST, "-ext", "SAN=dns:" + API_HOST).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), UTF_8);
        try {
            if (p.waitFor() != 0) throw new IOException("keytool: " + out);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        return keys;
    }

    /** What an https proxy does for CONNECT host:port: answers 200 and pipes both ways, here always to the https server. */
    private static void connect(ServerSocket tunnel, int port, Executor run) {
        try {
            while (true) {
                Socket c = tunnel.accept(), s = new Socket(InetAddress.getLoopbackAddress(), port);
                run.execute(() -> {
                    try {
                        InputStream in = c.getInputStream();
                        // Unlike a standard CONNECT proxy, this never reads the requested host and
                        // port: it skips bytes up to the first blank line, and ends the tunnel on
                        // EOF before one.
                        for (int n = 0, b; n < 4; n = b == "\r\n\r\n".charAt(n) ? n + 1 : 0) if ((b = in.read()) < 0) throw new EOFException();
                        c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(ISO_8859_1));
                        run.execute(() -> pipe(s, c));
                    } catch (IOException e) {
                        // c failed or ended: the pipe below closes both
                    }
                    pipe(c, s);
                });
            }
        } catch (IOException e) {
            // stopped
        }
    }

    private static void pipe(Socket from, Socket to) {
        try (from; to) { from.getInputStream().transferTo(to.getOutputStream()); } catch (IOException ignored) { }
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() throws IOException { server.stop(0); https.stop(0); tunnel.close(); }

    /**
     * Points the JVM's http and https proxies at this server (so OkHttp reaches it for every http host the app names
     * and for the API host over https) and makes the key store holding its certificate the JVM's default trust store.
     */
    public Backend useAsProxy() {
        String loopback = InetAddress.getLoopbackAddress().getHostAddress();
        System.setProperty("http.proxyHost", loopback);
        System.setProperty("http.proxyPort", String.valueOf(port()));
        System.setProperty("https.proxyHost", loopback);
        System.setProperty("https.proxyPort", String.valueOf(tunnel.getLocalPort()));
        System.setProperty("javax.net.ssl.trustStore", keys.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", PASS);
        return this;
    }

    /** Back to the seed data: every user, order, code and upload made since is dropped. */
    public static synchronized void reset() {
        try (InputStream in = Backend.class.getResourceAsStream("/backend/seed.json")) {
            seed = new JsonParser().parse(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        seq = 1000;
        epoch = System.currentTimeMillis();
        files.clear();
        requests.clear();
        Accounts.reset();
        Orders.reset();
    }

    /** The SMS code last sent to a phone and not yet used, or null. */
    public static synchronized String lastCode(String phone) { return Accounts.code(phone); }

    /** What a payment provider's callback does: the order becomes paid. */
    public static synchronized void notifyPaid(String orderId) { Orders.paid(Orders.own(null, orderId)); }

    /** Marks a paid goods or card order shipped, so the app can confirm receipt. */
    public static synchronized void ship(String orderId) { Orders.own(null, orderId).ship = 1; }

    /** Sets how many of a limited (seckill) meal are left to sell. */
    public static synchronized void mealsLeft(String mealId, int count) { find("meals", mealId).addProperty("rechargeCount", count); }

    /** Takes every meal off sale. */
    public static synchronized void noMeals() { seed.add("meals", new JsonArray()); }

    /**
     * The fields of each request to an API path (such as "slideshow/indexHistory") since the last reset, oldest first,
     * with the request's "scheme" (http or https) among them.
     */
    public static synchronized List<Map<String, String>> requests(String path) {
        List<Map<String, String>> l = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> e : requests) if (e.getKey().equals(path)) l.add(e.getValue());
        return l;
    }

    /** Id of the order created last, or null. */
    public static synchronized String lastOrderId() { return Orders.lastId(); }

    public static void main(String[] args) throws IOException {
        System.out.println("backend on port " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).port());
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Route r = path.startsWith("/api/") ? ROUTES.get(path.substring(5)) : null;
            if (r != null) {
                JsonObject env = new JsonObject();
                synchronized (Backend.class) {
                    try {
                        Req q = new Req(ex);
                        q.p.put("scheme", ex instanceof HttpsExchange ? "https" : "http");
                        requests.add(Map.entry(path.substring(5), q.p));
                        JsonElement data = GSON.toJsonTree(r.answer(q));
                        env.addProperty("code", 200);
                        env.add("data", data);
                    } catch (Fail f) {
                        env.addProperty("code", f.code);
                    } catch (Exception e) {
                        e.printStackTrace();
                        env.addProperty("code", 5001);
                    }
                }
                send(ex, "application/json; charset=utf-8", GSON.toJson(env).getBytes(UTF_8));
                return;
            }
            byte[] img = files.get(path);
            if (img == null && path.startsWith("/img/") && !path.contains("..")) {
                try (InputStream in = Backend.class.getResourceAsStream("/backend" + path)) { img = in == null ? null : in.readAllBytes(); }
            }
            if (img == null) {
                ex.sendResponseHeaders(404, -1);
            } else {
                send(ex, "image/png", img);
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    static void on(String path, Route r) { ROUTES.put(path, r); }

    static String id() { return String.valueOf(++seq); }

    static long now() { return System.currentTimeMillis(); }

    static String time(long ms) {
        return ms == 0 ? "" : DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()));
    }

    static String money(double v) { return String.valueOf(Math.round(v * 100) / 100.0); }

    static double round1(double v) { return Math.round(v * 10) / 10.0; }

    /** A response object from key/value pairs; null values are left out. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static List<JsonObject> list(String seedKey) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(seedKey)) l.add(e.getAsJsonObject());
        return l;
    }

    static JsonObject find(String seedKey, String id) {
        for (JsonObject o : list(seedKey)) if (o.get("id").getAsString().equals(id)) return o;
        return null;
    }

    static String s(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }

    static int i(JsonObject o, String k) { JsonElement e = o.get(k); return e == null ? 0 : e.getAsInt(); }

    static double d(JsonObject o, String k) { JsonElement e = o.get(k); return e == null ? 0 : e.getAsDouble(); }

    static JsonArray arr(JsonObject o, String k) { return o.has(k) ? o.getAsJsonArray(k) : new JsonArray(); }

    /** One page of a list, by pageNum and pageSise (the app's spelling); the whole list when no page is asked. */
    static <T> List<T> page(Req q, List<T> all) {
        int n = q.num("pageNum", 0), size = q.num("pageSise", q.num("pageSize", 10));
        if (n <= 0 || size <= 0) return all;
        int from = Math.min(all.size(), (n - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    static Map<String, Object> rows(Req q, List<?> all) { return m("rows", page(q, all)); }

    static Fail fail(int code) { return new Fail(code); }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code) { super(null, null, false, false); this.code = code; }
    }

    /** A request: query, form or multipart fields, an uploaded file, the Token header. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final String token;
        byte[] file;

        Req(HttpExchange ex) throws IOException {
            token = ex.getRequestHeaders().getFirst("Token");
            form(ex.getRequestURI().getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = ex.getRequestBody().readAllBytes();
            if (type.startsWith("application/x-www-form-urlencoded")) form(new String(body, UTF_8));
            else if (type.startsWith("application/json") && body.length > 0)
                new JsonParser().parse(new String(body, UTF_8)).getAsJsonObject().entrySet()
                        .forEach(e -> p.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString()));
            else if (type.startsWith("multipart/")) multipart(new String(body, ISO_8859_1), type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        }

        private void form(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) p.put(URLDecoder.decode(kv.substring(0, eq), UTF_8), URLDecoder.decode(kv.substring(eq + 1), UTF_8));
            }
        }

        private void multipart(String body, String boundary) {
            for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n"), n = part.indexOf("name=\"");
                if (h < 0 || n < 0 || n > h) continue;
                String name = part.substring(n + 6, part.indexOf('"', n + 6));
                String value = part.substring(h + 4, Math.max(h + 4, part.length() - 2));
                if (part.substring(0, h).contains("filename=")) { if (name.equals("file")) file = value.getBytes(ISO_8859_1); }
                else p.put(name, new String(value.getBytes(ISO_8859_1), UTF_8));
            }
        }

        String get(String k) { String v = p.get(k); return v == null || v.isBlank() ? null : v.trim(); }

        String need(String k) { String v = get(k); if (v == null) throw fail(3000); return v; }

        int num(String k, int def) {
            try { return (int) Double.parseDouble(p.get(k).trim()); } catch (RuntimeException e) { return def; }
        }

        double amount(String k) {
            try { return Double.parseDouble(need(k)); } catch (NumberFormatException e) { throw fail(3016); }
        }

        Accounts.User optUser() { return token == null ? null : Accounts.byToken(token); }

        Accounts.User user() { Accounts.User u = optUser(); if (u == null) throw fail(3001); return u; }
    }
}
