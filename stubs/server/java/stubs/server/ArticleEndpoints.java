/*
 * Stand-in for the app's API server, for tests and local runs (stubs/server). Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import stubs.server.ApiServer.Access;

/**
 * Articles: the detail the article page asks for (DraftDetailRequest -> DraftDetailBean
 * {article_detail}), whose url is the article's web page on this server, and that page, an HTML
 * document made from the article's title, summary and pictures; and reports on an article: the
 * report tags ("complaint_tags") and a report ("complaints": the account, the article's id and the
 * tag ids).
 */
final class ArticleEndpoints {

    private ArticleEndpoints() {
    }

    static void register(ApiServer server) {
        server.get("/api/article/detail", Access.SESSION, ArticleEndpoints::detail);
        server.get("/article/page", Access.PUBLIC, ArticleEndpoints::page);
        server.get("/api/complaint/tag_list", Access.SESSION, ArticleEndpoints::reportTags);
        server.post("/api/complaint/create", Access.SESSION, ArticleEndpoints::report);
    }

    /** ReportResponse {tag_list: [{id, tag}]}, in table order. */
    private static Object reportTags(ServerRequest req, Store store) {
        JsonArray tags = new JsonArray();
        for (JsonObject row : store.table("complaint_tags")) {
            tags.add(Store.view(row));
        }
        JsonObject out = new JsonObject();
        out.add("tag_list", tags);
        return out;
    }

    /** Stores a report: article_id (required) and tags (required, tag ids joined by commas, each a known tag). No data. */
    private static Object report(ServerRequest req, Store store) {
        String articleId = req.require("article_id");
        JsonArray tags = new JsonArray();
        for (String tag : req.require("tags").split(",")) {
            if (store.find("complaint_tags", "id", tag.trim()) == null) {
                throw ApiError.badParam("tags");
            }
            tags.add(tag.trim());
        }
        JsonObject row = new JsonObject();
        row.addProperty("_account_id", Store.text(req.account(), "id"));
        row.addProperty("article_id", articleId);
        row.add("tags", tags);
        row.addProperty("created_at", System.currentTimeMillis());
        store.insert("complaints", row);
        return null;
    }

    private static JsonObject article(ServerRequest req, Store store, String idParam) {
        String id = req.require(idParam);
        JsonObject article = store.find("articles", "id", id);
        if (article == null) {
            throw ApiError.notFound("article " + id);
        }
        return article;
    }

    /**
     * DraftDetailBean {article_detail}: the article product_id names, or id when product_id is
     * absent (the video player's ArticleDetailRequest and VerticalLiveDetailRequest send id);
     * BAD_PARAM product_id when neither is sent. A video_url given as a path of this server is
     * answered as a URL on it.
     */
    private static Object detail(ServerRequest req, Store store) {
        String idParam = req.param("product_id", "").isEmpty() && !req.param("id", "").isEmpty() ? "id" : "product_id";
        JsonObject view = HomeEndpoints.withImages(req, Store.view(article(req, store, idParam)));
        if (view.has("video_url") && !view.get("video_url").isJsonNull()) {
            view.addProperty("video_url", req.absoluteUrl(view.get("video_url").getAsString()));
        }
        view.add("product_id", view.get("id"));
        view.addProperty("url", req.absoluteUrl("/article/page?id=" + Store.text(view, "id")));
        JsonObject data = new JsonObject();
        data.add("article_detail", view);
        return data;
    }

    private static Object page(ServerRequest req, Store store) {
        JsonObject article = HomeEndpoints.withImages(req, Store.view(article(req, store, "id")));
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(Store.text(article, "doc_title"))).append("</title></head><body><h1>")
                .append(escape(Store.text(article, "doc_title"))).append("</h1><p>")
                .append(escape(Store.text(article, "summary"))).append("</p>");
        if (article.has("list_pics")) {
            for (JsonElement pic : article.getAsJsonArray("list_pics")) {
                html.append("<img src=\"").append(escape(pic.getAsString())).append("\">");
            }
        }
        html.append("</body></html>");
        return new Media(html.toString().getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
