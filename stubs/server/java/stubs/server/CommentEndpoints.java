/*
 * Stand-in for the app's API server, for tests and local runs (stubs/server). Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubs.server.ApiServer.Access;

/**
 * /api/comment/...: writing a comment, which needs a signed-in account with a bound mobile number
 * (CommentCreateRequest: product_id, content, parent_id).
 */
final class CommentEndpoints {

    private CommentEndpoints() {
    }

    static void register(ApiServer server) {
        server.post("/api/comment/create", Access.MOBILE, CommentEndpoints::create);
        server.get("/api/comment/list", Access.SESSION, CommentEndpoints::list);
        server.get("/api/comment/hot_comment_list", Access.SESSION, CommentEndpoints::hot);
        server.post("/api/comment/like", Access.LOGIN, CommentEndpoints::like);
        server.post("/api/comment/delete", Access.LOGIN, CommentEndpoints::delete);
    }

    /** The live (not deleted) comments of a product. */
    static List<JsonObject> live(Store store, String productId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.findAll("comments", "product_id", productId)) {
            if (!Store.flag(row, "_deleted")) {
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * A comment as the account sees it: own and liked for it, and the comment it replies to
     * (parent_status 3 when that one was deleted).
     */
    static JsonObject seen(Store store, JsonObject account, JsonObject row) {
        String accountId = Store.text(account, "id");
        JsonObject view = Store.view(row);
        view.addProperty("own", accountId.equals(Store.text(row, "account_id")));
        view.addProperty("liked", likes(row).contains(accountId));
        view.addProperty("like_count", likes(row).size());
        JsonObject parent = store.find("comments", "id", Store.text(row, "parent_id"));
        if (parent != null) {
            view.addProperty("parent_account_id", Store.text(parent, "account_id"));
            view.addProperty("parent_nick_name", Store.text(parent, "nick_name"));
            view.addProperty("parent_portrait_url", Store.text(parent, "portrait_url"));
            view.addProperty("parent_content", Store.text(parent, "content"));
            view.addProperty("parent_created_at", parent.get("created_at").getAsLong());
            view.addProperty("parent_like_count", likes(parent).size());
            view.addProperty("parent_liked", likes(parent).contains(accountId));
            view.addProperty("parent_own", accountId.equals(Store.text(parent, "account_id")));
            view.addProperty("parent_status", Store.flag(parent, "_deleted") ? 3 : 0);
        }
        return view;
    }

    private static List<String> likes(JsonObject row) {
        List<String> ids = new ArrayList<>();
        if (row.has("_likes")) {
            for (JsonElement id : row.getAsJsonArray("_likes")) {
                ids.add(id.getAsString());
            }
        }
        return ids;
    }

    /**
     * The product a comment list asks about: product_id, else channel_article_id (the video
     * player's CommentListRequest names it so); BAD_PARAM product_id when neither is sent.
     */
    static String productId(ServerRequest req) {
        String productId = req.param("product_id", "");
        if (productId.isEmpty()) {
            productId = req.param("channel_article_id", "");
        }
        if (productId.isEmpty()) {
            throw ApiError.badParam("product_id");
        }
        return productId;
    }

    /**
     * {comment_count, has_more, comment_list}: one page of the product's comments (product_id, or
     * channel_article_id when product_id is absent), newest first, below start.
     */
    private static Object list(ServerRequest req, Store store) {
        List<JsonObject> rows = live(store, productId(req));
        Page page = Page.before(req, store, rows, "sort_number");
        JsonArray list = new JsonArray();
        for (JsonObject row : page.rows) {
            list.add(seen(store, req.account(), row));
        }
        JsonObject out = new JsonObject();
        out.addProperty("comment_count", rows.size());
        out.addProperty("comment_count_general", String.valueOf(rows.size()));
        out.addProperty("has_more", page.hasMore);
        out.add("comment_list", list);
        return out;
    }

    /** {hot_comment_list}: the product's liked comments, most likes first, at most config "hot_comment_size" (3). */
    private static Object hot(ServerRequest req, Store store) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : live(store, req.require("product_id"))) {
            if (!likes(row).isEmpty()) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> likes(b).size() - likes(a).size());
        JsonArray list = new JsonArray();
        for (JsonObject row : rows.subList(0, Math.min(rows.size(), store.configInt("hot_comment_size", 3)))) {
            list.add(seen(store, req.account(), row));
        }
        JsonObject out = new JsonObject();
        out.add("hot_comment_list", list);
        return out;
    }

    private static JsonObject comment(Store store, ServerRequest req) {
        String id = req.require("comment_id");
        JsonObject row = store.find("comments", "id", id);
        if (row == null || Store.flag(row, "_deleted")) {
            throw ApiError.notFound("comment " + id);
        }
        return row;
    }

    /** The account likes the comment (once); no data. */
    private static Object like(ServerRequest req, Store store) {
        JsonObject row = comment(store, req);
        String accountId = Store.text(req.account(), "id");
        synchronized (store) {
            if (!likes(row).contains(accountId)) {
                if (!row.has("_likes")) {
                    row.add("_likes", new JsonArray());
                }
                row.getAsJsonArray("_likes").add(accountId);
            }
        }
        return null;
    }

    /** Deletes the account's own comment (10010 for another's); no data. */
    private static Object delete(ServerRequest req, Store store) {
        JsonObject row = comment(store, req);
        if (!Store.text(req.account(), "id").equals(Store.text(row, "account_id"))) {
            throw ApiError.notFound("comment " + Store.text(row, "id") + " of this account");
        }
        row.addProperty("_deleted", true);
        return null;
    }

    /**
     * Stores a comment on an article (id) or a book (product_id), optionally replying to a
     * comment of the same product, and answers the stored row.
     */
    private static Object create(ServerRequest req, Store store) {
        String productId = req.require("product_id");
        String content = req.require("content").trim();
        if (content.isEmpty()) {
            throw ApiError.badParam("content");
        }
        if (store.find("articles", "id", productId) == null && store.find("books", "product_id", productId) == null) {
            throw ApiError.notFound("product " + productId);
        }
        String parentId = req.param("parent_id", "");
        if (!parentId.isEmpty() && !parentId.equals("0")) {
            JsonObject parent = store.find("comments", "id", parentId);
            if (parent == null || !productId.equals(Store.text(parent, "product_id"))) {
                throw ApiError.notFound("comment " + parentId);
            }
        }
        JsonObject account = req.account();
        long number = store.nextNumber("comments", "id");
        JsonObject comment = new JsonObject();
        comment.addProperty("id", String.valueOf(number));
        comment.addProperty("product_id", productId);
        comment.addProperty("parent_id", parentId);
        comment.addProperty("content", content);
        comment.addProperty("account_id", Store.text(account, "id"));
        comment.addProperty("nick_name", Store.text(account, "nick_name"));
        comment.addProperty("portrait_url", Store.text(account, "image_url"));
        comment.addProperty("created_at", System.currentTimeMillis());
        comment.addProperty("sort_number", number);
        comment.addProperty("like_count", 0);
        store.insert("comments", comment);
        return Store.view(comment);
    }
}
