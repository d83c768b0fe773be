/*
 * The API server's working replacement (stubs/apiserver): a small HTTP server (the JDK's
 * HttpServer, Gson for JSON) that answers the calls of the built app in the app's envelope
 * ({"data","meta","errors","message"}), from in-memory state seeded by data.json beside it.
 * It stands in for the app's backend, its OAuth token URL and the tracker's `es` upload; the
 * SMS gateway's codes and the bank's virtual-account payments are in its log and one call of it.
 *
 * Start: java apiserver.ApiServer [DATA_FILE] (settings: -Dapi.port=8090; the data file defaults to
 * stubs/apiserver/data.json). The README's command builds and starts it through Maven.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {
    /** Who may call a route: anyone (a token, if sent, must be valid) or a signed-in user. */
    enum Access { PUBLIC, USER }

    interface Handler {
        /** The answer's data (put in the envelope), or an Answer as it is. */
        Object handle(Call call);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Access access;
        final Handler handler;

        Route(String method, String path, Access access, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path.replaceAll("\\{[a-z_]+\\}", "([^/]+)"));
            this.access = access;
            this.handler = handler;
        }
    }

    /** One request as the handlers read it. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, List<String>> query;
        final Map<String, String> headers;
        final String body;
        final List<String> params = new ArrayList<>();
        Store.User user;

        Call(String method, String path, Map<String, List<String>> query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body == null ? "" : body;
        }

        String query(String key) {
            List<String> values = query.get(key);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> queries(String key) {
            return query.getOrDefault(key, List.of());
        }

        long queryLong(String key, long fallback) {
            String value = query(key);
            try {
                return value == null || value.isEmpty() ? fallback : Long.parseLong(value);
            } catch (NumberFormatException notANumber) {
                return fallback;
            }
        }

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        String param(int i) {
            return params.get(i);
        }

        JsonObject json() {
            if (body.isBlank()) return new JsonObject();
            try {
                JsonElement parsed = JsonParser.parseString(body);
                return parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException notJson) {
                throw new ApiError(400, 10400, "Permintaan tidak dapat dibaca");
            }
        }

        Map<String, String> form() {
            Map<String, String> form = new LinkedHashMap<>();
            parseQuery(body).forEach((k, v) -> form.put(k, v.isEmpty() ? "" : v.get(0)));
            return form;
        }

        Store.User requireUser() {
            if (user == null) throw new ApiError(403, 10103, "Kamu harus login untuk mengakses halaman ini");
            return user;
        }
    }

    /** An HTTP answer: the status and the JSON body as sent. */
    static final class Answer {
        final int status;
        final JsonElement body;

        Answer(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        static Answer ok(Object data, JsonObject meta) {
            return new Answer(200, Json.obj("data", data, "meta", meta == null ? new JsonObject() : meta));
        }
    }

    /** A refusal in the app's error shape: errors[0] carries the code and the message shown. */
    static final class ApiError extends RuntimeException {
        final int status;
        final int code;
        final JsonObject meta;

        ApiError(int status, int code, String message) {
            this(status, code, message, new JsonObject());
        }

        ApiError(int status, int code, String message, JsonObject meta) {
            super(message);
            this.status = status;
            this.code = code;
            this.meta = meta;
        }

        Answer answer() {
            JsonArray errors = new JsonArray();
            errors.add(Json.obj("code", code, "message", getMessage()));
            return new Answer(status, Json.obj("errors", errors, "meta", meta, "message", getMessage()));
        }
    }

    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    ApiServer(Store store) {
        this.store = store;
        new Accounts(store).register(this);
        new Catalogue(store).register(this);
        new Orders(store).register(this);
        new Investors(store).register(this);
        route("POST", "/aggregate", Access.PUBLIC, this::aggregate);
    }

    void route(String method, String path, Access access, Handler handler) {
        routes.add(new Route(method, path, access, handler));
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("api.port", 8090);
        Store store = Store.load(Path.of(args.length > 0 ? args[0] : "stubs/apiserver/data.json"));
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        ApiServer api = new ApiServer(store);
        server.createContext("/", api::exchange);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        Store.log("API replacement listening on http://localhost:" + port + " (token URL http://localhost:" + port
                + "/oauth/token, tracker http://localhost:" + port + "/)");
    }

    private void exchange(HttpExchange exchange) throws IOException {
        Answer answer;
        String path = exchange.getRequestURI().getRawPath();
        if (path.startsWith("/_img/")) {
            byte[] png = Images.placeholder(path);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
            return;
        }
        try {
            Map<String, String> headers = new LinkedHashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Call call = new Call(exchange.getRequestMethod(), decode(path), parseQuery(exchange.getRequestURI().getRawQuery()), headers, body);
            answer = dispatch(call);
        } catch (RuntimeException fault) {
            fault.printStackTrace();
            answer = new ApiError(500, 10500, "Terjadi kesalahan pada server").answer();
        }
        String refusal = answer.status >= 400 && answer.body.isJsonObject() ? Json.str(answer.body.getAsJsonObject(), "message") : null;
        Store.log(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + answer.status + (refusal == null ? "" : " (" + refusal + ")"));
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
        byte[] bytes = answer.body.toString().replace("\"/_img/", "\"" + host + "/_img/").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Answers one call: the token URL and the tracker answer as they are, the API in the envelope. */
    Answer dispatch(Call call) {
        synchronized (store) {
            try {
                if (call.path.endsWith("/oauth/token")) return Accounts.tokenAnswer(store, call);
                if (call.path.equals("/es")) {
                    JsonElement events = JsonParser.parseString(call.body.isBlank() ? "[]" : call.body);
                    if (events.isJsonArray()) events.getAsJsonArray().forEach(store.events::add);
                    return new Answer(200, new JsonObject());
                }
                for (Route route : routes) {
                    Matcher m = route.pattern.matcher(call.path);
                    if (!route.method.equals(call.method) || !m.matches()) continue;
                    for (int i = 1; i <= m.groupCount(); i++) call.params.add(m.group(i));
                    authorize(call, route.access);
                    Object result = route.handler.handle(call);
                    return result instanceof Answer ? (Answer) result : Answer.ok(result, null);
                }
                throw new ApiError(404, 10404, "Halaman tidak ditemukan");
            } catch (ApiError refusal) {
                return refusal.answer();
            }
        }
    }

    private void authorize(Call call, Access access) {
        String auth = call.header("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            Store.Token token = store.token(auth.substring(7).trim());
            if (token == null) throw new ApiError(401, 10102, "Sesi berakhir, silakan masuk lagi");
            call.user = token.user;
        }
        if (access == Access.USER) call.requireUser();
    }

    /**
     * POST /aggregate: each packet is answered by the same handlers as a call of its own (same
     * headers), and the answers are put together under the packets' keys.
     */
    private Object aggregate(Call call) {
        JsonObject packets = Json.objOf(call.json(), "aggregate");
        JsonObject data = new JsonObject();
        JsonObject meta = new JsonObject();
        JsonObject error = new JsonObject();
        JsonObject message = new JsonObject();
        for (Map.Entry<String, JsonElement> packet : packets.entrySet()) {
            JsonObject request = packet.getValue().getAsJsonObject();
            String target = Json.str(request, "path", "/");
            int q = target.indexOf('?');
            JsonElement body = request.get("body");
            Call sub = new Call(Json.str(request, "method", "GET").toUpperCase(Locale.ROOT), decode(q < 0 ? target : target.substring(0, q)),
                    parseQuery(q < 0 ? null : target.substring(q + 1)), call.headers, body == null || body.isJsonNull() ? "" : body.toString());
            Answer answer = dispatch(sub);
            JsonObject envelope = answer.body.getAsJsonObject();
            JsonObject packetMeta = envelope.has("meta") && envelope.get("meta").isJsonObject() ? envelope.getAsJsonObject("meta") : new JsonObject();
            packetMeta.addProperty("http_status", String.valueOf(answer.status));
            meta.add(packet.getKey(), packetMeta);
            if (envelope.has("data")) data.add(packet.getKey(), envelope.get("data"));
            if (envelope.has("errors")) error.add(packet.getKey(), envelope.get("errors"));
            if (envelope.has("message")) message.add(packet.getKey(), envelope.get("message"));
        }
        return new Answer(200, Json.obj("data", data, "meta", meta, "error", error, "message", message));
    }

    static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            query.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return query;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
