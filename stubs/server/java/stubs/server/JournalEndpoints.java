/*
 * Stand-in for the app's API server, for tests and local runs (stubs/server). Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.server.ApiServer.Access;

/**
 * /api/journal/...: the journal list (JournalListRequest -> JournalResponse {has_more, list}) and
 * one journal's detail (JournalDetailRequest -> JournalDetailResponse {journal_name,
 * journal_cover_url, url, introduction, journal_category_id, banner_list, category_list,
 * content_list, has_more}). A journal ("journals", by journal_id) has categories
 * ("journal_categories" by _journal_id), banners ("journal_banners" by _journal_id: a book and its
 * writer) and contents ("journal_contents" by _journal_id and _category_id: the books of the
 * issue), answered from the "books" and "authors" they name.
 */
final class JournalEndpoints {

    private JournalEndpoints() {
    }

    static void register(ApiServer server) {
        server.get("/api/journal/list", Access.SESSION, JournalEndpoints::list);
        server.get("/api/journal/detail", Access.SESSION, JournalEndpoints::detail);
    }

    /** One page of the "journals" table, newest sort_number first, from the request's start. */
    private static Object list(ServerRequest req, Store store) {
        return Page.before(req, store, store.table("journals"), "sort_number").toJson("list");
    }

    /**
     * The journal with its banners, its categories (highest sort_number first) and one page of the
     * contents of one category: journal_category_id when given (10010 when not the journal's),
     * else the first; a journal without categories pages all its contents.
     */
    private static Object detail(ServerRequest req, Store store) {
        String journalId = req.require("journal_id");
        JsonObject journal = store.find("journals", "journal_id", journalId);
        if (journal == null) {
            throw ApiError.notFound("journal_id " + journalId);
        }
        List<JsonObject> categories = highestFirst(store.findAll("journal_categories", "_journal_id", journalId));
        String categoryId = req.param("journal_category_id");
        if (categoryId == null && !categories.isEmpty()) {
            categoryId = Store.text(categories.get(0), "id");
        }
        List<JsonObject> contents = new ArrayList<>();
        if (categories.isEmpty()) {
            contents = store.findAll("journal_contents", "_journal_id", journalId);
        } else {
            boolean own = false;
            for (JsonObject category : categories) {
                own |= categoryId.equals(Store.text(category, "id"));
            }
            if (!own) {
                throw ApiError.notFound("journal_category_id " + categoryId);
            }
            for (JsonObject row : store.findAll("journal_contents", "_journal_id", journalId)) {
                if (categoryId.equals(Store.text(row, "_category_id"))) {
                    contents.add(row);
                }
            }
        }

        JsonObject out = new JsonObject();
        out.addProperty("journal_name", Store.text(journal, "journal_name"));
        out.addProperty("journal_cover_url", req.absoluteUrl(Store.text(journal, "cover_url")));
        out.addProperty("url", Store.text(journal, "url"));
        out.addProperty("introduction", Store.text(journal, "introduction"));
        out.addProperty("journal_category_id", categoryId == null ? 0 : Long.parseLong(categoryId));

        JsonArray banners = new JsonArray();
        for (JsonObject row : highestFirst(store.findAll("journal_banners", "_journal_id", journalId))) {
            banners.add(banner(req, store, row));
        }
        out.add("banner_list", banners);

        JsonArray categoryList = new JsonArray();
        for (JsonObject category : categories) {
            categoryList.add(Store.view(category));
        }
        out.add("category_list", categoryList);

        Page page = Page.before(req, store, contents, "sort_number");
        JsonArray contentList = new JsonArray();
        for (JsonObject row : page.rows) {
            JsonObject book = book(store, row);
            JsonObject item = new JsonObject();
            item.addProperty("product_id", Store.text(book, "product_id"));
            item.addProperty("sort_number", row.get("sort_number").getAsLong());
            item.addProperty("title", Store.text(book, "title"));
            item.addProperty("book_url", Store.text(book, "url"));
            item.addProperty("book_cover_url", req.absoluteUrl(Store.text(book, "cover_url")));
            contentList.add(item);
        }
        out.addProperty("has_more", page.hasMore);
        out.add("content_list", contentList);
        return out;
    }

    /** A banner: its book (title, cover) and the writer it names (name, identity, avatar, page). */
    private static JsonObject banner(ServerRequest req, Store store, JsonObject row) {
        JsonObject book = book(store, row);
        JsonObject item = new JsonObject();
        item.addProperty("product_id", Store.text(book, "product_id"));
        item.addProperty("sort_number", row.get("sort_number").getAsLong());
        item.addProperty("title", Store.text(book, "title"));
        item.addProperty("recommend_text", Store.text(row, "recommend_text"));
        item.addProperty("book_cover_url", req.absoluteUrl(Store.text(book, "cover_url")));
        JsonObject writer = store.find("authors", "id", Store.text(row, "writer_id"));
        if (writer != null) {
            item.addProperty("writer_id", Store.text(writer, "id"));
            item.addProperty("writer_url", Store.text(writer, "url"));
            item.addProperty("writer_name", Store.text(writer, "writer_name"));
            item.addProperty("identity", Store.text(writer, "identity"));
            item.addProperty("writer_cover_url", req.absoluteUrl(Store.text(writer, "cover_url")));
        }
        return item;
    }

    /** The rows, highest sort_number first. */
    private static List<JsonObject> highestFirst(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        Collections.sort(sorted, (a, b) -> Long.compare(b.get("sort_number").getAsLong(), a.get("sort_number").getAsLong()));
        return sorted;
    }

    /** The book a journal row names by product_id (the seed names only books it has). */
    private static JsonObject book(Store store, JsonObject row) {
        return store.find("books", "product_id", Store.text(row, "product_id"));
    }
}
