// Stand-in for the app's backend server: the records it holds in memory, loaded from a JSON file.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * The server's records: each top-level member of the data file is a named list (or object) of
 * JSON records that the handlers read and change. Tests read them through {@link #list} and
 * {@link #find}; all access is synchronized on this object.
 */
public final class Records {

    private final JsonObject data;
    private long counter = 1000;

    Records(Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The named list of records, created empty when the data file has none. */
    public synchronized JsonArray list(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            data.add(name, e);
        }
        return e.getAsJsonArray();
    }

    /** The named single record (such as "account"), created empty when missing. */
    public synchronized JsonObject object(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            data.add(name, e);
        }
        return e.getAsJsonObject();
    }

    /** The first record of the list whose member {@code key} has the text {@code value}, or null. */
    public synchronized JsonObject find(String list, String key, String value) {
        for (JsonElement e : list(list)) {
            if (value != null && value.equalsIgnoreCase(s(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Every record of the list whose member {@code key} has the text {@code value}. */
    public synchronized List<JsonObject> where(String list, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(list)) {
            if (value == null || value.equalsIgnoreCase(s(e.getAsJsonObject(), key))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    synchronized boolean remove(String list, JsonObject record) {
        return list(list).remove(record);
    }

    synchronized String newId(String prefix) {
        return prefix + (++counter);
    }

    synchronized int newNumber() {
        return (int) ++counter;
    }

    // ---- small JSON helpers shared by the handlers ----

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String s(JsonObject o, String key, String fallback) {
        String v = s(o, key);
        return v == null || v.isEmpty() ? fallback : v;
    }

    static int i(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean b(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static BigDecimal n(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? BigDecimal.ZERO : e.getAsBigDecimal();
    }

    static JsonArray a(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            o.add(key, e);
        }
        return e.getAsJsonArray();
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.getAsString());
            }
        }
        return out;
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < pairs.length; k += 2) {
            Object v = pairs[k + 1];
            String key = (String) pairs[k];
            if (v instanceof JsonElement) {
                o.add(key, (JsonElement) v);
            } else if (v instanceof Number) {
                o.add(key, new JsonPrimitive((Number) v));
            } else if (v instanceof Boolean) {
                o.add(key, new JsonPrimitive((Boolean) v));
            } else if (v != null) {
                o.add(key, new JsonPrimitive(v.toString()));
            }
        }
        return o;
    }

    /** Copies each listed member of {@code from} that is present onto {@code to}. */
    static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            if (from.has(key) && !from.get(key).isJsonNull()) {
                to.add(key, from.get(key).deepCopy());
            }
        }
    }

    /** Applies JSON-Patch operations whose paths are single members ("/nickName"). */
    static void patch(JsonObject target, JsonArray operations) {
        for (JsonElement e : operations) {
            JsonObject op = e.getAsJsonObject();
            String path = s(op, "path", "");
            String key = path.startsWith("/") ? path.substring(1) : path;
            if (key.isEmpty() || key.contains("/")) {
                throw Call.invalid("unsupported patch path " + path);
            }
            switch (s(op, "op", "").toLowerCase()) {
                case "add":
                case "replace":
                    target.add(key, op.has("value") ? op.get("value") : null);
                    break;
                case "remove":
                    target.remove(key);
                    break;
                default:
                    throw Call.invalid("unsupported patch op " + s(op, "op"));
            }
        }
    }

    static String now() {
        return at(LocalDateTime.now());
    }

    /** A local date and time as the app parses it, e.g. {@code 2026-12-17T10:00:00}. */
    static String at(LocalDateTime time) {
        return time.truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }

    static String nowUtc() {
        return java.time.Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }
}
