/*
 * Stand-in for the app's API server, for tests and local runs (stubs/server). Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.ToDoubleFunction;

import stubs.server.ApiServer.Access;

/**
 * The video player's calls (zjol.com.cn.player.request): short-video lists, follows, likes,
 * favourites, topics, albums, the weekly rankings, comment counts and the sample video file.
 *
 * <p>Videos are "articles" rows with doc_type 10 (a short video) and a video_url; an album is an
 * "articles" row with doc_type 11, its videos the rows whose _series names it, in sort_number
 * order. A video's server fields: _account_id, the account that published it (a "creators" row by
 * account_id, or a "users" row by id); _topics, the "video_topics" ids it is labelled with;
 * _proposal, it belongs to the proposal list. Every video is answered with: its pictures and
 * video_url as URLs on this server, account_id / account_nick_name / author_img / cert_type /
 * cert_information of its publisher, follow_status and followed (the session's account towards
 * the publisher), own (published by the session's account), liked, like_count and
 * like_count_general ("likes"), comment_count and comment_count_general (live "comments" of the
 * video), topic_labels (its topics' rows).
 *
 * <p>Tables written here: "follows" (_account_id follows account_id; created_at, sort_number),
 * "likes" (_account_id likes the article id; url_scheme, created_at, sort_number), "replays",
 * "video_watches", and "favorites", the table BookEndpoints' /api/favorite/collect keeps.
 * follow_status: 0 not following, 1 following, 2 following each other (the app's FocusState
 * order).
 *
 * <p>List paging: newest first by sort_number, "start" being the sort value of the last row already
 * shown (absent, empty or 0: from the newest), "size" rows at a time (absent, 0 or less: config
 * "page_size"; the app's VerticalVideoRequest sends size 0). A list that also takes an article id
 * (id) opens at that video when start is absent: its first page begins with it and goes on with
 * the older rows (10010 when no such article).
 */
final class PlayerEndpoints {

    /** doc_type of a short video and of a video album (the app's DocType). */
    static final int SHORT_VIDEO = 10;
    static final int VIDEO_ALBUM = 11;

    private PlayerEndpoints() {
    }

    static void register(ApiServer server) {
        server.get("/api/article/follow_list", Access.SESSION, PlayerEndpoints::followList);
        server.get("/api/user_video/list", Access.SESSION, PlayerEndpoints::userVideos);
        server.get("/api/article/proposal_article_list", Access.SESSION, PlayerEndpoints::proposals);
        server.get("/api/article/series_video_list", Access.SESSION, PlayerEndpoints::series);
        server.get("/api/article/topic_label_videos", Access.SESSION, PlayerEndpoints::topicLabelVideos);
        server.get("/api/article/slide_list", Access.SESSION, PlayerEndpoints::slideList);
        server.get("/api/article/video_slide_list", Access.SESSION, PlayerEndpoints::videoSlideList);
        server.get("/api/tmh_focus/video_slide_list", Access.SESSION, PlayerEndpoints::followedCreatorsSlideList);
        server.get("/api/article/org_slide_list", Access.SESSION, PlayerEndpoints::orgSlideList);
        server.get("/api/article/search", Access.SESSION, PlayerEndpoints::search);
        server.get("/api/article/replay", Access.SESSION, PlayerEndpoints::replay);
        server.get("/api/article/watch_short_video", Access.LOGIN, PlayerEndpoints::watch);
        server.get("/api/ugc_topic/detail", Access.SESSION, PlayerEndpoints::topicDetail);
        server.get("/api/ranks/tmh_ranks", Access.SESSION, PlayerEndpoints::ranks);
        server.get("/api/comment/comment_count", Access.SESSION, PlayerEndpoints::commentCount);
        server.get("/api/comment/topic_select_list", Access.SESSION, PlayerEndpoints::selectedComments);
        server.get("/api/favorite/collect_list", Access.SESSION, PlayerEndpoints::favourites);
        server.post("/api/favorite/like", Access.LOGIN, PlayerEndpoints::like);
        server.post("/api/user_follow/follow", Access.LOGIN, PlayerEndpoints::follow);
        server.post("/api/user_follow/unfollow", Access.LOGIN, PlayerEndpoints::unfollow);
        server.post("/api/user_video/test", Access.LOGIN, PlayerEndpoints::testOwnVideo);
        server.get("/media/sample.mp4", Access.PUBLIC, PlayerEndpoints::sampleVideo);
    }

    // ---------------------------------------------------------------- accounts, follows, likes

    /** The account an id names: a "creators" row (by account_id) or a "users" row (by id), else null. */
    static JsonObject person(Store store, String accountId) {
        JsonObject creator = store.find("creators", "account_id", accountId);
        return creator != null ? creator : store.find("users", "id", accountId);
    }

    private static JsonObject knownPerson(Store store, String accountId) {
        JsonObject person = person(store, accountId);
        if (person == null) {
            throw ApiError.notFound("account " + accountId);
        }
        return person;
    }

    private static String me(ServerRequest req) {
        return Store.text(req.account(), "id");
    }

    private static boolean follows(Store store, String follower, String followed) {
        for (JsonObject row : store.findAll("follows", "_account_id", follower)) {
            if (followed.equals(Store.text(row, "account_id"))) {
                return true;
            }
        }
        return false;
    }

    /** 0 not following, 1 following, 2 following each other. */
    static int followStatus(Store store, String me, String other) {
        if (me == null || other == null || !follows(store, me, other)) {
            return 0;
        }
        return follows(store, other, me) ? 2 : 1;
    }

    /**
     * UserInfoBean of an account: account_id, nick_name, image_url (a URL on this server when a
     * path), cert_type, cert_information, url, and follow_status for the session's account.
     */
    private static JsonObject personView(ServerRequest req, Store store, String accountId) {
        JsonObject person = person(store, accountId);
        JsonObject view = new JsonObject();
        view.addProperty("account_id", accountId);
        if (person != null) {
            view.addProperty("nick_name", Store.text(person, "nick_name"));
            view.addProperty("image_url", req.absoluteUrl(Store.text(person, "image_url")));
            view.addProperty("cert_type", person.has("cert_type") ? person.get("cert_type").getAsInt() : 0);
            view.addProperty("cert_information", Store.text(person, "cert_information"));
            view.addProperty("url", Store.text(person, "url"));
        }
        view.addProperty("follow_status", followStatus(store, me(req), accountId));
        return view;
    }

    private static List<JsonObject> likesOf(Store store, String articleId) {
        return store.findAll("likes", "id", articleId);
    }

    private static boolean liked(Store store, String accountId, String articleId) {
        for (JsonObject row : likesOf(store, articleId)) {
            if (accountId != null && accountId.equals(Store.text(row, "_account_id"))) {
                return true;
            }
        }
        return false;
    }

    /** A count as the app shows it: as it is below 10000, else in 万 with one decimal ("1.2万"). */
    private static String general(long count) {
        return count < 10000 ? String.valueOf(count) : String.format(Locale.ROOT, "%.1f万", count / 10000.0);
    }

    // ---------------------------------------------------------------- videos

    private static boolean isShortVideo(JsonObject row) {
        return row.has("doc_type") && row.get("doc_type").getAsInt() == SHORT_VIDEO && row.has("video_url");
    }

    /** The short videos (doc_type 10 with a video_url) among "articles". */
    private static List<JsonObject> shortVideos(Store store) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.table("articles")) {
            if (isShortVideo(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static JsonObject article(Store store, String id) {
        JsonObject row = store.find("articles", "id", id);
        if (row == null) {
            throw ApiError.notFound("article " + id);
        }
        return row;
    }

    private static List<String> texts(JsonObject row, String field) {
        List<String> out = new ArrayList<>();
        if (row.has(field) && row.get(field).isJsonArray()) {
            for (JsonElement e : row.getAsJsonArray(field)) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    /** A "video_topics" row as answered: cover_url a URL on this server, video_count its short videos. */
    private static JsonObject topicView(ServerRequest req, Store store, JsonObject topic) {
        JsonObject view = HomeEndpoints.withImages(req, Store.view(topic));
        int count = 0;
        for (JsonObject row : shortVideos(store)) {
            if (texts(row, "_topics").contains(Store.text(topic, "id"))) {
                count++;
            }
        }
        view.addProperty("video_count", count);
        return view;
    }

    /** An article (a video) as the session's account sees it; see the class comment. */
    static JsonObject video(ServerRequest req, Store store, JsonObject row) {
        JsonObject view = HomeEndpoints.withImages(req, Store.view(row));
        String id = Store.text(row, "id");
        String me = me(req);
        if (view.has("video_url") && !view.get("video_url").isJsonNull()) {
            view.addProperty("video_url", req.absoluteUrl(view.get("video_url").getAsString()));
        }
        String publisher = Store.text(row, "_account_id");
        if (publisher != null) {
            JsonObject person = person(store, publisher);
            view.addProperty("account_id", publisher);
            if (person != null) {
                view.addProperty("account_nick_name", Store.text(person, "nick_name"));
                view.addProperty("author_img", req.absoluteUrl(Store.text(person, "image_url")));
                view.addProperty("cert_type", person.has("cert_type") ? person.get("cert_type").getAsInt() : 0);
                view.addProperty("cert_information", Store.text(person, "cert_information"));
            }
            int status = followStatus(store, me, publisher);
            view.addProperty("follow_status", status);
            view.addProperty("followed", status > 0);
            view.addProperty("own", publisher.equals(me));
        }
        int likes = likesOf(store, id).size();
        view.addProperty("liked", liked(store, me, id));
        view.addProperty("like_count", likes);
        view.addProperty("like_count_general", general(likes));
        int comments = CommentEndpoints.live(store, id).size();
        view.addProperty("comment_count", comments);
        view.addProperty("comment_count_general", general(comments));
        JsonArray labels = new JsonArray();
        for (String topicId : texts(row, "_topics")) {
            JsonObject topic = store.find("video_topics", "id", topicId);
            if (topic != null) {
                labels.add(topicView(req, store, topic));
            }
        }
        view.add("topic_labels", labels);
        return view;
    }

    // ---------------------------------------------------------------- paging

    /** One page of rows and whether more follow. */
    private static final class Slice {
        final List<JsonObject> rows;
        final boolean hasMore;

        Slice(List<JsonObject> rows, boolean hasMore) {
            this.rows = rows;
            this.hasMore = hasMore;
        }
    }

    /** The page size: "size" when above 0, else config "page_size". */
    private static int size(ServerRequest req, Store store) {
        int size = req.intParam("size", 0);
        return size > 0 ? size : store.configInt("page_size", 20);
    }

    /**
     * A cursor parameter as a number ("950001", "950001.0"; absent, empty or 0: +infinity, the
     * first page); BAD_PARAM when not a number.
     */
    private static double cursor(ServerRequest req, String name) {
        String value = req.param(name, "").trim();
        if (value.isEmpty()) {
            return Double.POSITIVE_INFINITY;
        }
        try {
            double number = new BigDecimal(value).doubleValue();
            return number == 0 ? Double.POSITIVE_INFINITY : number;
        } catch (NumberFormatException e) {
            throw ApiError.badParam(name);
        }
    }

    private static double sortNumber(JsonObject row) {
        return row.get("sort_number").getAsDouble();
    }

    /** The rows whose key is below start, highest key first, one page of them. */
    private static Slice below(ServerRequest req, Store store, List<JsonObject> rows, ToDoubleFunction<JsonObject> key, double start) {
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonObject row : rows) {
            if (key.applyAsDouble(row) < start) {
                sorted.add(row);
            }
        }
        sorted.sort(Comparator.comparingDouble(key).reversed());
        int size = size(req, store);
        boolean more = sorted.size() > size;
        return new Slice(more ? new ArrayList<>(sorted.subList(0, size)) : sorted, more);
    }

    /**
     * The usual list page: newest sort_number first below start; without start, from the video
     * "id" names (when sent) on.
     */
    private static Slice newestFirst(ServerRequest req, Store store, List<JsonObject> rows, String startParam) {
        double start = cursor(req, startParam);
        String id = req.param("id", "");
        if (start == Double.POSITIVE_INFINITY && !id.isEmpty()) {
            start = sortNumber(article(store, id)) + 1;
        }
        return below(req, store, rows, PlayerEndpoints::sortNumber, start);
    }

    private static JsonArray videos(ServerRequest req, Store store, List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            list.add(video(req, store, row));
        }
        return list;
    }

    /** ShortVideoBean / VerticalVideoBean: {has_more, article_list}. */
    private static JsonObject articleList(ServerRequest req, Store store, Slice slice) {
        JsonObject out = new JsonObject();
        out.addProperty("has_more", slice.hasMore);
        out.add("article_list", videos(req, store, slice.rows));
        return out;
    }

    private static List<JsonObject> publishedBy(Store store, Set<String> accountIds) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : shortVideos(store)) {
            if (accountIds.contains(Store.text(row, "_account_id"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static Set<String> followedBy(Store store, String accountId) {
        Set<String> ids = new HashSet<>();
        for (JsonObject row : store.findAll("follows", "_account_id", accountId)) {
            ids.add(Store.text(row, "account_id"));
        }
        return ids;
    }

    // ---------------------------------------------------------------- lists

    /**
     * FashionFocusBean {has_more, article_list, fan_list}: the short videos of every account the
     * session's account follows (creators and users), paged as in the class comment (start, id);
     * fan_list, on the first page only (no start), the accounts following it, latest first, each
     * a UserInfoBean with sort_number the follow's and follow_status (2 when it follows them back).
     */
    private static Object followList(ServerRequest req, Store store) {
        String me = me(req);
        boolean firstPage = cursor(req, "start") == Double.POSITIVE_INFINITY;
        JsonObject out = articleList(req, store, newestFirst(req, store, publishedBy(store, followedBy(store, me)), "start"));
        JsonArray fans = new JsonArray();
        if (firstPage) {
            List<JsonObject> rows = new ArrayList<>(store.findAll("follows", "account_id", me));
            rows.sort(Comparator.comparingDouble(PlayerEndpoints::sortNumber).reversed());
            for (JsonObject row : rows) {
                JsonObject fan = personView(req, store, Store.text(row, "_account_id"));
                fan.addProperty("sort_number", row.get("sort_number").getAsLong());
                fans.add(fan);
            }
        }
        out.add("fan_list", fans);
        return out;
    }

    /**
     * MineShortVideoBean {has_more, account_img, nick_name, elements}: the short videos account_id
     * (absent: the session's account; 10010 when no such account) published, newest first below
     * start, with the account's picture and name.
     */
    private static Object userVideos(ServerRequest req, Store store) {
        String accountId = req.param("account_id", me(req));
        JsonObject person = knownPerson(store, accountId);
        Set<String> ids = new HashSet<>();
        ids.add(accountId);
        Slice slice = newestFirst(req, store, publishedBy(store, ids), "start");
        JsonObject out = new JsonObject();
        out.addProperty("has_more", slice.hasMore);
        out.addProperty("account_img", req.absoluteUrl(Store.text(person, "image_url")));
        out.addProperty("nick_name", Store.text(person, "nick_name"));
        out.add("elements", videos(req, store, slice.rows));
        return out;
    }

    /** The rows of a channel; every row when channel_id is absent or empty. */
    private static List<JsonObject> inChannel(ServerRequest req, List<JsonObject> rows) {
        String channelId = req.param("channel_id", "");
        if (channelId.isEmpty()) {
            return rows;
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (channelId.equals(Store.text(row, "channel_id"))) {
                out.add(row);
            }
        }
        return out;
    }

    /**
     * ShortVideoBean {has_more, article_list}: the short videos marked _proposal, of channel_id
     * when sent, paged as in the class comment (start, id).
     */
    private static Object proposals(ServerRequest req, Store store) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : shortVideos(store)) {
            if (Store.flag(row, "_proposal")) {
                rows.add(row);
            }
        }
        return articleList(req, store, newestFirst(req, store, inChannel(req, rows), "start"));
    }

    /**
     * VideoListWrapper {video_list}: the videos of the album id names (required; 10010 unless an
     * "articles" row with doc_type 11), the rows whose _series is it, lowest sort_number first.
     */
    private static Object series(ServerRequest req, Store store) {
        String id = req.require("id");
        JsonObject album = article(store, id);
        if (!album.has("doc_type") || album.get("doc_type").getAsInt() != VIDEO_ALBUM) {
            throw ApiError.notFound("album " + id);
        }
        List<JsonObject> rows = new ArrayList<>(store.findAll("articles", "_series", id));
        rows.sort(Comparator.comparingDouble(PlayerEndpoints::sortNumber));
        JsonObject out = new JsonObject();
        out.add("video_list", videos(req, store, rows));
        return out;
    }

    private static JsonObject topic(Store store, String id) {
        JsonObject topic = store.find("video_topics", "id", id);
        if (topic == null) {
            throw ApiError.notFound("topic " + id);
        }
        return topic;
    }

    private static List<JsonObject> labelled(Store store, String topicId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : shortVideos(store)) {
            if (texts(row, "_topics").contains(topicId)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * VerticalVideoBean {has_more, article_list}: the short videos labelled with topic_label_id
     * (required; 10010 when no such "video_topics" row), paged as in the class comment (start, id).
     */
    private static Object topicLabelVideos(ServerRequest req, Store store) {
        String topicId = req.require("topic_label_id");
        topic(store, topicId);
        return articleList(req, store, newestFirst(req, store, labelled(store, topicId), "start"));
    }

    /**
     * ShortVideoBean {has_more, article_list}: the short videos of channel_id (every channel when
     * absent or empty), paged as in the class comment (start, id). list_count and position (what
     * the player has shown so far) are taken and not needed: start already says where to go on.
     */
    private static Object slideList(ServerRequest req, Store store) {
        return articleList(req, store, newestFirst(req, store, inChannel(req, shortVideos(store)), "start"));
    }

    /**
     * VerticalVideoBean {has_more, article_list}: as slide_list (channel_id, start, id, size); on
     * the first page (no start) the video top_id names (10010 when none) comes first, before the
     * page, and is left out of the rest of the list.
     */
    private static Object videoSlideList(ServerRequest req, Store store) {
        String topId = req.param("top_id", "");
        JsonObject top = topId.isEmpty() ? null : article(store, topId);
        List<JsonObject> rows = new ArrayList<>(inChannel(req, shortVideos(store)));
        rows.remove(top);
        boolean firstPage = cursor(req, "start") == Double.POSITIVE_INFINITY;
        JsonObject out = articleList(req, store, newestFirst(req, store, rows, "start"));
        if (top != null && firstPage) {
            JsonArray list = new JsonArray();
            list.add(video(req, store, top));
            list.addAll(out.getAsJsonArray("article_list"));
            out.add("article_list", list);
        }
        return out;
    }

    /**
     * ShortVideoBean {has_more, article_list}: the short videos of the "creators" accounts the
     * session's account follows, newest first below start.
     */
    private static Object followedCreatorsSlideList(ServerRequest req, Store store) {
        Set<String> creators = new HashSet<>();
        for (String id : followedBy(store, me(req))) {
            if (store.find("creators", "account_id", id) != null) {
                creators.add(id);
            }
        }
        return articleList(req, store, newestFirst(req, store, publishedBy(store, creators), "start"));
    }

    /**
     * ShortVideoBean {has_more, article_list}: the short videos of organisations ("creators" with
     * cert_type 2), newest first below start.
     */
    private static Object orgSlideList(ServerRequest req, Store store) {
        Set<String> orgs = new HashSet<>();
        for (JsonObject creator : store.table("creators")) {
            if (creator.has("cert_type") && creator.get("cert_type").getAsInt() == 2) {
                orgs.add(Store.text(creator, "account_id"));
            }
        }
        return articleList(req, store, newestFirst(req, store, publishedBy(store, orgs), "start"));
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }

    /**
     * ShortVideoBean {has_more, article_list}: the articles matching keyword (required) in
     * list_title, doc_title, summary or their publisher's nick_name; search_type 8 the short
     * videos only, else every article; time_stamp (ms, when above 0) only those published at or
     * before it, so later pages of one search see the same set; sort_by 1 newest published_at
     * first, 2 most likes first, else title matches before the others, each newest first; from
     * the number of results already shown (offset), "size" at a time. Each with
     * highlight_fields.list_title as /api/global/search gives it.
     */
    private static Object search(ServerRequest req, Store store) {
        String keyword = req.require("keyword").trim();
        if (keyword.isEmpty()) {
            throw ApiError.badParam("keyword");
        }
        long timeStamp = req.longParam("time_stamp", 0);
        int sortBy = req.intParam("sort_by", 0);
        int from = req.intParam("from", 0);
        if (from < 0) {
            throw ApiError.badParam("from");
        }
        List<JsonObject> rows = "8".equals(req.param("search_type")) ? shortVideos(store) : new ArrayList<>(store.table("articles"));
        List<JsonObject> matches = new ArrayList<>();
        Map<JsonObject, Integer> titleHit = new HashMap<>();
        for (JsonObject row : rows) {
            JsonObject person = Store.text(row, "_account_id") == null ? null : person(store, Store.text(row, "_account_id"));
            boolean inTitle = contains(Store.text(row, "list_title"), keyword) || contains(Store.text(row, "doc_title"), keyword);
            boolean hit = inTitle || contains(Store.text(row, "summary"), keyword)
                    || (person != null && contains(Store.text(person, "nick_name"), keyword));
            long published = row.has("published_at") ? row.get("published_at").getAsLong() : 0;
            if (hit && (timeStamp <= 0 || published <= timeStamp)) {
                matches.add(row);
                titleHit.put(row, inTitle ? 1 : 0);
            }
        }
        Comparator<JsonObject> newest = Comparator.comparingLong(row -> row.has("published_at") ? row.get("published_at").getAsLong() : 0);
        newest = newest.thenComparingDouble(PlayerEndpoints::sortNumber).reversed();
        if (sortBy == 1) {
            matches.sort(newest);
        } else if (sortBy == 2) {
            matches.sort(Comparator.<JsonObject>comparingInt(row -> likesOf(store, Store.text(row, "id")).size()).reversed().thenComparing(newest));
        } else {
            matches.sort(Comparator.<JsonObject>comparingInt(titleHit::get).reversed().thenComparing(newest));
        }
        int size = size(req, store);
        int end = Math.min(matches.size(), from + size);
        JsonArray list = new JsonArray();
        for (JsonObject row : matches.subList(Math.min(from, end), end)) {
            JsonObject view = video(req, store, row);
            SearchEndpoints.highlight(view, keyword);
            list.add(view);
        }
        JsonObject out = new JsonObject();
        out.addProperty("has_more", end < matches.size());
        out.add("article_list", list);
        return out;
    }

    /**
     * PlayerTopicHomeBean {topic_label, has_more, article_list, sort_by}: the "video_topics" row id
     * names (required; 10010 when none) with video_count, and one page of its short videos:
     * sort_by 1 the most liked first (sort_number_double = likes * 10^7 + sort_number), else the
     * newest first (sort_number_double = sort_number); start is the sort_number_double of the last
     * video shown (the app sends it as a double).
     */
    private static Object topicDetail(ServerRequest req, Store store) {
        JsonObject topic = topic(store, req.require("id"));
        int sortBy = req.intParam("sort_by", 0);
        ToDoubleFunction<JsonObject> key = sortBy == 1
                ? row -> likesOf(store, Store.text(row, "id")).size() * 1e7 + sortNumber(row)
                : PlayerEndpoints::sortNumber;
        Slice slice = below(req, store, labelled(store, Store.text(topic, "id")), key, cursor(req, "start"));
        JsonArray list = new JsonArray();
        for (JsonObject row : slice.rows) {
            JsonObject view = video(req, store, row);
            view.addProperty("sort_number_double", key.applyAsDouble(row));
            list.add(view);
        }
        JsonObject out = new JsonObject();
        out.add("topic_label", topicView(req, store, topic));
        out.addProperty("has_more", slice.hasMore);
        out.add("article_list", list);
        out.addProperty("sort_by", sortBy);
        return out;
    }

    /**
     * ShortVideoBean {has_more, article_list}: the articles in the session account's "favorites"
     * (kept by /api/favorite/collect) of category (every category when absent), latest favourite
     * first, each with sort_number the favourite's, below start; favourites that are not articles
     * (books) are left out.
     */
    private static Object favourites(ServerRequest req, Store store) {
        String category = req.param("category", "");
        Map<JsonObject, JsonObject> articleOf = new HashMap<>();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.findAll("favorites", "_account_id", me(req))) {
            JsonObject article = store.find("articles", "id", Store.text(row, "id"));
            if (article != null && (category.isEmpty() || category.equals(Store.text(row, "category")))) {
                rows.add(row);
                articleOf.put(row, article);
            }
        }
        Slice slice = below(req, store, rows, PlayerEndpoints::sortNumber, cursor(req, "start"));
        JsonArray list = new JsonArray();
        for (JsonObject row : slice.rows) {
            JsonObject view = video(req, store, articleOf.get(row));
            view.addProperty("sort_number", row.get("sort_number").getAsLong());
            list.add(view);
        }
        JsonObject out = new JsonObject();
        out.addProperty("has_more", slice.hasMore);
        out.add("article_list", list);
        return out;
    }

    // ---------------------------------------------------------------- comments

    /**
     * CommentResponse {comment_count, comment_count_general}: the live comments of the article or
     * book channel_article_id names (required; 10010 when neither).
     */
    private static Object commentCount(ServerRequest req, Store store) {
        String id = req.require("channel_article_id");
        if (store.find("articles", "id", id) == null && store.find("books", "product_id", id) == null) {
            throw ApiError.notFound("product " + id);
        }
        int count = CommentEndpoints.live(store, id).size();
        JsonObject out = new JsonObject();
        out.addProperty("comment_count", count);
        out.addProperty("comment_count_general", general(count));
        return out;
    }

    /**
     * CommentResponse {comment_count, comment_count_general, has_more, comment_list}: the selected
     * (_selected) live comments of channel_article_id (required), newest sort_number first below
     * start, "size" at a time, each as /api/comment/list gives it; the counts are of the selected
     * ones.
     */
    private static Object selectedComments(ServerRequest req, Store store) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : CommentEndpoints.live(store, req.require("channel_article_id"))) {
            if (Store.flag(row, "_selected")) {
                rows.add(row);
            }
        }
        Slice slice = below(req, store, rows, PlayerEndpoints::sortNumber, cursor(req, "start"));
        JsonArray list = new JsonArray();
        for (JsonObject row : slice.rows) {
            list.add(CommentEndpoints.seen(store, req.account(), row));
        }
        JsonObject out = new JsonObject();
        out.addProperty("comment_count", rows.size());
        out.addProperty("comment_count_general", general(rows.size()));
        out.addProperty("has_more", slice.hasMore);
        out.add("comment_list", list);
        return out;
    }

    // ---------------------------------------------------------------- actions

    /** A boolean parameter sent as true/false or 1/0; BAD_PARAM otherwise. */
    private static boolean bool(ServerRequest req, String name) {
        String value = req.require(name).trim();
        if (value.equalsIgnoreCase("true") || value.equals("1")) {
            return true;
        }
        if (value.equalsIgnoreCase("false") || value.equals("0")) {
            return false;
        }
        throw ApiError.badParam(name);
    }

    /**
     * The account likes (action true or 1) or stops liking (false or 0) the article id names
     * (10010 when none): its "likes" row (url_scheme kept with it), once; no data.
     */
    private static Object like(ServerRequest req, Store store) {
        String id = req.require("id");
        boolean add = bool(req, "action");
        article(store, id);
        String me = me(req);
        boolean had = liked(store, me, id);
        if (!add) {
            store.table("likes").removeIf(row -> me.equals(Store.text(row, "_account_id")) && id.equals(Store.text(row, "id")));
        } else if (!had) {
            JsonObject row = new JsonObject();
            row.addProperty("_account_id", me);
            row.addProperty("id", id);
            row.addProperty("url_scheme", req.param("url_scheme", ""));
            row.addProperty("created_at", System.currentTimeMillis());
            row.addProperty("sort_number", store.nextNumber("likes", "sort_number"));
            store.insert("likes", row);
        }
        return null;
    }

    private static String followTarget(ServerRequest req, Store store) {
        String accountId = req.require("account_id");
        knownPerson(store, accountId);
        if (accountId.equals(me(req))) {
            throw ApiError.badParam("account_id");
        }
        return accountId;
    }

    private static JsonObject focus(Store store, String me, String other) {
        JsonObject out = new JsonObject();
        out.addProperty("follow_status", followStatus(store, me, other));
        return out;
    }

    /**
     * The account follows account_id (required; 10010 when no such account, 10001 itself), once:
     * a "follows" row. FocusBean {follow_status}: 1, or 2 when that account follows it too.
     */
    private static Object follow(ServerRequest req, Store store) {
        String other = followTarget(req, store);
        String me = me(req);
        if (!follows(store, me, other)) {
            JsonObject row = new JsonObject();
            row.addProperty("_account_id", me);
            row.addProperty("account_id", other);
            row.addProperty("created_at", System.currentTimeMillis());
            row.addProperty("sort_number", store.nextNumber("follows", "sort_number"));
            store.insert("follows", row);
        }
        return focus(store, me, other);
    }

    /** The account stops following account_id (as follow). FocusBean {follow_status}: 0. */
    private static Object unfollow(ServerRequest req, Store store) {
        String other = followTarget(req, store);
        String me = me(req);
        store.table("follows").removeIf(row -> me.equals(Store.text(row, "_account_id")) && other.equals(Store.text(row, "account_id")));
        return focus(store, me, other);
    }

    /**
     * Counts one replay of the article id names (required; 10010 when none) by the session: a
     * "replays" row with the video_url the player played; no data.
     */
    private static Object replay(ServerRequest req, Store store) {
        String id = req.require("id");
        article(store, id);
        JsonObject row = new JsonObject();
        row.addProperty("_account_id", me(req));
        row.addProperty("id", id);
        row.addProperty("video_url", req.param("video_url", ""));
        row.addProperty("created_at", System.currentTimeMillis());
        store.insert("replays", row);
        return null;
    }

    /**
     * The account watched the short video id names (required; 10010 unless a short video): a
     * "video_watches" row. Its first watch of that video earns config
     * "watch_short_video_score" (default 2) points, added to the account's total_score, for at
     * most config "watch_short_video_daily_limit" (default 5) videos a day (config time_zone);
     * AddScoreBean {score_notify: {popup (points earned), obtained, task, balance (total_score
     * after)}}.
     */
    private static Object watch(ServerRequest req, Store store) {
        String id = req.require("id");
        JsonObject video = article(store, id);
        if (!isShortVideo(video)) {
            throw ApiError.notFound("short video " + id);
        }
        JsonObject account = req.account();
        String me = me(req);
        long now = System.currentTimeMillis();
        ZoneId zone = MineEndpoints.zone(store);
        LocalDate today = Instant.ofEpochMilli(now).atZone(zone).toLocalDate();
        boolean seen = false;
        int scoredToday = 0;
        for (JsonObject row : store.findAll("video_watches", "_account_id", me)) {
            seen |= id.equals(Store.text(row, "id"));
            if (row.get("score").getAsInt() > 0
                    && Instant.ofEpochMilli(row.get("created_at").getAsLong()).atZone(zone).toLocalDate().equals(today)) {
                scoredToday++;
            }
        }
        int score = !seen && scoredToday < store.configInt("watch_short_video_daily_limit", 5)
                ? store.configInt("watch_short_video_score", 2) : 0;
        JsonObject row = new JsonObject();
        row.addProperty("_account_id", me);
        row.addProperty("id", id);
        row.addProperty("video_url", req.param("video_url", ""));
        row.addProperty("score", score);
        row.addProperty("created_at", now);
        store.insert("video_watches", row);
        int balance = (account.has("total_score") ? account.get("total_score").getAsInt() : 0) + score;
        account.addProperty("total_score", balance);
        JsonObject notify = new JsonObject();
        notify.addProperty("popup", score > 0);
        notify.addProperty("obtained", score);
        notify.addProperty("task", "观看短视频");
        notify.addProperty("balance", balance);
        JsonObject out = new JsonObject();
        out.add("score_notify", notify);
        return out;
    }

    /**
     * Checks that the article id names (required) is a short video the account published (10010
     * otherwise) and answers its video_url, a URL on this server (a JSON string: the app's
     * UserVideoTestRequest reads the data as a String).
     */
    private static Object testOwnVideo(ServerRequest req, Store store) {
        String id = req.require("id");
        JsonObject video = article(store, id);
        if (!isShortVideo(video) || !me(req).equals(Store.text(video, "_account_id"))) {
            throw ApiError.notFound("short video " + id + " of this account");
        }
        return req.absoluteUrl(Store.text(video, "video_url"));
    }

    // ---------------------------------------------------------------- rankings

    /** One ranked account or video of a week: its value and the value that breaks ties. */
    private static final class Entry {
        final String subject;
        long value;
        long tie;

        Entry(String subject) {
            this.subject = subject;
        }
    }

    private static LocalDate weekOf(long millis, ZoneId zone) {
        return Instant.ofEpochMilli(millis).atZone(zone).toLocalDate().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
    }

    private static boolean inWeek(JsonObject row, LocalDate monday, ZoneId zone) {
        return row.has("created_at") && weekOf(row.get("created_at").getAsLong(), zone).equals(monday);
    }

    private static boolean accountRank(JsonObject type) {
        return "account".equals(Store.text(type, "_subject"));
    }

    /**
     * The ranking of a rank type for the week starting monday: "account" types rank the followed
     * accounts by the follows they gained that week, ties by the likes their short videos got
     * that week, then by account_id; other types rank the short videos by the likes they got that
     * week, ties the newer (higher sort_number) first. Only values above 0, at most rank_max_num.
     */
    private static List<Entry> ranking(Store store, JsonObject type, LocalDate monday, ZoneId zone) {
        Map<String, Entry> entries = new HashMap<>();
        if (accountRank(type)) {
            for (JsonObject follow : store.table("follows")) {
                if (inWeek(follow, monday, zone)) {
                    entries.computeIfAbsent(Store.text(follow, "account_id"), Entry::new).value++;
                }
            }
            for (JsonObject like : store.table("likes")) {
                JsonObject video = store.find("articles", "id", Store.text(like, "id"));
                Entry entry = video == null ? null : entries.get(Store.text(video, "_account_id"));
                if (entry != null && inWeek(like, monday, zone)) {
                    entry.tie++;
                }
            }
        } else {
            for (JsonObject like : store.table("likes")) {
                JsonObject video = store.find("articles", "id", Store.text(like, "id"));
                if (video != null && isShortVideo(video) && inWeek(like, monday, zone)) {
                    Entry entry = entries.computeIfAbsent(Store.text(video, "id"), Entry::new);
                    entry.value++;
                    entry.tie = (long) sortNumber(video);
                }
            }
        }
        List<Entry> ranked = new ArrayList<>(entries.values());
        Comparator<Entry> order = Comparator.<Entry>comparingLong(e -> e.value).thenComparingLong(e -> e.tie).reversed();
        ranked.sort(order.thenComparing(e -> e.subject));
        int max = type.has("rank_max_num") ? type.get("rank_max_num").getAsInt() : ranked.size();
        return ranked.size() > max ? new ArrayList<>(ranked.subList(0, max)) : ranked;
    }

    /** The weeks (Mondays) with anything ranked for the type, newest first. */
    private static List<LocalDate> rankWeeks(Store store, JsonObject type, ZoneId zone) {
        Set<LocalDate> weeks = new HashSet<>();
        for (JsonObject row : store.table(accountRank(type) ? "follows" : "likes")) {
            if (row.has("created_at")) {
                weeks.add(weekOf(row.get("created_at").getAsLong(), zone));
            }
        }
        List<LocalDate> out = new ArrayList<>();
        for (LocalDate week : weeks) {
            if (!ranking(store, type, week, zone).isEmpty()) {
                out.add(week);
            }
        }
        out.sort(Comparator.reverseOrder());
        return out;
    }

    /** One RanksBean: the entry at rank (1-based) against the week before. */
    private static JsonObject rankView(ServerRequest req, Store store, JsonObject type, Entry entry, int rank, List<Entry> before) {
        int beforeRank = 0;
        long beforeValue = 0;
        for (int i = 0; i < before.size(); i++) {
            if (before.get(i).subject.equals(entry.subject)) {
                beforeRank = i + 1;
                beforeValue = before.get(i).value;
            }
        }
        JsonObject view = new JsonObject();
        view.addProperty("id", entry.subject);
        String accountId;
        if (accountRank(type)) {
            accountId = entry.subject;
            JsonObject person = person(store, accountId);
            view.addProperty("pic_url", person == null ? null : req.absoluteUrl(Store.text(person, "image_url")));
            view.addProperty("url", person == null ? null : Store.text(person, "url"));
        } else {
            JsonObject row = article(store, entry.subject);
            JsonObject video = video(req, store, row);
            accountId = Store.text(row, "_account_id");
            view.add("article", video);
            List<String> pics = texts(video, "list_pics");
            view.addProperty("pic_url", pics.isEmpty() ? null : pics.get(0));
            view.addProperty("url", Store.text(row, "url"));
        }
        JsonObject person = accountId == null ? null : person(store, accountId);
        view.addProperty("account_id", accountId);
        view.addProperty("nick_name", person == null ? null : Store.text(person, "nick_name"));
        view.addProperty("cert_information", person == null ? null : Store.text(person, "cert_information"));
        view.addProperty("follow_status", followStatus(store, me(req), accountId));
        view.addProperty("current_rank", rank);
        view.addProperty("current_value", String.valueOf(entry.value));
        view.addProperty("before_rank", beforeRank);
        view.addProperty("before_value", String.valueOf(beforeValue));
        view.addProperty("changed_rank", beforeRank == 0 ? 0 : beforeRank - rank);
        view.addProperty("changed_value", String.valueOf(entry.value - beforeValue));
        view.addProperty("new_on_rank", beforeRank == 0);
        view.addProperty("sort_number", rank);
        return view;
    }

    /**
     * The rankings {rank_types: [RankTypesBean]}: type_id's "rank_types" row (10010 when none), or
     * every one in table order when absent. Each with id, name, rule_desc, markable, rank_max_num,
     * share_url, rank_dates (the weeks with a ranking, newest first, as begin_date yyyy-MM-dd;
     * weeks start on Monday, config time_zone), current_begin_date (the week answered: begin_date,
     * any day of it, else the newest of rank_dates, else this week; 10001 when not yyyy-MM-dd)
     * and one page of its ranks after the rank start names (the last one shown; none: from the
     * first), "size" at a time, with has_more. See {@link #ranking} and {@link #rankView}.
     */
    private static Object ranks(ServerRequest req, Store store) {
        ZoneId zone = MineEndpoints.zone(store);
        int typeId = req.intParam("type_id", 0);
        LocalDate asked = null;
        String beginDate = req.param("begin_date", "");
        if (!beginDate.isEmpty()) {
            try {
                asked = LocalDate.parse(beginDate).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            } catch (DateTimeParseException e) {
                throw ApiError.badParam("begin_date");
            }
        }
        double after = cursor(req, "start");
        after = after == Double.POSITIVE_INFINITY ? 0 : after;
        List<JsonObject> types = new ArrayList<>();
        for (JsonObject type : store.table("rank_types")) {
            if (typeId <= 0 || typeId == type.get("id").getAsInt()) {
                types.add(type);
            }
        }
        if (typeId > 0 && types.isEmpty()) {
            throw ApiError.notFound("rank type " + typeId);
        }
        JsonArray out = new JsonArray();
        for (JsonObject type : types) {
            List<LocalDate> weeks = rankWeeks(store, type, zone);
            LocalDate week = asked != null ? asked
                    : !weeks.isEmpty() ? weeks.get(0) : weekOf(System.currentTimeMillis(), zone);
            List<Entry> ranking = ranking(store, type, week, zone);
            List<Entry> before = ranking(store, type, week.minusWeeks(1), zone);
            JsonArray ranks = new JsonArray();
            int size = size(req, store);
            boolean more = false;
            for (int i = 0; i < ranking.size(); i++) {
                if (i + 1 <= after) {
                    continue;
                }
                if (ranks.size() == size) {
                    more = true;
                    break;
                }
                ranks.add(rankView(req, store, type, ranking.get(i), i + 1, before));
            }
            JsonArray dates = new JsonArray();
            for (LocalDate date : weeks) {
                JsonObject item = new JsonObject();
                item.addProperty("begin_date", date.toString());
                dates.add(item);
            }
            JsonObject view = Store.view(type);
            view.addProperty("current_begin_date", week.toString());
            view.add("rank_dates", dates);
            view.add("ranks", ranks);
            view.addProperty("has_more", more);
            out.add(view);
        }
        JsonObject data = new JsonObject();
        data.add("rank_types", out);
        return data;
    }

    // ---------------------------------------------------------------- the sample video file

    private static void int32(ByteArrayOutputStream out, long value) {
        out.write((int) (value >>> 24) & 0xff);
        out.write((int) (value >>> 16) & 0xff);
        out.write((int) (value >>> 8) & 0xff);
        out.write((int) value & 0xff);
    }

    private static void int16(ByteArrayOutputStream out, int value) {
        out.write((value >>> 8) & 0xff);
        out.write(value & 0xff);
    }

    /** An ISO BMFF box: 32-bit size, four-character type, then the content. */
    private static byte[] box(String type, byte[]... content) {
        int length = 8;
        for (byte[] part : content) {
            length += part.length;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(length);
        int32(out, length);
        out.write(type.getBytes(StandardCharsets.US_ASCII), 0, 4);
        for (byte[] part : content) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    /** Fields written one after the other: Integer as 32 bits, Short as 16, String as ASCII, byte[] as is. */
    private static byte[] fields(Object... values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object value : values) {
            if (value instanceof Short) {
                int16(out, (Short) value);
            } else if (value instanceof Integer) {
                int32(out, ((Integer) value) & 0xffffffffL);
            } else if (value instanceof String) {
                byte[] text = ((String) value).getBytes(StandardCharsets.US_ASCII);
                out.write(text, 0, text.length);
            } else {
                byte[] bytes = (byte[]) value;
                out.write(bytes, 0, bytes.length);
            }
        }
        return out.toByteArray();
    }

    /** The unity transformation matrix of mvhd and tkhd (16.16 and 2.30 fixed point). */
    private static byte[] matrix() {
        return fields(0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000);
    }

    /**
     * A small, well-formed MP4 (ISO BMFF) made here: ftyp, then moov with mvhd and one AAC audio
     * track of 60 one-second samples, one byte each, then the mdat holding them. Nothing in it
     * decodes; a player without an AAC decoder still reads its 60 s timeline and keeps time.
     */
    static byte[] sampleMp4() {
        int timescale = 1000;
        int samples = 60;
        int duration = samples * timescale;
        byte[] ftyp = box("ftyp", fields("isom", 0x200, "isom", "iso2", "mp41"));
        byte[] mvhd = box("mvhd", fields(0, 0, 0, timescale, duration, 0x00010000, (short) 0x0100, (short) 0, 0, 0,
                matrix(), 0, 0, 0, 0, 0, 0, 2));
        byte[] tkhd = box("tkhd", fields(0x00000003, 0, 0, 1, 0, duration, 0, 0, (short) 0, (short) 0, (short) 0x0100,
                (short) 0, matrix(), 0, 0));
        // Language "und": three 5-bit letters (each minus 0x60) packed into 15 bits.
        short und = (short) ((('u' - 0x60) << 10) | (('n' - 0x60) << 5) | ('d' - 0x60));
        byte[] mdhd = box("mdhd", fields(0, 0, 0, timescale, duration, und, (short) 0));
        byte[] hdlr = box("hdlr", fields(0, 0, "soun", 0, 0, 0, "SoundHandler", new byte[]{0}));
        byte[] smhd = box("smhd", fields(0, (short) 0, (short) 0));
        byte[] dinf = box("dinf", box("dref", fields(0, 1), box("url ", fields(0x00000001))));
        // ES descriptor: AAC LC (object type 0x40), 44.1 kHz mono AudioSpecificConfig 0x1208.
        byte[] decoderSpecific = fields(new byte[]{0x05, 2, 0x12, 0x08});
        byte[] decoderConfig = fields(new byte[]{0x04, (byte) (13 + decoderSpecific.length), 0x40, 0x15, 0, 0, 0},
                0, 0, decoderSpecific);
        byte[] esDescriptor = fields(new byte[]{0x03, (byte) (3 + decoderConfig.length + 3), 0, 0, 0},
                decoderConfig, new byte[]{0x06, 1, 0x02});
        byte[] mp4a = box("mp4a", fields(0, (short) 0, (short) 1, 0, 0, (short) 1, (short) 16, (short) 0, (short) 0,
                44100 << 16), box("esds", fields(0, esDescriptor)));
        byte[] stsd = box("stsd", fields(0, 1, mp4a));
        byte[] stts = box("stts", fields(0, 1, samples, timescale));
        byte[] stsc = box("stsc", fields(0, 1, 1, samples, 1));
        byte[] stsz = box("stsz", fields(0, 1, samples));
        // The chunk offset is where mdat's payload starts, known once moov's size is (the offset
        // field has the same size whatever its value).
        byte[] moov = moov(mvhd, tkhd, mdhd, hdlr, smhd, dinf, stsd, stts, stsc, stsz, 0);
        int offset = ftyp.length + moov.length + 8;
        moov = moov(mvhd, tkhd, mdhd, hdlr, smhd, dinf, stsd, stts, stsc, stsz, offset);
        return fields(ftyp, moov, box("mdat", new byte[samples]));
    }

    private static byte[] moov(byte[] mvhd, byte[] tkhd, byte[] mdhd, byte[] hdlr, byte[] smhd, byte[] dinf,
                               byte[] stsd, byte[] stts, byte[] stsc, byte[] stsz, int chunkOffset) {
        byte[] stbl = box("stbl", stsd, stts, stsc, stsz, box("stco", fields(0, 1, chunkOffset)));
        return box("moov", mvhd, box("trak", tkhd, box("mdia", mdhd, hdlr, box("minf", smhd, dinf, stbl))));
    }

    /** The sample video: {@link #sampleMp4}, video/mp4. */
    private static Object sampleVideo(ServerRequest req, Store store) {
        return new Media(sampleMp4(), "video/mp4");
    }
}
