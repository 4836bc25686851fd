/*
 * The stand-in mall server's data: tables of JSON rows kept in memory, seeded at start from one
 * data file (the "mall.data" setting, by default stubs/server/mall-data.json).
 */
package mallstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class MallData {
    public static final int PAGE_SIZE = 10;
    private final JsonObject root;

    public MallData(JsonObject root) {
        this.root = root;
    }

    public static MallData load() throws IOException {
        String file = System.getProperty("mall.data", "stubs/server/mall-data.json");
        try (Reader in = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            return new MallData(new JsonParser().parse(in).getAsJsonObject());
        }
    }

    /** Settings of the server itself: flags handed out by Pubout/getPubout, sign salts. */
    public JsonObject config() {
        return root.getAsJsonObject("config");
    }

    /** The titles and texts of the home page's blocks. */
    public JsonObject home() {
        return root.getAsJsonObject("home");
    }

    /** A table's rows; an absent table is created empty. */
    public JsonArray table(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    public List<JsonObject> rows(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    /** The rows whose key holds value (compared as text). */
    public List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            if (row.has(key) && !row.get(key).isJsonNull() && value.equals(text(row, key))) {
                rows.add(row);
            }
        }
        return rows;
    }

    public JsonObject find(String table, String key, String value) {
        List<JsonObject> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Adds a row with the next free numeric id (as text) and returns it. */
    public JsonObject insert(String table, JsonObject row) {
        long max = 0;
        for (JsonObject r : rows(table)) {
            try {
                max = Math.max(max, Long.parseLong(text(r, "id")));
            } catch (NumberFormatException ignored) {
                // ids that are not numbers do not take part
            }
        }
        row.addProperty("id", String.valueOf(max + 1));
        table(table).add(row);
        return row;
    }

    public void remove(String table, JsonObject row) {
        table(table).remove(row);
    }

    public static String text(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Page p (from 1) of the rows, PAGE_SIZE a page. */
    public static JsonArray page(List<JsonObject> rows, int p) {
        JsonArray out = new JsonArray();
        for (int i = (p - 1) * PAGE_SIZE; i < Math.min(rows.size(), p * PAGE_SIZE); i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    /** A copy of the row holding only the given keys. */
    public static JsonObject pick(JsonObject row, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (row.has(k)) {
                o.add(k, row.get(k));
            }
        }
        return o;
    }
}
