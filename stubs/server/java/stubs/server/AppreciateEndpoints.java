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
 * UniversitiesResponse {university_list, has_more}), and a university's page: its classes
 * ("university_classes" by _university_id) and each class's semesters ("university_semesters" by
 * _class_id) with their articles ("college_articles" by _semester_id). Pictures given as paths of
 * this server in the seed are answered as URLs on it.
 */
final class AppreciateEndpoints {

    private AppreciateEndpoints() {
    }

    static void register(ApiServer server) {
        server.get("/api/article/writer_class_list", Access.SESSION, AppreciateEndpoints::writerClasses);
        server.get("/api/university/list", Access.SESSION, AppreciateEndpoints::universities);
        server.get("/api/university/article_list", Access.SESSION, AppreciateEndpoints::universityArticles);
        server.get("/api/university/group_article_list", Access.SESSION, AppreciateEndpoints::semesterArticles);
    }

    private static List<JsonObject> byNumberDown(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        Collections.sort(sorted, (a, b) -> Long.compare(b.get("sort_number").getAsLong(), a.get("sort_number").getAsLong()));
        return sorted;
    }

    /**
     * CollegeClassResponse {university_info, class_list, article_groups}: the university, its
     * classes (highest sort_number first), and the semesters of class_id (absent: the first class;
     * 10010 when not the university's), each with the first config "college_group_size" articles
     * of its one-page list and has_more.
     */
    private static Object universityArticles(ServerRequest req, Store store) {
        String universityId = req.require("university_id");
        JsonObject university = store.find("universities", "id", universityId);
        if (university == null) {
            throw ApiError.notFound("university " + universityId);
        }
        List<JsonObject> classes = byNumberDown(store.findAll("university_classes", "_university_id", universityId));
        String classId = req.param("class_id", classes.isEmpty() ? null : Store.text(classes.get(0), "id"));
        JsonArray classList = new JsonArray();
        boolean known = classId == null;
        for (JsonObject row : classes) {
            classList.add(Store.view(row));
            known |= Store.text(row, "id").equals(classId);
        }
        if (!known) {
            throw ApiError.notFound("class " + classId + " of university " + universityId);
        }
        int groupSize = store.configInt("college_group_size", 2);
        JsonArray groups = new JsonArray();
        for (JsonObject semester : classId == null ? new ArrayList<JsonObject>() : byNumberDown(store.findAll("university_semesters", "_class_id", classId))) {
            List<JsonObject> articles = byNumberDown(store.findAll("college_articles", "_semester_id", Store.text(semester, "semester_id")));
            JsonArray list = new JsonArray();
            for (JsonObject article : articles.subList(0, Math.min(groupSize, articles.size()))) {
                list.add(HomeEndpoints.withImages(req, Store.view(article)));
            }
            JsonObject group = Store.view(semester);
            group.add("article_list", list);
            group.addProperty("has_more", articles.size() > groupSize);
            groups.add(group);
        }
        JsonObject out = new JsonObject();
        out.add("university_info", HomeEndpoints.withImages(req, Store.view(university)));
        out.add("class_list", classList);
        out.add("article_groups", groups);
        return out;
    }

    /** CollegeGroupArticleResponse {group_article_list, has_more}: one page of a semester's articles below start. */
    private static Object semesterArticles(ServerRequest req, Store store) {
        List<JsonObject> articles = store.findAll("college_articles", "_semester_id", req.require("semester_id"));
        return withImages(req, Page.before(req, store, articles, "sort_number").toJson("group_article_list"), "group_article_list");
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
