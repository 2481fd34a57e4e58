/*
 * Stand-in for the app's API server, for tests and local runs (stubs/server). Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import stubs.server.ApiServer.Access;

/**
 * /api/book_shelf/...: the bookshelf of the session's account, guest or signed in. Its entries are
 * the "book_shelf" rows of that _account_id, each naming a book by product_id; an entry's
 * sort_number grows with each add, so the shelf lists the latest added book first
 * (BookShelfListRequest, BookShelfDeleteRequest, AddBookRequest).
 */
final class BookShelfEndpoints {

    private BookShelfEndpoints() {
    }

    static void register(ApiServer server) {
        server.get("/api/book_shelf/list", Access.SESSION, BookShelfEndpoints::list);
        server.post("/api/book_shelf/add_book", Access.SESSION, BookShelfEndpoints::addBook);
        server.post("/api/book_shelf/delete", Access.SESSION, BookShelfEndpoints::delete);
        server.post("/api/book_shelf/book_detail", Access.SESSION, BookShelfEndpoints::viewed);
    }

    private static String accountId(ServerRequest req) {
        return Store.text(req.account(), "id");
    }

    /**
     * MyBookShelfBean {books, has_more}: one page of the account's shelf below "start", latest
     * added first; each book is the "books" row with the entry's sort_number (the paging cursor)
     * and add_bookshelf true.
     */
    private static Object list(ServerRequest req, Store store) {
        List<JsonObject> entries = store.findAll("book_shelf", "_account_id", accountId(req));
        Page page = Page.before(req, store, entries, "sort_number");
        JsonArray books = new JsonArray();
        for (JsonObject entry : page.rows) {
            JsonObject book = store.find("books", "product_id", Store.text(entry, "product_id"));
            if (book != null) {
                JsonObject view = HomeEndpoints.withImages(req, Store.view(book));
                view.addProperty("sort_number", Store.text(entry, "sort_number"));
                view.addProperty("add_bookshelf", true);
                books.add(view);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("has_more", page.hasMore);
        out.add("books", books);
        return out;
    }

    /**
     * Puts the book (product_id, required; 10010 when no such book) on top of the account's shelf;
     * a book already there moves to the top. No data.
     */
    private static Object addBook(ServerRequest req, Store store) {
        String productId = req.require("product_id");
        if (store.find("books", "product_id", productId) == null) {
            throw ApiError.notFound("book " + productId);
        }
        String account = accountId(req);
        remove(store, account, new HashSet<>(Arrays.asList(productId)));
        JsonObject entry = new JsonObject();
        entry.addProperty("_account_id", account);
        entry.addProperty("product_id", productId);
        entry.addProperty("sort_number", String.valueOf(store.nextNumber("book_shelf", "sort_number")));
        store.insert("book_shelf", entry);
        return null;
    }

    /**
     * Takes the books of product_id (required, ids joined by commas) off the account's shelf;
     * ids not on it are passed over. No data.
     */
    private static Object delete(ServerRequest req, Store store) {
        Set<String> ids = new HashSet<>();
        for (String id : req.require("product_id").split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        if (ids.isEmpty()) {
            throw ApiError.badParam("product_id");
        }
        remove(store, accountId(req), ids);
        return null;
    }

    /**
     * A book on the account's shelf was opened: its shelf entry loses the recommend mark
     * ("_recommended"). 10010 when the book isn't on the shelf. No data.
     */
    private static Object viewed(ServerRequest req, Store store) {
        String productId = req.require("product_id");
        for (JsonObject entry : store.findAll("book_shelf", "_account_id", accountId(req))) {
            if (productId.equals(Store.text(entry, "product_id"))) {
                entry.remove("_recommended");
                return null;
            }
        }
        throw ApiError.notFound("book " + productId + " on the shelf");
    }

    private static void remove(Store store, String account, Set<String> productIds) {
        for (Iterator<JsonObject> it = store.table("book_shelf").iterator(); it.hasNext(); ) {
            JsonObject entry = it.next();
            if (account != null && account.equals(Store.text(entry, "_account_id"))
                    && productIds.contains(Store.text(entry, "product_id"))) {
                it.remove();
            }
        }
    }
}
