/*
 * Stand-in for the app's API server, for tests and local runs (stubs/server). Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Cursor paging as the app's lists ask for it: newest first by a sort field, "start" being the
 * sort value of the last row already shown (absent on the first page), the page size from the
 * "size" parameter or the seed's config "page_size".
 */
public class Page {

    public final List<JsonObject> rows;
    public final boolean hasMore;

    private Page(List<JsonObject> rows, boolean hasMore) {
        this.rows = rows;
        this.hasMore = hasMore;
    }

    /** The rows whose sortField is below the request's "start", highest first, one page of them. */
    public static Page before(ServerRequest req, Store store, List<JsonObject> rows, final String sortField) {
        return below(req, store, rows, sortField, req.longParam("start", Long.MAX_VALUE));
    }

    /**
     * The rows whose sortField is below start, highest first, one page of them ("size", else the
     * config's "page_size"): for lists whose cursor is not the plain "start" parameter.
     */
    public static Page below(ServerRequest req, Store store, List<JsonObject> rows, final String sortField, long start) {
        int size = req.intParam("size", store.configInt("page_size", 20));
        if (size <= 0) {
            throw ApiError.badParam("size");
        }
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonObject row : rows) {
            if (row.get(sortField).getAsLong() < start) {
                sorted.add(row);
            }
        }
        Collections.sort(sorted, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(b.get(sortField).getAsLong(), a.get(sortField).getAsLong());
            }
        });
        boolean more = sorted.size() > size;
        return new Page(more ? sorted.subList(0, size) : sorted, more);
    }

    /** {"has_more": ..., listKey: [rows without "_" keys]}. */
    public JsonObject toJson(String listKey) {
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            list.add(Store.view(row));
        }
        JsonObject out = new JsonObject();
        out.addProperty("has_more", hasMore);
        out.add(listKey, list);
        return out;
    }
}
