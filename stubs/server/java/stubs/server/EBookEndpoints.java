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
 * /api/book/list_type: the book store (EBookCategoryPageRequest). Its categories are the
 * "book_types" rows, highest sort_number first, each naming its books by product_id in _books.
 */
final class EBookEndpoints {

    private EBookEndpoints() {
    }

    static void register(ApiServer server) {
        server.get("/api/book/list_type", Access.SESSION, EBookEndpoints::listType);
    }

    /**
     * EBookStoreCategoryResponse {types, books, has_more}: every category, and one page of the
     * books of type_id (absent: the first category; 10010 when no such category), highest
     * sort_number first, below "start", the category's _page_size (else the config's page_size)
     * at a time.
     */
    private static Object listType(ServerRequest req, Store store) {
        List<JsonObject> types = new ArrayList<>(store.table("book_types"));
        Collections.sort(types, (a, b) -> Long.compare(b.get("sort_number").getAsLong(), a.get("sort_number").getAsLong()));
        String typeId = req.param("type_id", null);
        JsonObject type = typeId == null ? (types.isEmpty() ? null : types.get(0)) : store.find("book_types", "id", typeId);
        if (typeId != null && type == null) {
            throw ApiError.notFound("book type " + typeId);
        }

        List<JsonObject> books = new ArrayList<>();
        long start = req.longParam("start", Long.MAX_VALUE);
        if (type != null && type.has("_books")) {
            for (JsonElement id : type.getAsJsonArray("_books")) {
                JsonObject book = store.find("books", "product_id", id.getAsString());
                if (book != null && book.get("sort_number").getAsLong() < start) {
                    books.add(book);
                }
            }
        }
        Collections.sort(books, (a, b) -> Long.compare(b.get("sort_number").getAsLong(), a.get("sort_number").getAsLong()));
        int size = type != null && type.has("_page_size")
                ? type.get("_page_size").getAsInt() : store.configInt("page_size", 20);
        boolean more = books.size() > size;

        JsonArray typeViews = new JsonArray();
        for (JsonObject row : types) {
            typeViews.add(Store.view(row));
        }
        JsonArray bookViews = new JsonArray();
        for (JsonObject book : more ? books.subList(0, size) : books) {
            bookViews.add(HomeEndpoints.withImages(req, Store.view(book)));
        }
        JsonObject out = new JsonObject();
        out.add("types", typeViews);
        out.add("books", bookViews);
        out.addProperty("has_more", more);
        return out;
    }
}
