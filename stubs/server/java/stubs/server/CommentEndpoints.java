/*
 * Stand-in for the app's API server, for tests and local runs (stubs/server). Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonObject;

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
