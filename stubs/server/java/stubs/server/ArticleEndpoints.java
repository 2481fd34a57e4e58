/*
 * Stand-in for the app's API server, for tests and local runs (stubs/server). Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import stubs.server.ApiServer.Access;

/**
 * Articles: the detail the article page asks for (DraftDetailRequest -> DraftDetailBean
 * {article_detail}), whose url is the article's web page on this server, and that page, an HTML
 * document made from the article's title, summary and pictures.
 */
final class ArticleEndpoints {

    private ArticleEndpoints() {
    }

    static void register(ApiServer server) {
        server.get("/api/article/detail", Access.SESSION, ArticleEndpoints::detail);
        server.get("/article/page", Access.PUBLIC, ArticleEndpoints::page);
    }

    private static JsonObject article(ServerRequest req, Store store, String idParam) {
        String id = req.require(idParam);
        JsonObject article = store.find("articles", "id", id);
        if (article == null) {
            throw ApiError.notFound("article " + id);
        }
        return article;
    }

    private static Object detail(ServerRequest req, Store store) {
        JsonObject view = HomeEndpoints.withImages(req, Store.view(article(req, store, "product_id")));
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
