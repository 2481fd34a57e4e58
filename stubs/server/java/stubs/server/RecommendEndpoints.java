/*
 * Stand-in for the app's API server, for tests and local runs (stubs/server). Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubs.server.ApiServer.Access;

/**
 * /api/recommend/list: the whole list of one recommendation, page by page, for the app's recommend
 * list screens (type 1 books: RecommendListRequest, 2 authors: RecommendNewsRequest, 3 news:
 * RecommendTypeThreeRequest, 4 videos: RecommendStringTypeRequest) -> RecommendListData
 * {recommend_name, elements, has_more}.
 */
final class RecommendEndpoints {

    private RecommendEndpoints() {
    }

    static void register(ApiServer server) {
        server.get("/api/recommend/list", Access.SESSION, RecommendEndpoints::list);
    }

    /**
     * The "recommends" row of recommend_id, which must be of the requested type (else 10010), and
     * one page of its elements: the rows its _elements name, in that order, from "books" (type 1,
     * by product_id), "authors" (type 2) or "articles" (types 3 and 4), the last two by id and
     * answered with it as product_id too. An element's sort_number is its place counted from the
     * end of the list (the last one 1), and a page holds the elements below start.
     */
    private static Object list(ServerRequest req, Store store) {
        String recommendId = req.require("recommend_id");
        String type = req.require("type");
        JsonObject recommend = store.find("recommends", "recommend_id", recommendId);
        if (recommend == null || !type.equals(Store.text(recommend, "type"))) {
            throw ApiError.notFound("recommend " + recommendId + " of type " + type);
        }
        List<JsonObject> elements = new ArrayList<>();
        if (recommend.has("_elements")) {
            JsonArray ids = recommend.getAsJsonArray("_elements");
            for (int i = 0; i < ids.size(); i++) {
                JsonObject element = element(store, type, ids.get(i).getAsString());
                if (element != null) {
                    element = HomeEndpoints.withImages(req, Store.view(element));
                    element.addProperty("sort_number", String.valueOf(ids.size() - i));
                    elements.add(element);
                }
            }
        }
        Page page = Page.before(req, store, elements, "sort_number");
        JsonArray out = new JsonArray();
        for (JsonObject element : page.rows) {
            out.add(element);
        }
        JsonObject data = new JsonObject();
        data.addProperty("recommend_name", Store.text(recommend, "recommend_name"));
        data.add("elements", out);
        data.addProperty("has_more", page.hasMore);
        return data;
    }

    /** The row an element id names for a recommendation type, or null. */
    private static JsonObject element(Store store, String type, String id) {
        if ("1".equals(type)) {
            return store.find("books", "product_id", id);
        }
        JsonObject row = store.find("2".equals(type) ? "authors" : "articles", "id", id);
        if (row == null) {
            return null;
        }
        JsonObject copy = row.deepCopy();
        copy.add("product_id", copy.get("id"));
        return copy;
    }
}
