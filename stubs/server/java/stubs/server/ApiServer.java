/*
 * Stand-in for the app's API server, for tests and local runs (stubs/server). Not part of the app:
 * the real API host can't be reached, so this answers the app's /api/... paths on 127.0.0.1 from an
 * in-memory store seeded from stubs/server/data/seed.json.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The HTTP server. Each path of the app's API is registered with its method, the access it needs
 * and a handler; every answer is HTTP 200 with the envelope {code, message, data} (code 0 on
 * success, the business error codes of {@link ApiError} otherwise), except a handler's byte[]
 * data (an image), which is the whole body. Unknown paths get HTTP 404, a wrong method 405, an
 * unreadable body 400.
 *
 * <p>A test starts it with {@code new ApiServer(0).start()} and points the app at
 * {@link #getHost()} the way the debug page does: debug environment, AppConfig env host = host,
 * https off.
 */
public class ApiServer {

    /** Request header carrying the session id; answers echo it (init: the new id). */
    public static final String SESSION_HEADER = "X-SESSION-ID";
    /** Request header carrying the install's device id. */
    public static final String DEVICE_HEADER = "X-DEVICE-ID";

    /** What a path needs before its handler runs. */
    public enum Access {
        /** Nothing: the session, if any, is resolved but not required (/api/account/init). */
        PUBLIC,
        /** A live session, guest or signed in; else 50101 (unknown id) or 402 (ended session). */
        SESSION,
        /** A session of a signed-in account; else 50105 (guest) or 50500 (sign-in withdrawn). */
        LOGIN,
        /** As LOGIN, and the account has a bound mobile number; else 10403. */
        MOBILE
    }

    /** Computes the data of a successful answer from the request and the store, or throws ApiError. */
    public interface Handler {
        Object handle(ServerRequest req, Store store);
    }

    private static final class Route {
        final String method;
        final Access access;
        final Handler handler;

        Route(String method, Access access, Handler handler) {
            this.method = method;
            this.access = access;
            this.handler = handler;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Store store;
    private final int requestedPort;
    private HttpServer http;
    private ExecutorService executor;
    private boolean verbose;

    /** A server on the given port (0 = any free one) over the default seed file. */
    public ApiServer(int port) throws IOException {
        this(port, Store.load(defaultSeed()));
    }

    public ApiServer(int port, Store store) {
        this.requestedPort = port;
        this.store = store;
        AccountEndpoints.register(this);
        JournalEndpoints.register(this);
        CommentEndpoints.register(this);
        ImageEndpoints.register(this);
        SplashEndpoints.register(this);
        HomeEndpoints.register(this);
        RecommendEndpoints.register(this);
        BookShelfEndpoints.register(this);
        EBookEndpoints.register(this);
        AppreciateEndpoints.register(this);
        ChannelEndpoints.register(this);
        SearchEndpoints.register(this);
        ArticleEndpoints.register(this);
        BookEndpoints.register(this);
        PassportEndpoints.register(this);
        FileEndpoints.register(this);
        MineEndpoints.register(this);
        PaymentEndpoints.register(this);
        PlayerEndpoints.register(this);
        UpdateEndpoints.register(this);
        LauncherEndpoints.register(this);
        FaceVerifyEndpoints.register(this);
    }

    /** Registers a GET path. */
    public ApiServer get(String path, Access access, Handler handler) {
        routes.put(path, new Route("GET", access, handler));
        return this;
    }

    /** Registers a POST path (form, JSON or multipart body). */
    public ApiServer post(String path, Access access, Handler handler) {
        routes.put(path, new Route("POST", access, handler));
        return this;
    }

    public synchronized ApiServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "stub-api-server");
                t.setDaemon(true);
                return t;
            }
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    /** The bound port (after start). */
    public int getPort() {
        return http.getAddress().getPort();
    }

    /** "127.0.0.1:port", the value for the app's API host setting. */
    public String getHost() {
        return "127.0.0.1:" + getPort();
    }

    /** "http://127.0.0.1:port". */
    public String getBaseUrl() {
        return "http://" + getHost();
    }

    /** The server's data, for tests to seed more rows or read back what was posted. */
    public Store store() {
        return store;
    }

    /** Prints one line per request to stdout. */
    public ApiServer setVerbose(boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, envelope(404, "no such path: " + path, JsonNull.INSTANCE), null);
                return;
            }
            if (!route.method.equals(ex.getRequestMethod())) {
                send(ex, 405, envelope(405, path + " takes " + route.method, JsonNull.INSTANCE), null);
                return;
            }
            ServerRequest req;
            try {
                req = new ServerRequest(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(),
                        ex.getRequestHeaders(), ServerRequest.readAll(ex.getRequestBody()));
            } catch (JsonParseException | IllegalStateException e) {
                send(ex, 400, envelope(400, "unreadable body: " + e.getMessage(), JsonNull.INSTANCE), null);
                return;
            }
            String sentId = req.header(SESSION_HEADER);
            Object body;
            synchronized (store) {
                try {
                    checkAccess(req, route.access, sentId);
                    Object data = route.handler.handle(req, store);
                    // Bytes (an image) and files go out as they are; any other data in the envelope.
                    body = data instanceof byte[] || data instanceof Media ? data
                            : gson.toJson(envelope(0, "ok", gson.toJsonTree(data)));
                } catch (ApiError e) {
                    body = gson.toJson(envelope(e.getCode(), e.getMessage(), JsonNull.INSTANCE));
                }
            }
            send(ex, 200, body, req.sessionId() != null ? req.sessionId() : sentId);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, envelope(500, String.valueOf(e), JsonNull.INSTANCE), null);
        } finally {
            ex.close();
        }
    }

    /**
     * Resolves the session the request names and applies the route's access rule. A session
     * record: id, account_id, anonymous, device_id, access_token, expired, and the server's own
     * _login_revoked.
     */
    private void checkAccess(ServerRequest req, Access access, String sentId) {
        JsonObject session = sentId == null || sentId.isEmpty() ? null : store.find("sessions", "id", sentId);
        JsonObject account = session == null ? null : store.find("users", "id", Store.text(session, "account_id"));
        boolean live = session != null && account != null && !Store.flag(session, "expired");
        if (live) {
            req.useSession(session, account);
        }
        if (access == Access.PUBLIC) {
            return;
        }
        if (session == null || account == null) {
            throw new ApiError(ApiError.SESSION_INVALID, "会话无效，请重试");
        }
        if (!live) {
            throw new ApiError(ApiError.SESSION_EXPIRED, "会话已过期，请重试");
        }
        if (access == Access.SESSION) {
            return;
        }
        if (Store.flag(session, "anonymous")) {
            throw new ApiError(ApiError.LOGIN_REQUIRED, "请先登录");
        }
        if (Store.flag(session, "_login_revoked")) {
            throw new ApiError(ApiError.LOGIN_EXPIRED, "登录已失效，请重新登录");
        }
        String phone = Store.text(account, "phone_number");
        if (access == Access.MOBILE && (phone == null || phone.isEmpty())) {
            throw new ApiError(ApiError.MOBILE_REQUIRED, "请先绑定手机号");
        }
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("message", message);
        out.add("data", data);
        return out;
    }

    /** Sends a String or JsonElement as JSON, a byte[] as a PNG image, a Media as its type. */
    private void send(HttpExchange ex, int status, Object body, String sessionId) throws IOException {
        if (body instanceof byte[]) {
            body = new Media((byte[]) body, "image/png");
        }
        boolean file = body instanceof Media;
        String type = file ? ((Media) body).contentType : "application/json; charset=utf-8";
        String text = file ? ((Media) body).bytes.length + " bytes of " + type
                : body instanceof String ? (String) body : gson.toJson((JsonElement) body);
        byte[] bytes = file ? ((Media) body).bytes : text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        if (sessionId != null) {
            ex.getResponseHeaders().set(SESSION_HEADER, sessionId);
        }
        if (verbose) {
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status + " " + text);
        }
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /**
     * The seed file: the system property stubs.server.seed, else stubs/server/data/seed.json
     * under the working directory or under a parent of the directory these classes were loaded
     * from.
     */
    public static File defaultSeed() {
        String prop = System.getProperty("stubs.server.seed");
        if (prop != null) {
            return new File(prop);
        }
        String rel = "stubs/server/data/seed.json";
        File inCwd = new File(rel);
        if (inCwd.isFile()) {
            return inCwd;
        }
        try {
            File dir = new File(ApiServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; dir != null; dir = dir.getParentFile()) {
                File candidate = new File(dir, rel);
                if (candidate.isFile()) {
                    return candidate;
                }
            }
        } catch (URISyntaxException | SecurityException ignored) {
            // Falls back to the working-directory path below.
        }
        return inCwd;
    }

    /** Runs the server by hand: {@code ApiServer [port [seed.json]]}; port 0 or none = any free port. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Store store = Store.load(args.length > 1 ? new File(args[1]) : defaultSeed());
        ApiServer server = new ApiServer(port, store).setVerbose(true).start();
        System.out.println("stub API server at " + server.getBaseUrl());
    }
}
