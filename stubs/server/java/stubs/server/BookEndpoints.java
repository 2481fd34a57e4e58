/*
 * Stand-in for the app's API server, for tests and local runs (stubs/server). Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubs.server.ApiServer.Access;

/**
 * A book, its chapters and its author: BookDetailRequest -> BookDetailResponse {book},
 * ChapterListRequest -> BookChapterResponse {chapter_list}, AuthorDetailRequest ->
 * AuthorDetailResponse {detail}, and FavoriteHelper's /api/favorite/collect. A chapter ("chapters"
 * by _product_id, in sort_number order) is locked unless the book is free, the account bought it
 * ("purchases" by _account_id and product_id) or it is among the book's free_chapters_count first.
 */
final class BookEndpoints {

    private BookEndpoints() {
    }

    static void register(ApiServer server) {
        server.get("/api/book/detail", Access.SESSION, BookEndpoints::detail);
        server.get("/api/book/chapter_all", Access.SESSION, BookEndpoints::chapters);
        server.get("/api/writer/detail", Access.SESSION, BookEndpoints::writer);
        server.get("/api/writer/list", Access.SESSION, BookEndpoints::writerCircle);
        server.post("/api/favorite/collect", Access.LOGIN, BookEndpoints::collect);
        server.get("/api/book/content", Access.SESSION, BookEndpoints::content);
        server.get("/api/book/bookmark", Access.SESSION, BookEndpoints::bookmarks);
        server.get("/api/book/bookmark_of_chapter", Access.SESSION, BookEndpoints::chapterBookmarks);
        server.post("/api/book/add_bookmark", Access.SESSION, BookEndpoints::addBookmark);
        server.post("/api/book/remove_bookmark", Access.SESSION, BookEndpoints::removeBookmark);
        server.post("/api/book/add_read_log", Access.SESSION, BookEndpoints::addReadLog);
        server.get("/media/book.pdf", Access.PUBLIC, BookEndpoints::pdf);
    }

    /** The PDF of a PDF book (content_type 1): one page with its title, made here. */
    private static Object pdf(ServerRequest req, Store store) {
        JsonObject book = book(store, req.require("id"));
        String text = "BT /F1 24 Tf 72 720 Td (" + Store.text(book, "product_id") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return new Media(pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1), "application/pdf");
    }

    /** The link the app decrypts: AES/CBC/PKCS5 with config aes_key and aes_iv, Base64. */
    private static String encryptedLink(Store store, String url) {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE,
                    new javax.crypto.spec.SecretKeySpec(store.configText("aes_key").getBytes(java.nio.charset.StandardCharsets.US_ASCII), "AES"),
                    new javax.crypto.spec.IvParameterSpec(store.configText("aes_iv").getBytes(java.nio.charset.StandardCharsets.US_ASCII)));
            return java.util.Base64.getEncoder().encodeToString(cipher.doFinal(url.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** md5 of the parts joined by "%%", as the app signs its reader calls with config "token_salt" last. */
    private static String token(Store store, String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            text.append(part).append("%%");
        }
        text.append(store.configText("token_salt"));
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(text.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void checkToken(ServerRequest req, Store store, String... parts) {
        if (!token(store, parts).equalsIgnoreCase(req.require("token"))) {
            throw ApiError.badParam("token");
        }
    }

    private static JsonObject chapterRef(JsonObject chapter) {
        if (chapter == null) {
            return null;
        }
        JsonObject ref = new JsonObject();
        ref.add("chapter_id", chapter.get("chapter_id"));
        ref.add("chapter_name", chapter.get("chapter_name"));
        return ref;
    }

    /**
     * DataChapterInfo {chapter_info}: one chapter with its neighbours and counts; its text (each line
     * of _content a <p>) only when it isn't locked for the account.
     */
    private static Object content(ServerRequest req, Store store) {
        String productId = req.require("product_id");
        String chapterId = req.require("chapter_id");
        checkToken(req, store, productId, chapterId, req.require("timestamp"));
        JsonObject book = book(store, productId);
        List<JsonObject> rows = chapterRows(store, productId);
        int index = -1;
        for (int i = 0; i < rows.size(); i++) {
            if (chapterId.equals(Store.text(rows.get(i), "chapter_id"))) {
                index = i;
            }
        }
        if (index < 0) {
            throw ApiError.notFound("chapter " + chapterId);
        }
        JsonObject info = Store.view(rows.get(index));
        boolean locked = locked(store, req.account(), book, index);
        info.addProperty("lock", locked);
        info.addProperty("free", Store.flag(book, "free") || index < book.get("free_chapters_count").getAsInt());
        if (!locked && book.get("content_type").getAsInt() == 1) {
            info.addProperty("link_url", encryptedLink(store, req.absoluteUrl("/media/book.pdf?id=" + productId)));
        } else if (!locked) {
            StringBuilder html = new StringBuilder();
            for (String line : Store.text(rows.get(index), "_content").split("\n")) {
                html.append("<p>").append(line.replace("&", "&amp;").replace("<", "&lt;")).append("</p>");
            }
            info.addProperty("content", html.toString());
        }
        info.add("prev_chapter", chapterRef(index > 0 ? rows.get(index - 1) : null));
        info.add("next_chapter", chapterRef(index + 1 < rows.size() ? rows.get(index + 1) : null));
        info.addProperty("chapter_total_count", rows.size());
        info.addProperty("prev_all_total_count", index);
        JsonObject out = new JsonObject();
        out.add("chapter_info", info);
        return out;
    }

    private static List<JsonObject> ownBookmarks(ServerRequest req, Store store, String productId, String chapterId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.findAll("bookmarks", "_account_id", Store.text(req.account(), "id"))) {
            if (productId.equals(Store.text(row, "product_id")) && (chapterId == null || chapterId.equals(Store.text(row, "chapter_id")))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** DataBookmarks {has_more, bookmarks}: one page of the account's bookmarks in the book, newest first. */
    private static Object bookmarks(ServerRequest req, Store store) {
        return Page.before(req, store, ownBookmarks(req, store, req.require("product_id"), null), "sort_number").toJson("bookmarks");
    }

    private static Object chapterBookmarks(ServerRequest req, Store store) {
        List<JsonObject> rows = ownBookmarks(req, store, req.require("product_id"), req.require("chapter_id"));
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            list.add(Store.view(row));
        }
        JsonObject out = new JsonObject();
        out.addProperty("has_more", false);
        out.add("bookmarks", list);
        return out;
    }

    /** A bookmark at position of a chapter (one per place), with the chapter's and book's names; no data. */
    private static Object addBookmark(ServerRequest req, Store store) {
        String productId = req.require("product_id");
        String chapterId = req.require("chapter_id");
        String position = req.require("position");
        JsonObject book = book(store, productId);
        JsonObject chapter = store.find("chapters", "chapter_id", chapterId);
        if (chapter == null || !productId.equals(Store.text(chapter, "_product_id"))) {
            throw ApiError.notFound("chapter " + chapterId);
        }
        for (JsonObject row : ownBookmarks(req, store, productId, chapterId)) {
            if (position.equals(Store.text(row, "position"))) {
                return null;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("_account_id", Store.text(req.account(), "id"));
        row.addProperty("product_id", productId);
        row.addProperty("chapter_id", chapterId);
        row.addProperty("position", Integer.parseInt(position));
        row.addProperty("content", req.param("content", ""));
        row.addProperty("book_title", Store.text(book, "title"));
        row.addProperty("chapter_name", Store.text(chapter, "chapter_name"));
        row.addProperty("sort_number", store.nextNumber("bookmarks", "sort_number"));
        store.insert("bookmarks", row);
        return null;
    }

    private static Object removeBookmark(ServerRequest req, Store store) {
        String position = req.require("position");
        store.table("bookmarks").removeAll(ownBookmarks(req, store, req.require("product_id"), req.require("chapter_id")).stream()
                .filter(row -> position.equals(Store.text(row, "position"))).collect(java.util.stream.Collectors.toList()));
        return null;
    }

    /** Keeps where the account is in the book ("read_logs"); book detail answers it as book_read_log. */
    private static Object addReadLog(ServerRequest req, Store store) {
        String productId = req.require("product_id");
        String chapterId = req.require("chapter_id");
        String position = req.require("position");
        checkToken(req, store, productId, chapterId, position);
        book(store, productId);
        String accountId = Store.text(req.account(), "id");
        store.table("read_logs").removeIf(row -> accountId.equals(Store.text(row, "_account_id")) && productId.equals(Store.text(row, "product_id")));
        JsonObject row = new JsonObject();
        row.addProperty("_account_id", accountId);
        row.addProperty("product_id", productId);
        row.addProperty("chapter_id", chapterId);
        row.addProperty("position", Integer.parseInt(position));
        store.insert("read_logs", row);
        return null;
    }

    static JsonObject book(Store store, String productId) {
        JsonObject book = store.find("books", "product_id", productId);
        if (book == null) {
            throw ApiError.notFound("book " + productId);
        }
        return book;
    }

    private static boolean owns(Store store, JsonObject account, String table, String productId) {
        for (JsonObject row : store.findAll(table, "_account_id", Store.text(account, "id"))) {
            if (productId.equals(Store.text(row, "product_id"))) {
                return true;
            }
        }
        return false;
    }

    /** Whether the account may read the book's paid chapters. */
    static boolean bought(Store store, JsonObject account, JsonObject book) {
        return Store.flag(book, "free") || owns(store, account, "purchases", Store.text(book, "product_id"));
    }

    /** The book with add_bookshelf and buy for the account, and its author's page. */
    private static Object detail(ServerRequest req, Store store) {
        String productId = req.require("product_id");
        JsonObject book = book(store, productId);
        JsonObject view = HomeEndpoints.withImages(req, Store.view(book));
        view.addProperty("add_bookshelf", owns(store, req.account(), "book_shelf", productId));
        view.addProperty("buy", owns(store, req.account(), "purchases", productId));
        for (JsonObject log : store.findAll("read_logs", "_account_id", Store.text(req.account(), "id"))) {
            if (productId.equals(Store.text(log, "product_id"))) {
                view.add("book_read_log", Store.view(log));
            }
        }
        JsonObject author = store.find("authors", "writer_name", Store.text(book, "author"));
        if (author != null) {
            view.addProperty("author_page", "bravanix://app/harvest/detail/author?id=" + Store.text(author, "id"));
        }
        JsonObject out = new JsonObject();
        out.add("book", view);
        return out;
    }

    /** The book's chapters in order, each with free and lock for the account. */
    static List<JsonObject> chapterRows(Store store, String productId) {
        List<JsonObject> rows = new ArrayList<>(store.findAll("chapters", "_product_id", productId));
        rows.sort(Comparator.comparingLong(row -> row.get("sort_number").getAsLong()));
        return rows;
    }

    static boolean locked(Store store, JsonObject account, JsonObject book, int index) {
        return !bought(store, account, book) && index >= book.get("free_chapters_count").getAsInt();
    }

    private static Object chapters(ServerRequest req, Store store) {
        String productId = req.require("product_id");
        JsonObject book = book(store, productId);
        List<JsonObject> rows = chapterRows(store, productId);
        JsonArray list = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject chapter = Store.view(rows.get(i));
            boolean locked = locked(store, req.account(), book, i);
            chapter.addProperty("product_id", productId);
            chapter.addProperty("book_title", Store.text(book, "title"));
            chapter.addProperty("free", Store.flag(book, "free") || i < book.get("free_chapters_count").getAsInt());
            chapter.addProperty("lock", locked);
            list.add(chapter);
        }
        JsonObject out = new JsonObject();
        out.add("chapter_list", list);
        return out;
    }

    /**
     * The author with one page of their books ("books" whose author is the writer's name, highest
     * sort_number first, below start) and their writer friends (the "authors" its _friends name).
     */
    private static Object writer(ServerRequest req, Store store) {
        String writerId = req.require("writer_id");
        JsonObject author = store.find("authors", "id", writerId);
        if (author == null) {
            throw ApiError.notFound("writer " + writerId);
        }
        JsonObject detail = HomeEndpoints.withImages(req, Store.view(author));
        Page page = Page.before(req, store, store.findAll("books", "author", Store.text(author, "writer_name")), "sort_number");
        JsonArray books = new JsonArray();
        for (JsonObject book : page.rows) {
            books.add(HomeEndpoints.withImages(req, Store.view(book)));
        }
        detail.add("book_list", books);
        detail.addProperty("has_more", page.hasMore);
        JsonArray friends = new JsonArray();
        if (author.has("_friends")) {
            for (com.google.gson.JsonElement id : author.getAsJsonArray("_friends")) {
                JsonObject friend = store.find("authors", "id", id.getAsString());
                if (friend != null) {
                    friends.add(HomeEndpoints.withImages(req, Store.view(friend)));
                }
            }
        }
        detail.add("friend_list", friends);
        detail.addProperty("writers_num", friends.size());
        JsonObject out = new JsonObject();
        out.add("detail", detail);
        return out;
    }

    /** WriterCircleResponse {writer_circle: {writer_name, writers_num, writers_list}}: the writer's friends. */
    private static Object writerCircle(ServerRequest req, Store store) {
        String writerId = req.require("writer_id");
        JsonObject author = store.find("authors", "id", writerId);
        if (author == null) {
            throw ApiError.notFound("writer " + writerId);
        }
        JsonArray writers = new JsonArray();
        if (author.has("_friends")) {
            int place = author.getAsJsonArray("_friends").size();
            for (com.google.gson.JsonElement id : author.getAsJsonArray("_friends")) {
                JsonObject friend = store.find("authors", "id", id.getAsString());
                if (friend != null) {
                    JsonObject view = HomeEndpoints.withImages(req, Store.view(friend));
                    view.addProperty("sort_number", place--);
                    writers.add(view);
                }
            }
        }
        JsonObject circle = new JsonObject();
        circle.addProperty("writer_name", Store.text(author, "writer_name"));
        circle.addProperty("writers_num", writers.size());
        circle.add("writers_list", writers);
        JsonObject out = new JsonObject();
        out.add("writer_circle", circle);
        return out;
    }

    /**
     * Adds (action true) or removes the account's favourite of id (an article or a book) in
     * "favorites"; no data.
     */
    private static Object collect(ServerRequest req, Store store) {
        String id = req.require("id");
        boolean add = Boolean.parseBoolean(req.require("action"));
        String category = req.param("category", "");
        if (store.find("articles", "id", id) == null && store.find("books", "product_id", id) == null) {
            throw ApiError.notFound("content " + id);
        }
        String accountId = Store.text(req.account(), "id");
        synchronized (store) {
            store.table("favorites").removeIf(row -> accountId.equals(Store.text(row, "_account_id")) && id.equals(Store.text(row, "id")));
            if (add) {
                JsonObject row = new JsonObject();
                row.addProperty("_account_id", accountId);
                row.addProperty("id", id);
                row.addProperty("category", category);
                row.addProperty("sort_number", store.nextNumber("favorites", "sort_number"));
                store.insert("favorites", row);
            }
        }
        return null;
    }
}
