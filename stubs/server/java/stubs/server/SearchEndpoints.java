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
 * Search: the hot words (HotWordRequest -> HotSearchResponse {hot_word_list: [{content}]}, the
 * "hot_words" table, highest sort_number first) and the global search (SearchType*Request ->
 * SearchResponse {elements, has_more}) over the store by keyword: type 1 the books whose title,
 * author or summary hold it, 2 the articles (not videos) and 3 the videos (articles with a
 * video_duration) whose title or summary hold it, 4 the authors whose name or introduction hold
 * it. Each match marks where the keyword stands in its list_title (highlight_fields).
 */
final class SearchEndpoints {

    private SearchEndpoints() {
    }

    static void register(ApiServer server) {
        server.get("/api/hot_word/list", Access.SESSION, SearchEndpoints::hotWords);
        server.get("/api/global/search", Access.SESSION, SearchEndpoints::search);
    }

    private static Object hotWords(ServerRequest req, Store store) {
        JsonObject out = new JsonObject();
        out.add("hot_word_list", Page.before(req, store, store.table("hot_words"), "sort_number").toJson("list").get("list"));
        return out;
    }

    private static Object search(ServerRequest req, Store store) {
        String keyword = req.require("keyword").trim();
        String type = req.require("type");
        List<JsonObject> matches = new ArrayList<>();
        if ("1".equals(type)) {
            for (JsonObject book : store.table("books")) {
                if (holds(keyword, book, "title", "author", "summary")) {
                    JsonObject view = Store.view(book);
                    view.addProperty("list_title", Store.text(book, "title"));
                    matches.add(view);
                }
            }
        } else if ("2".equals(type) || "3".equals(type)) {
            for (JsonObject article : store.table("articles")) {
                if (article.has("video_duration") == "3".equals(type)
                        && holds(keyword, article, "list_title", "doc_title", "summary")) {
                    JsonObject view = Store.view(article);
                    view.add("product_id", view.get("id"));
                    matches.add(view);
                }
            }
        } else if ("4".equals(type)) {
            List<JsonObject> authors = store.table("authors");
            for (int i = 0; i < authors.size(); i++) {
                JsonObject author = authors.get(i);
                if (holds(keyword, author, "writer_name", "introduction")) {
                    JsonObject view = Store.view(author);
                    view.add("product_id", view.get("id"));
                    view.addProperty("list_title", Store.text(author, "writer_name"));
                    view.addProperty("sort_number", authors.size() - i);
                    matches.add(view);
                }
            }
        } else {
            throw ApiError.badParam("type");
        }
        Page page = Page.before(req, store, matches, "sort_number");
        JsonArray elements = new JsonArray();
        for (JsonObject match : page.rows) {
            highlight(match, keyword);
            elements.add(HomeEndpoints.withImages(req, match));
        }
        JsonObject out = new JsonObject();
        out.add("elements", elements);
        out.addProperty("has_more", page.hasMore);
        return out;
    }

    private static boolean holds(String keyword, JsonObject row, String... fields) {
        for (String field : fields) {
            String value = Store.text(row, field);
            if (value != null && value.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** highlight_fields.list_title: each place of the keyword in the list_title, {content, start, end}. */
    static void highlight(JsonObject match, String keyword) {
        String title = Store.text(match, "list_title") == null ? "" : Store.text(match, "list_title");
        JsonArray places = new JsonArray();
        for (int at = title.indexOf(keyword); keyword.length() > 0 && at >= 0; at = title.indexOf(keyword, at + keyword.length())) {
            JsonObject place = new JsonObject();
            place.addProperty("content", keyword);
            place.addProperty("start", at);
            place.addProperty("end", at + keyword.length());
            places.add(place);
        }
        JsonObject fields = new JsonObject();
        fields.add("list_title", places);
        match.add("highlight_fields", fields);
    }
}
