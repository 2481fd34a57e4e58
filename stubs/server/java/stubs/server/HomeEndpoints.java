/*
 * Stand-in for the app's API server, for tests and local runs (stubs/server). Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.server.ApiServer.Access;

/**
 * /api/home/list: the home tab (tab=1) and the e-book tab (tab=2), HomeListRequest and
 * HomeDataRequest -> HomeData {focus_list, emphasis_recommend_list, recommend_list, has_more}.
 * Pictures given as paths of this server in the seed are answered as URLs on it.
 */
final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void register(ApiServer server) {
        server.get("/api/home/list", Access.SESSION, HomeEndpoints::list);
    }

    /**
     * The tab's focus pictures ("focus" rows of that _tab) and emphasis recommendations
     * ("recommends" rows with _emphasis), highest sort_number first, and one page of its other
     * recommendations from the request's start, each with its elements.
     */
    private static Object list(ServerRequest req, Store store) {
        String tab = req.require("tab");
        List<JsonObject> emphasis = new ArrayList<>();
        List<JsonObject> feed = new ArrayList<>();
        for (JsonObject row : store.table("recommends")) {
            if (tab.equals(Store.text(row, "_tab"))) {
                (Store.flag(row, "_emphasis") ? emphasis : feed).add(row);
            }
        }
        Page page = Page.before(req, store, feed, "sort_number");
        JsonObject out = new JsonObject();
        out.add("focus_list", views(req, newestFirst(store.findAll("focus", "_tab", tab))));
        out.add("emphasis_recommend_list", recommends(req, store, newestFirst(emphasis)));
        out.add("recommend_list", recommends(req, store, page.rows));
        out.addProperty("has_more", page.hasMore);
        return out;
    }

    /** The rows, highest sort_number first. */
    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        Collections.sort(sorted, (a, b) -> Long.compare(b.get("sort_number").getAsLong(), a.get("sort_number").getAsLong()));
        return sorted;
    }

    private static JsonArray views(ServerRequest req, List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            out.add(withImages(req, Store.view(row)));
        }
        return out;
    }

    /**
     * The view with its pictures (cover_url, logo_url, each of list_pics) given as paths of this
     * server in the seed answered as URLs on it.
     */
    static JsonObject withImages(ServerRequest req, JsonObject view) {
        for (String field : new String[]{"cover_url", "logo_url"}) {
            if (view.has(field) && !view.get(field).isJsonNull()) {
                view.addProperty(field, req.absoluteUrl(view.get(field).getAsString()));
            }
        }
        if (view.has("list_pics") && view.get("list_pics").isJsonArray()) {
            JsonArray pics = new JsonArray();
            for (JsonElement pic : view.getAsJsonArray("list_pics")) {
                pics.add(req.absoluteUrl(pic.getAsString()));
            }
            view.add("list_pics", pics);
        }
        return view;
    }

    /**
     * Recommendations with their "elements": the rows their _elements name, from "books" (type 1,
     * by product_id) or "authors" (type 2, by id, answered with the id as product_id, as the
     * app's element bean has it).
     */
    private static JsonArray recommends(ServerRequest req, Store store, List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject recommend = withImages(req, Store.view(row));
            if (row.has("_elements")) {
                int type = row.get("type").getAsInt();
                JsonArray elements = new JsonArray();
                for (JsonElement id : row.getAsJsonArray("_elements")) {
                    JsonObject element = type == 2
                            ? store.find("authors", "id", id.getAsString())
                            : store.find("books", "product_id", id.getAsString());
                    if (element != null) {
                        element = withImages(req, Store.view(element));
                        if (type == 2) {
                            element.add("product_id", element.get("id"));
                        }
                        elements.add(element);
                    }
                }
                recommend.add("elements", elements);
            }
            out.add(recommend);
        }
        return out;
    }
}
