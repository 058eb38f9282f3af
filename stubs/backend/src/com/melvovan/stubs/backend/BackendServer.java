/*
 * Stub back-end of the MelvoVan shopping app (stubs/backend).
 *
 * The shop's own servers (PAL, catalog v3, UGC, checkout, my-account, orders, comms, GraphQL
 * catalog) cannot be reached from here, so this small HTTP server on a loopback port stands in for
 * them. Every answer is computed from the data files in stubs/backend/data (catalogue, regions,
 * remote settings) and from the server's own state (per user: locale, promo code, carts, lists,
 * addresses, orders, reviews, messages). Nothing is a canned response.
 *
 * The app reaches it through its own domain settings: BackendSettings.pointAppAt(context, baseUrl)
 * writes the domain preferences that PreferenceManager / Paths read, so every base URL the app
 * builds is this server.
 *
 * Use: BackendServer.start(0) -> "http://127.0.0.1:<port>/"; BackendServer.stop().
 * Alone: java -cp gson.jar:classes com.melvovan.stubs.backend.BackendServer 8090 [dataDir]
 * Unknown paths answer 404 with a JSON body and are logged to stderr as "[stub-backend] 404 ...".
 * Endpoint groups are classes implementing Endpoints; add new ones to MODULES below.
 */
package com.melvovan.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** Endpoint groups served by this server; each part adds its own class here. */
    private static final List<Endpoints> MODULES = List.of(
            new LaunchEndpoints(),
            new HomeEndpoints(),
            new AccountEndpoints(),
            new LoginEndpoints(),
            new OrderEndpoints(),
            new ListEndpoints(),
            new CartEndpoints(),
            new CatalogEndpoints(),
            new SearchEndpoints(),
            new ExploreEndpoints(),
            new CheckoutEndpoints(),
            new OffersEndpoints(),
            new ProfileEndpoints(),
            new ReviewEndpoints(),
            new MyReviewEndpoints(),
            new ContentEndpoints(),
            new ProductEndpoints(),
            new VideoEndpoints(),
            new BannerEndpoints(),
            new PaymentEndpoints(),
            new OrderExtrasEndpoints(),
            new SageChatEndpoints(),
            new LiveChatEndpoints(),
            new ReturnEndpoints(),
            new AddressCopyEndpoints(),
            new SubscriptionEndpoints(),
            new SurveyEndpoints()
    );

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A group of endpoints; register() adds its routes to the server. */
    public interface Endpoints {
        void register(BackendServer server);
    }

    /** Computes one answer. Return a Reply for a status or body of your own; anything else is sent as JSON with 200. */
    @FunctionalInterface
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    private static volatile BackendServer running;

    private final HttpServer http;
    private final ExecutorService executor;
    private final Data data;
    private final State state = new State();
    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private final List<String> unmatched = new CopyOnWriteArrayList<>();

    private BackendServer(int port, Path dataDir) throws IOException {
        this.data = Data.load(dataDir);
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::dispatch);
        for (Endpoints module : MODULES) {
            module.register(this);
        }
    }

    // ---------------------------------------------------------------- start / stop

    /** Starts the server on the loopback address (port 0 = any free port); returns "http://127.0.0.1:<port>/". */
    public static synchronized String start(int port) {
        return start(port, null);
    }

    public static synchronized String start() {
        return start(0, null);
    }

    /** Starts the server with the data files from dataDir (null: look for stubs/backend/data). */
    public static synchronized String start(int port, Path dataDir) {
        if (running != null) {
            if (port == 0 || port == running.port()) {
                return running.baseUrl();
            }
            stop();
        }
        try {
            BackendServer server = new BackendServer(port, dataDir);
            server.http.start();
            running = server;
            return server.baseUrl();
        } catch (IOException e) {
            throw new IllegalStateException("stub back-end could not start on port " + port, e);
        }
    }

    public static synchronized void stop() {
        BackendServer server = running;
        running = null;
        if (server != null) {
            server.http.stop(0);
            server.executor.shutdownNow();
        }
    }

    /** The running server, or null. Tests use it to look at state() or unmatched(). */
    public static BackendServer current() {
        return running;
    }

    /** Base URL of the running server ("http://127.0.0.1:<port>/"), or null when stopped. */
    public static String url() {
        BackendServer server = running;
        return server == null ? null : server.baseUrl();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Data data() {
        return data;
    }

    public State state() {
        return state;
    }

    /** Requests no route answered ("GET /path?query"), oldest first. */
    public List<String> unmatched() {
        return Collections.unmodifiableList(new ArrayList<>(unmatched));
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        Path dataDir = args.length > 1 ? Path.of(args[1]) : null;
        String url = start(port, dataDir);
        Runtime.getRuntime().addShutdownHook(new Thread(BackendServer::stop));
        System.out.println("stub back-end listening on " + url);
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routing

    /**
     * Adds a route. The pattern is a path such as "/api/v1/settings/domains/{countryCode}"; a
     * segment "{name}" matches one path segment, "{name...}" the rest of the path.
     */
    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method.toUpperCase(), pattern, handler));
    }

    public void get(String pattern, Handler handler) {
        route("GET", pattern, handler);
    }

    public void post(String pattern, Handler handler) {
        route("POST", pattern, handler);
    }

    public void put(String pattern, Handler handler) {
        route("PUT", pattern, handler);
    }

    public void patch(String pattern, Handler handler) {
        route("PATCH", pattern, handler);
    }

    public void delete(String pattern, Handler handler) {
        route("DELETE", pattern, handler);
    }

    private static final class Route {
        final String method;
        final String pattern;
        final Pattern regex;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
            StringBuilder sb = new StringBuilder("^");
            Matcher m = Pattern.compile("\\{([A-Za-z0-9_]+)(\\.\\.\\.)?}").matcher(pattern);
            int last = 0;
            while (m.find()) {
                sb.append(Pattern.quote(pattern.substring(last, m.start())));
                names.add(m.group(1));
                sb.append(m.group(2) != null ? "(.+)" : "([^/]+)");
                last = m.end();
            }
            sb.append(Pattern.quote(pattern.substring(last))).append("/?$");
            this.regex = Pattern.compile(sb.toString());
        }
    }

    private void dispatch(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String rawPath = ex.getRequestURI().getRawPath();
        // Some base URLs end in '/' and callers add another; the real servers accept that too.
        String path = rawPath.replaceAll("/{2,}", "/");
        String query = ex.getRequestURI().getRawQuery();
        try {
            for (Route route : routes) {
                if (!route.method.equals(method) && !(method.equals("HEAD") && route.method.equals("GET"))) {
                    continue;
                }
                Matcher m = route.regex.matcher(path);
                if (!m.matches()) {
                    continue;
                }
                Map<String, String> params = new LinkedHashMap<>();
                for (int i = 0; i < route.names.size(); i++) {
                    params.put(route.names.get(i), decode(m.group(i + 1)));
                }
                Call call = new Call(this, ex, method, path, query, params);
                Object result = route.handler.handle(call);
                send(ex, result instanceof Reply ? (Reply) result : Reply.json(200, result));
                return;
            }
            String line = method + " " + rawPath + (query == null ? "" : "?" + query);
            unmatched.add(line);
            System.err.println("[stub-backend] 404 " + line);
            JsonObject body = new JsonObject();
            body.addProperty("code", 404);
            body.addProperty("msg", "no such endpoint in the stub back-end");
            body.addProperty("message", "no such endpoint in the stub back-end");
            body.addProperty("method", method);
            body.addProperty("path", rawPath);
            send(ex, Reply.json(404, body));
        } catch (Throwable t) {
            System.err.println("[stub-backend] 500 " + method + " " + rawPath + ": " + t);
            t.printStackTrace();
            JsonObject body = new JsonObject();
            body.addProperty("code", 500);
            body.addProperty("msg", String.valueOf(t));
            body.addProperty("message", String.valueOf(t));
            send(ex, Reply.json(500, body));
        }
    }

    private static void send(HttpExchange ex, Reply reply) throws IOException {
        byte[] bytes = reply.body == null ? new byte[0] : reply.body;
        if (reply.contentType != null) {
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
        }
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            ex.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        boolean noBody = reply.status == 204 || reply.status == 304 || ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(reply.status, noBody ? -1 : bytes.length);
        if (!noBody) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }

    static String decode(String s) {
        return s == null ? null : URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- request / reply

    /** One request: path parameters, query, headers, body, the caller's user and this server's base. */
    public static final class Call {
        public final BackendServer server;
        public final String method;
        public final String path;
        private final HttpExchange ex;
        private final Map<String, String> pathParams;
        private final Map<String, List<String>> query = new LinkedHashMap<>();
        private String body;
        private byte[] bytes;

        Call(BackendServer server, HttpExchange ex, String method, String path, String rawQuery, Map<String, String> pathParams) {
            this.server = server;
            this.ex = ex;
            this.method = method;
            this.path = path;
            this.pathParams = pathParams;
            if (rawQuery != null && !rawQuery.isEmpty()) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                    query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                }
            }
        }

        public String param(String name) {
            return pathParams.get(name);
        }

        /** First value of a query parameter, or null. */
        public String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public String query(String name, String fallback) {
            String v = query(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        public List<String> queryAll(String name) {
            return query.getOrDefault(name, List.of());
        }

        public int queryInt(String name, int fallback) {
            try {
                String v = query(name);
                return v == null || v.isEmpty() ? fallback : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** The value of cookie {@code name} in the Cookie header (its first), or null when it is not sent or empty. */
        public String cookie(String name) {
            String header = header("Cookie");
            for (String part : header == null ? new String[0] : header.split(";")) {
                String kv = part.trim();
                if (kv.startsWith(name + "=") && kv.length() > name.length() + 1) {
                    return kv.substring(name.length() + 1);
                }
            }
            return null;
        }

        public String body() throws IOException {
            if (body == null) {
                body = new String(bytes(), StandardCharsets.UTF_8);
            }
            return body;
        }

        /** The body as sent (a multipart upload's file, byte for byte). */
        public byte[] bytes() throws IOException {
            if (bytes == null) {
                try (InputStream in = ex.getRequestBody()) {
                    bytes = in.readAllBytes();
                }
            }
            return bytes;
        }

        /** The body parsed as JSON (JsonNull when empty). */
        public JsonElement json() throws IOException {
            String b = body();
            return b == null || b.isBlank() ? com.google.gson.JsonNull.INSTANCE : JsonParser.parseString(b);
        }

        public JsonObject jsonObject() throws IOException {
            JsonElement e = json();
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        public <T> T body(Class<T> type) throws IOException {
            return GSON.fromJson(body(), type);
        }

        /**
         * Base of this server as the caller reached it, without a trailing '/', e.g.
         * "http://127.0.0.1:8090". Taken from the Host header so answers that hand out URLs
         * (domains, image links) point back to the address the app actually used.
         */
        public String base() {
            String host = header("Host");
            if (host == null || host.isBlank()) {
                host = "127.0.0.1:" + server.port();
            }
            return "http://" + host;
        }

        /** The caller's state: signed-in user when a known token comes, else the anonymous device. */
        public State.User user() {
            return server.state.userFor(this);
        }

        /** The caller's locale from the app's IH-Pref / Pref headers, falling back to its stored locale. */
        public State.Locale locale() {
            return server.state.localeFor(this);
        }
    }

    /** An answer with its own status, type or headers. */
    public static final class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(int status, Object value) {
            String text = value instanceof JsonElement ? GSON.toJson((JsonElement) value) : GSON.toJson(value);
            return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply empty(int status) {
            return new Reply(status, null, new byte[0]);
        }

        public static Reply bytes(String contentType, byte[] body) {
            return new Reply(200, contentType, body);
        }

        /** The head of a plain web page (no script) titled and headed with the title; {@link #html} ends it. */
        public static StringBuilder page(String title) {
            return new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(Data.html(title))
                    .append("</title></head><body><h1>").append(Data.html(title)).append("</h1>");
        }

        public static Reply html(StringBuilder page) {
            page.append("</body></html>");
            return bytes("text/html; charset=utf-8", page.toString().getBytes(StandardCharsets.UTF_8));
        }

        /** An error in the PAL envelope the app reads (code/msg/message), with an HTTP status. */
        public static Reply error(int status, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("code", status);
            body.addProperty("msg", message);
            body.addProperty("message", message);
            return json(status, body);
        }

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** The PAL envelope: {"code":1,"msg":"success","message":"success","data":...}; code 1 is success. */
    public static JsonObject pal(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", "success");
        o.addProperty("message", "success");
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }
}
