/*
 * Stand-in for the app's API server, for tests and local runs (stubs/server). Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import stubs.server.ApiServer.Access;

/**
 * The app's versions: /api/app_version/detail (CheckUpdateRequest -> UpdateResponse {latest}), the
 * "app_versions" row with the highest version_code, and the package it names, a 64 KiB file of
 * its version's text.
 */
final class UpdateEndpoints {

    static final String PACKAGE = "/media/app-update.apk";

    private UpdateEndpoints() {
    }

    static void register(ApiServer server) {
        server.get("/api/app_version/detail", Access.SESSION, UpdateEndpoints::latest);
        server.get(PACKAGE, Access.PUBLIC, UpdateEndpoints::apk);
    }

    private static JsonObject latestRow(Store store) {
        JsonObject latest = null;
        for (JsonObject row : store.table("app_versions")) {
            if (latest == null || row.get("version_code").getAsInt() > latest.get("version_code").getAsInt()) {
                latest = row;
            }
        }
        if (latest == null) {
            throw ApiError.notFound("app_versions");
        }
        return latest;
    }

    /** VersionBean of the latest version; a pkg_url given as a path is answered as a URL on this server. */
    private static Object latest(ServerRequest req, Store store) {
        JsonObject latest = Store.view(latestRow(store));
        latest.addProperty("pkg_url", req.absoluteUrl(latest.get("pkg_url").getAsString()));
        JsonObject out = new JsonObject();
        out.add("latest", latest);
        return out;
    }

    private static Object apk(ServerRequest req, Store store) {
        byte[] text = ("package of version " + Store.text(latestRow(store), "version") + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] bytes = new byte[64 * 1024];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = text[i % text.length];
        }
        return new Media(bytes, "application/vnd.android.package-archive");
    }
}
