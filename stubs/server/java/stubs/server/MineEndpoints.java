/*
 * Stand-in for the app's API server, for tests and local runs (stubs/server). Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.server.ApiServer.Access;

/**
 * The screens of the mine tab: the account's dynamic records (comments, replies and likes) and
 * system notices, both grouped by day; the push message list and the opening of a push; the help
 * list and its entries; the feedback form with its picture upload; the about page.
 */
final class MineEndpoints {

    private MineEndpoints() {
    }

    static void register(ApiServer server) {
        server.get("/api/account_dynamic/dynamic_list", Access.LOGIN, MineEndpoints::dynamicList);
        server.get("/api/account_dynamic/dynamic_notice", Access.LOGIN, MineEndpoints::dynamicNotice);
        server.get("/api/push_notify/list", Access.SESSION, MineEndpoints::pushList);
        server.post("/api/push_notify/open", Access.SESSION, MineEndpoints::pushOpen);
        server.get("/api/account/help_list", Access.SESSION, MineEndpoints::helpList);
        server.get("/api/account/help_detail", Access.SESSION, MineEndpoints::helpDetail);
        server.post("/api/file/upload", Access.LOGIN, MineEndpoints::upload);
        server.post("/api/app_error_log/create", Access.SESSION, MineEndpoints::errorLog);
        server.post("/api/account/add_feedback", Access.LOGIN, MineEndpoints::addFeedback);
        server.get("/api/about/detail", Access.SESSION, MineEndpoints::about);
    }

    /**
     * CommentResponse {comment_list: [{timestamp, comment_list}]}: one page of the account's
     * "dynamics" records (by _account_id; CommentBean: record_status 0 my comment, 1 my reply,
     * 2 my like, 3 a reply to me, 4 a like of mine), grouped by day as in {@link #byDay}.
     */
    private static Object dynamicList(ServerRequest req, Store store) {
        List<JsonObject> rows = store.findAll("dynamics", "_account_id", Store.text(req.account(), "id"));
        JsonObject out = new JsonObject();
        out.add("comment_list", byDay(req, store, rows, "comment_list"));
        return out;
    }

    /**
     * UserMsgNoticeResponse {notice_list: [{timestamp, notice_list}]}: one page of the account's
     * "system_notices" (by _account_id; UserMsgNoticeBean), grouped by day as in {@link #byDay};
     * image_url and image_url_list given as paths of this server are answered as URLs on it.
     */
    private static Object dynamicNotice(ServerRequest req, Store store) {
        List<JsonObject> rows = store.findAll("system_notices", "_account_id", Store.text(req.account(), "id"));
        JsonArray groups = byDay(req, store, rows, "notice_list");
        for (JsonElement group : groups) {
            for (JsonElement notice : group.getAsJsonObject().getAsJsonArray("notice_list")) {
                JsonObject view = notice.getAsJsonObject();
                if (view.has("image_url") && !view.get("image_url").isJsonNull()) {
                    view.addProperty("image_url", req.absoluteUrl(view.get("image_url").getAsString()));
                }
                if (view.has("image_url_list") && view.get("image_url_list").isJsonArray()) {
                    JsonArray urls = new JsonArray();
                    for (JsonElement url : view.getAsJsonArray("image_url_list")) {
                        urls.add(req.absoluteUrl(url.getAsString()));
                    }
                    view.add("image_url_list", urls);
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("notice_list", groups);
        return out;
    }

    /**
     * One page of the rows, newest created_at first, below the request's start (ms; absent or 0:
     * from the newest), "size" (else config "page_size") at a time, cut after the last row sharing
     * the page's oldest created_at so none is skipped. The page is split into groups of one day
     * each (config "time_zone", Asia/Shanghai when not set), [{timestamp, listKey: [rows without
     * "_" keys]}], newest day first. A group's timestamp is the created_at of its oldest row: the
     * app sends the last group's timestamp as the next page's start, so the next page goes on
     * with the rows older than this one's.
     */
    private static JsonArray byDay(ServerRequest req, Store store, List<JsonObject> rows, String listKey) {
        long start = req.longParam("start", 0);
        if (start <= 0) {
            start = Long.MAX_VALUE;
        }
        int size = req.intParam("size", store.configInt("page_size", 20));
        if (size <= 0) {
            throw ApiError.badParam("size");
        }
        List<JsonObject> older = new ArrayList<>();
        for (JsonObject row : rows) {
            if (row.get("created_at").getAsLong() < start) {
                older.add(row);
            }
        }
        Collections.sort(older, (a, b) -> Long.compare(b.get("created_at").getAsLong(), a.get("created_at").getAsLong()));
        int end = Math.min(size, older.size());
        while (end > 0 && end < older.size()
                && older.get(end).get("created_at").getAsLong() == older.get(end - 1).get("created_at").getAsLong()) {
            end++;
        }
        ZoneId zone = zone(store);
        JsonArray groups = new JsonArray();
        JsonObject group = null;
        LocalDate groupDay = null;
        for (JsonObject row : older.subList(0, end)) {
            long createdAt = row.get("created_at").getAsLong();
            LocalDate day = Instant.ofEpochMilli(createdAt).atZone(zone).toLocalDate();
            if (group == null || !day.equals(groupDay)) {
                group = new JsonObject();
                group.addProperty("timestamp", createdAt);
                group.add(listKey, new JsonArray());
                groups.add(group);
                groupDay = day;
            }
            group.getAsJsonArray(listKey).add(Store.view(row));
            group.addProperty("timestamp", createdAt);
        }
        return groups;
    }

    /** The zone the days of byDay are counted in: config "time_zone", else Asia/Shanghai. */
    static ZoneId zone(Store store) {
        String id = store.configText("time_zone");
        try {
            return ZoneId.of(id == null || id.isEmpty() ? "Asia/Shanghai" : id);
        } catch (DateTimeException e) {
            throw new IllegalStateException("config time_zone: " + id, e);
        }
    }

    /**
     * DataMessageCenterResponse {push_message_list}: one page of "push_notices" (PushMessageBean
     * content, url, created_at, and the id the opening is reported with), newest created_at first
     * below start, config "page_size" at a time; a url given as a path of this server is answered
     * as a URL on it. The app asks for pages until one comes back empty.
     */
    private static Object pushList(ServerRequest req, Store store) {
        Page page = Page.before(req, store, store.table("push_notices"), "created_at");
        JsonArray list = new JsonArray();
        for (JsonObject row : page.rows) {
            JsonObject view = Store.view(row);
            if (view.has("url") && !view.get("url").isJsonNull()) {
                view.addProperty("url", req.absoluteUrl(view.get("url").getAsString()));
            }
            list.add(view);
        }
        JsonObject out = new JsonObject();
        out.add("push_message_list", list);
        return out;
    }

    /** Counts one opening (_opened) of the "push_notices" row id (required; 10010 when none) names; no data. */
    private static Object pushOpen(ServerRequest req, Store store) {
        String id = req.require("id");
        JsonObject row = store.find("push_notices", "id", id);
        if (row == null) {
            throw ApiError.notFound("push " + id);
        }
        row.addProperty("_opened", row.has("_opened") ? row.get("_opened").getAsLong() + 1 : 1);
        return null;
    }

    /**
     * FeedbackResponse {has_more, help_list}: one page of "help_entries" (FeedbackBean title,
     * content, url, sort_number, and the id help_detail takes), highest sort_number first below
     * start.
     */
    private static Object helpList(ServerRequest req, Store store) {
        return Page.before(req, store, store.table("help_entries"), "sort_number").toJson("help_list");
    }

    /** FeedbackContentResponse {help: {id, title, content}}: the "help_entries" row id (required; 10010 when none) names. */
    private static Object helpDetail(ServerRequest req, Store store) {
        String id = req.require("id");
        JsonObject row = store.find("help_entries", "id", id);
        if (row == null) {
            throw ApiError.notFound("help " + id);
        }
        JsonObject help = new JsonObject();
        help.addProperty("id", Store.text(row, "id"));
        help.addProperty("title", Store.text(row, "title"));
        help.addProperty("content", Store.text(row, "content"));
        JsonObject out = new JsonObject();
        out.add("help", help);
        return out;
    }

    /** crash_url (required), gt_client_id: an "error_logs" row of the account; no data. */
    private static Object errorLog(ServerRequest req, Store store) {
        JsonObject log = new JsonObject();
        log.addProperty("_account_id", Store.text(req.account(), "id"));
        log.addProperty("crash_url", req.require("crash_url"));
        log.addProperty("gt_client_id", req.param("gt_client_id", ""));
        store.insert("error_logs", log);
        return null;
    }

    /**
     * Keeps the file sent as "file" (FileEndpoints); answers FileUploadBean {url} with the kept
     * file's id too (the video picker's upload reads it).
     */
    private static Object upload(ServerRequest req, Store store) {
        String url = FileEndpoints.keep(req, store, "file");
        List<JsonObject> files = store.table("files");
        JsonObject out = new JsonObject();
        out.addProperty("id", Store.text(files.get(files.size() - 1), "id"));
        out.addProperty("url", url);
        return out;
    }

    /**
     * Stores a "feedbacks" row of the account: type (required, a number), content (required, not
     * blank) and images, the URLs of images_url (optional, joined by commas); no data.
     */
    private static Object addFeedback(ServerRequest req, Store store) {
        req.require("type");
        int type = req.intParam("type", 0);
        String content = req.require("content").trim();
        if (content.isEmpty()) {
            throw ApiError.badParam("content");
        }
        JsonArray images = new JsonArray();
        for (String url : req.param("images_url", "").split(",")) {
            if (!url.trim().isEmpty()) {
                images.add(url.trim());
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(store.nextNumber("feedbacks", "id")));
        row.addProperty("_account_id", Store.text(req.account(), "id"));
        row.addProperty("type", type);
        row.addProperty("content", content);
        row.add("images", images);
        row.addProperty("created_at", System.currentTimeMillis());
        store.insert("feedbacks", row);
        return null;
    }

    /**
     * AboutResponse.DataBean {about: {official_web_url, wei_bo_code, qr_code_url}}: the "about"
     * row (10010 when the table is empty), qr_code_url given as a path of this server answered as
     * a URL on it.
     */
    private static Object about(ServerRequest req, Store store) {
        List<JsonObject> rows = store.table("about");
        if (rows.isEmpty()) {
            throw ApiError.notFound("about");
        }
        JsonObject about = Store.view(rows.get(0));
        if (about.has("qr_code_url") && !about.get("qr_code_url").isJsonNull()) {
            about.addProperty("qr_code_url", req.absoluteUrl(about.get("qr_code_url").getAsString()));
        }
        JsonObject out = new JsonObject();
        out.add("about", about);
        return out;
    }
}
