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
 * The appreciate tab: /api/article/writer_class_list (WriterListRequest -> AppreciateDataResponse
 * {focus_list, video_list, has_more}) and /api/university/list (UniversityRequests ->
 * UniversitiesResponse {university_list, has_more}). Pictures given as paths of this server in the
 * seed are answered as URLs on it.
 */
final class AppreciateEndpoints {

    private AppreciateEndpoints() {
    }

    static void register(ApiServer server) {
        server.get("/api/article/writer_class_list", Access.SESSION, AppreciateEndpoints::writerClasses);
        server.get("/api/university/list", Access.SESSION, AppreciateEndpoints::universities);
    }

    /**
     * One page of the "writer_classes" table from the request's start, with the tab's banner
     * ("appreciate_focus" rows, highest sort_number first).
     */
    private static Object writerClasses(ServerRequest req, Store store) {
        JsonObject out = withImages(req, Page.before(req, store, store.table("writer_classes"), "sort_number").toJson("video_list"), "video_list");
        List<JsonObject> focus = new ArrayList<>(store.table("appreciate_focus"));
        Collections.sort(focus, (a, b) -> Long.compare(b.get("sort_number").getAsLong(), a.get("sort_number").getAsLong()));
        JsonArray focusList = new JsonArray();
        for (JsonObject row : focus) {
            focusList.add(HomeEndpoints.withImages(req, Store.view(row)));
        }
        out.add("focus_list", focusList);
        return out;
    }

    /** One page of the "universities" table from the request's start and size. */
    private static Object universities(ServerRequest req, Store store) {
        return withImages(req, Page.before(req, store, store.table("universities"), "sort_number").toJson("university_list"), "university_list");
    }

    /** The page with the pictures of its list's rows as URLs on this server. */
    private static JsonObject withImages(ServerRequest req, JsonObject page, String listKey) {
        for (JsonElement row : page.getAsJsonArray(listKey)) {
            HomeEndpoints.withImages(req, row.getAsJsonObject());
        }
        return page;
    }
}
