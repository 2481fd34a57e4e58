/*
 * Stand-in for the app's API server, for tests and local runs (stubs/server). Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The server's in-memory data: named tables of JSON records (channels, articles, books, chapters,
 * authors, journals, users, sessions, comments ...) loaded from the seed file, plus its "config"
 * object. Records keep the field names of the app's beans; keys starting with "_" are the
 * server's own bookkeeping and {@link #view} leaves them out of answers. Every method locks the
 * store, and the server runs each handler under the same lock.
 */
public class Store {

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, Long> counters = new HashMap<>();
    private final JsonObject config;

    /** Every top-level array of the seed becomes a table; its "config" object the settings. */
    public Store(JsonObject seed) {
        JsonObject cfg = new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject().deepCopy());
                }
                tables.put(e.getKey(), rows);
            } else if (e.getKey().equals("config") && e.getValue().isJsonObject()) {
                cfg = e.getValue().getAsJsonObject().deepCopy();
            }
        }
        this.config = cfg;
    }

    /** Reads a seed file (UTF-8 JSON object). */
    public static Store load(File seed) throws IOException {
        String text = new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8);
        return new Store(JsonParser.parseString(text).getAsJsonObject());
    }

    /** The live rows of a table, created empty when the seed has none. */
    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** The first row whose field has this value (compared as text), or null. */
    public synchronized JsonObject find(String table, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject row : table(table)) {
            if (value.equals(text(row, field))) {
                return row;
            }
        }
        return null;
    }

    /** Every row whose field has this value (compared as text). */
    public synchronized List<JsonObject> findAll(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(text(row, field))) {
                out.add(row);
            }
        }
        return out;
    }

    /** Appends a row and returns it. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        table(table).add(row);
        return row;
    }

    /**
     * The next numeric id for a field of a table: one above the largest number the table ever
     * held there, so ids are not reused after a delete.
     */
    public synchronized long nextNumber(String table, String field) {
        String key = table + "." + field;
        Long last = counters.get(key);
        if (last == null) {
            long max = 0;
            for (JsonObject row : table(table)) {
                try {
                    max = Math.max(max, Long.parseLong(text(row, field)));
                } catch (NumberFormatException | NullPointerException ignored) {
                    // Non-numeric ids take no part in numbering.
                }
            }
            last = max;
        }
        counters.put(key, last + 1);
        return last + 1;
    }

    /** An unguessable token, e.g. for session ids. */
    public String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A text setting from the seed's "config", or null. */
    public synchronized String configText(String key) {
        JsonElement value = config.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** An integer setting from the seed's "config", or def. */
    public synchronized int configInt(String key, int def) {
        JsonElement value = config.get(key);
        return value == null || value.isJsonNull() ? def : value.getAsInt();
    }

    /** A copy of a row without the server's own "_" keys, for answers. */
    public static JsonObject view(JsonObject row) {
        if (row == null) {
            return null;
        }
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                copy.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return copy;
    }

    /** A field as text, or null when absent or JSON null. */
    public static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** A boolean field; false when absent. */
    public static boolean flag(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }
}
