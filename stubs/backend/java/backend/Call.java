// Stand-in for the app's backend server: one HTTP request and its answer.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Wraps one HTTP exchange: the constructor reads the upper-cased method, the whole request body
 * and the URL-decoded query into fields, so the body can later be parsed again as a form, a JSON
 * object or a JSON array. Query and form values keep their order and repeats, and a key without
 * '=' maps to an empty string. ApiError carries a status and code, which error() writes as a JSON
 * object with code, message, userFacingErrorMessage and an empty details array. Every answer goes
 * through send, which sets no-store caching and sends no body for HEAD or empty bytes. Send then
 * closes the exchange and does nothing on any later call.
 */
final class Call {

    /** An error answered in the JSON form the app's ErrorInterceptor reads (ApiException). */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;

        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    final HttpExchange exchange;
    final String method;
    /** Path below the area prefix, without a leading slash, e.g. "rx/dispenseList". */
    final String path;
    /** "account", "rx" or "web" (sign-in and plain pages). */
    final String area;
    final String baseUrl;
    final byte[] body;
    private final Map<String, List<String>> query;
    SignIn.Token token;
    private boolean answered;

    Call(HttpExchange exchange, String area, String path, String baseUrl) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod().toUpperCase();
        this.area = area;
        this.path = path;
        this.baseUrl = baseUrl;
        this.body = exchange.getRequestBody().readAllBytes();
        this.query = parseForm(exchange.getRequestURI().getRawQuery());
    }

    static ApiError notFound(String what) {
        return new ApiError(404, "NotFound", what + " not found");
    }

    static ApiError invalid(String message) {
        return new ApiError(400, "InvalidArgument", message);
    }

    static Map<String, List<String>> parseForm(String raw) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return map;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** The URL this request's API path is below, e.g. {@code http://127.0.0.1:PORT/api/rx/2022-08-17/}. */
    String apiBase() {
        String raw = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        int at = raw.lastIndexOf("/" + path);
        return baseUrl + (at <= 0 ? "" : raw.substring(1, at) + "/");
    }

    boolean is(String method, String path) {
        return this.method.equals(method) && this.path.equals(path);
    }

    /** The rest of the path after "prefix/", or null when the path is not below prefix. */
    String below(String method, String prefix) {
        if (!this.method.equals(method) || !path.startsWith(prefix + "/")) {
            return null;
        }
        String rest = decode(path.substring(prefix.length() + 1));
        return rest.isEmpty() || rest.contains("/") ? null : rest;
    }

    String q(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    String need(String name) {
        String value = q(name);
        if (value == null || value.isEmpty()) {
            throw invalid(name + " is required");
        }
        return value;
    }

    List<String> qs(String name) {
        return query.getOrDefault(name, Collections.emptyList());
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    Map<String, List<String>> form() {
        return parseForm(new String(body, StandardCharsets.UTF_8));
    }

    JsonObject json() {
        JsonElement e = parsed();
        if (e == null || !e.isJsonObject()) {
            throw invalid("a JSON object body is required");
        }
        return e.getAsJsonObject();
    }

    JsonArray jsonArray() {
        JsonElement e = parsed();
        if (e == null || !e.isJsonArray()) {
            throw invalid("a JSON array body is required");
        }
        return e.getAsJsonArray();
    }

    private JsonElement parsed() {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw invalid("malformed JSON body");
        }
    }

    /** Answers with the record written in the shape of the app's class {@code type}. */
    void ok(String type, JsonElement record) throws IOException {
        json(200, Shapes.out(type, record));
    }

    void ok() throws IOException {
        send(200, "application/json", new byte[0]);
    }

    void json(int status, JsonElement element) throws IOException {
        send(status, "application/json; charset=utf-8", element.toString().getBytes(StandardCharsets.UTF_8));
    }

    void error(ApiError error) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", error.code);
        o.addProperty("message", error.getMessage());
        o.addProperty("userFacingErrorMessage", error.getMessage());
        o.add("details", new JsonArray());
        json(error.status, o);
    }

    void html(int status, String page) throws IOException {
        send(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    void redirect(String location) throws IOException {
        exchange.getResponseHeaders().set("Location", location);
        send(302, "text/plain", new byte[0]);
    }

    void send(int status, String contentType, byte[] bytes) throws IOException {
        if (answered) {
            return;
        }
        answered = true;
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        boolean empty = bytes.length == 0 || method.equals("HEAD");
        exchange.sendResponseHeaders(status, empty ? -1 : bytes.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    boolean answered() {
        return answered;
    }
}
