/*
 * Stand-in for the app's API server, for tests and local runs (stubs/server). Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.List;

import stubs.server.ApiServer.Access;

/**
 * Files the app uploads: kept in the store's "files" table and served back at /file?id=.
 */
final class FileEndpoints {

    private FileEndpoints() {
    }

    static void register(ApiServer server) {
        server.get("/file", Access.PUBLIC, FileEndpoints::file);
    }

    /**
     * Keeps the first file part sent under name (10001 when none or empty) and answers the
     * absolute URL it is served at.
     */
    static String keep(ServerRequest req, Store store, String name) {
        List<ServerRequest.Part> parts = req.files(name);
        if (parts.isEmpty() || parts.get(0).data.length == 0) {
            throw ApiError.badParam(name);
        }
        ServerRequest.Part part = parts.get(0);
        JsonObject row = new JsonObject();
        String id = String.valueOf(store.nextNumber("files", "id"));
        row.addProperty("id", id);
        row.addProperty("name", part.filename);
        row.addProperty("size", part.data.length);
        row.addProperty("_data", Base64.getEncoder().encodeToString(part.data));
        store.insert("files", row);
        return req.absoluteUrl("/file?id=" + id);
    }

    /** The bytes of the kept file id names (10010 when unknown). */
    private static Object file(ServerRequest req, Store store) {
        JsonObject row = store.find("files", "id", req.require("id"));
        if (row == null) {
            throw ApiError.notFound("file");
        }
        return Base64.getDecoder().decode(Store.text(row, "_data"));
    }
}
