/*
 * Stand-in for the app's API server, for tests and local runs (stubs/server). Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import stubs.server.ApiServer.Access;

/**
 * The splash ads: /api/app_start_page/list (SplashRepository -> SplashResponse {page_list}) from
 * the "app_start_pages" table, and the video file a video ad plays.
 */
final class SplashEndpoints {

    /** The video ad's file, beside the seed. */
    static final String VIDEO_FILE = "splash_ad.mp4";

    private SplashEndpoints() {
    }

    static void register(ApiServer server) {
        server.get("/api/app_start_page/list", Access.SESSION, SplashEndpoints::list);
        server.get("/media/" + VIDEO_FILE, Access.PUBLIC, SplashEndpoints::video);
    }

    /**
     * Every ad in table order (view_type 0 an image, 1 a video); a pic_url given as a path in the
     * seed is answered as a URL on this server.
     */
    private static Object list(ServerRequest req, Store store) {
        JsonArray pages = new JsonArray();
        for (JsonObject row : store.table("app_start_pages")) {
            JsonObject page = Store.view(row);
            page.addProperty("pic_url", req.absoluteUrl(Store.text(row, "pic_url")));
            pages.add(page);
        }
        JsonObject data = new JsonObject();
        data.add("page_list", pages);
        return data;
    }

    /** The MP4 of the video ad. */
    private static Object video(ServerRequest req, Store store) {
        File file = new File(ApiServer.defaultSeed().getParentFile(), VIDEO_FILE);
        try {
            return new Media(Files.readAllBytes(file.toPath()), "video/mp4");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
