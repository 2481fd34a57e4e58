/*
 * Stand-in for the app's API server, for tests and local runs (stubs/server). Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import stubs.server.ApiServer.Access;

/**
 * What the main screen asks at start-up: the start-up resources (/api/resource) with their CSS
 * file, the interests of /launcher/hobby, the continuous-login reward, the daily sign-in strip and
 * the device id upload. Everything is kept per account (a guest's too).
 */
final class LauncherEndpoints {

    static final String CSS = "/media/article.css";

    private LauncherEndpoints() {
    }

    static void register(ApiServer server) {
        server.get("/api/resource", Access.SESSION, LauncherEndpoints::resource);
        server.get(CSS, Access.PUBLIC, (req, store) -> new Media(
                "body{font-size:17px;line-height:1.7}".getBytes(StandardCharsets.UTF_8), "text/css"));
        server.get("/api/proposal_word/list", Access.SESSION, LauncherEndpoints::words);
        server.post("/api/proposal_word/save", Access.SESSION, LauncherEndpoints::saveWords);
        server.get("/api/proposal_word/is_setted", Access.SESSION, LauncherEndpoints::wordsSet);
        server.post("/api/account/continuous_login", Access.SESSION, LauncherEndpoints::continuousLogin);
        server.get("/api/account_sign/query", Access.SESSION, LauncherEndpoints::signQuery);
        server.post("/api/account/upload_imei", Access.SESSION, LauncherEndpoints::uploadImei);
    }

    private static String accountId(ServerRequest req) {
        return Store.text(req.account(), "id");
    }

    /** ResourceBiz: config `features` as feature_list, the CSS file and the sign-in picture as URLs on this server. */
    private static Object resource(ServerRequest req, Store store) {
        JsonObject out = new JsonObject();
        JsonArray features = new JsonArray();
        for (JsonObject feature : store.table("features")) {
            features.add(Store.view(feature));
        }
        out.add("feature_list", features);
        JsonArray css = new JsonArray();
        css.add(req.absoluteUrl(CSS));
        out.add("css", css);
        out.addProperty("sign_img_url", req.absoluteUrl(store.configText("sign_img_url")));
        return out;
    }

    /** HobbyResponse {list}: the "proposal_words" (type 1; 10001 otherwise), pic_url made absolute. */
    private static Object words(ServerRequest req, Store store) {
        requireType(req);
        JsonArray list = new JsonArray();
        for (JsonObject word : store.table("proposal_words")) {
            JsonObject view = Store.view(word);
            view.addProperty("pic_url", req.absoluteUrl(Store.text(word, "pic_url")));
            list.add(view);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    private static void requireType(ServerRequest req) {
        if (!"1".equals(req.require("type"))) {
            throw ApiError.badParam("type");
        }
    }

    /** ids "3,7,12" (each a "proposal_words" id; 10001 otherwise), type 1: the account's "word_choices" row; no data. */
    private static Object saveWords(ServerRequest req, Store store) {
        requireType(req);
        String ids = req.require("ids");
        for (String id : ids.split(",")) {
            if (store.find("proposal_words", "id", id.trim()) == null) {
                throw ApiError.badParam("ids");
            }
        }
        JsonObject choice = store.find("word_choices", "_account_id", accountId(req));
        if (choice == null) {
            choice = new JsonObject();
            choice.addProperty("_account_id", accountId(req));
            store.insert("word_choices", choice);
        }
        choice.addProperty("ids", ids);
        return null;
    }

    /** QueryHobbyBean {is_setted}: whether the account saved interests. */
    private static Object wordsSet(ServerRequest req, Store store) {
        requireType(req);
        JsonObject out = new JsonObject();
        out.addProperty("is_setted", store.find("word_choices", "_account_id", accountId(req)) != null);
        return out;
    }

    private static LocalDate today(Store store) {
        return LocalDate.now(MineEndpoints.zone(store));
    }

    /** The account's days in a row up to today in "logins" (0 when not today). */
    private static int loginDays(Store store, String accountId, LocalDate today) {
        List<JsonObject> logins = store.findAll("logins", "_account_id", accountId);
        int days = 0;
        for (LocalDate day = today; ; day = day.minusDays(1)) {
            String date = day.toString();
            if (logins.stream().noneMatch(row -> date.equals(Store.text(row, "date")))) {
                return days;
            }
            days++;
        }
    }

    /** The score of a day of the 7-day cycle (config `sign_scores`), day 1 to 7. */
    private static int score(Store store, int dayOfCycle) {
        return Integer.parseInt(store.configText("sign_scores").split(",")[dayOfCycle - 1]);
    }

    /**
     * ContinuousResponse (imei taken, not needed): the first call of a day records the account's login ("logins" row with
     * its score) and answers login_days, score_notify {popup true, obtained, balance} and
     * sign_notify_flag true; later calls that day answer popup and sign_notify_flag false.
     */
    private static Object continuousLogin(ServerRequest req, Store store) {
        String accountId = accountId(req);
        LocalDate today = today(store);
        boolean first = store.findAll("logins", "_account_id", accountId).stream()
                .noneMatch(row -> today.toString().equals(Store.text(row, "date")));
        int obtained = 0;
        if (first) {
            int days = loginDays(store, accountId, today.minusDays(1)) + 1;
            obtained = score(store, (days - 1) % 7 + 1);
            JsonObject login = new JsonObject();
            login.addProperty("_account_id", accountId);
            login.addProperty("date", today.toString());
            login.addProperty("score", obtained);
            store.insert("logins", login);
        }
        int balance = 0;
        for (JsonObject row : store.findAll("logins", "_account_id", accountId)) {
            balance += row.get("score").getAsInt();
        }
        JsonObject notify = new JsonObject();
        notify.addProperty("popup", first);
        notify.addProperty("obtained", obtained);
        notify.addProperty("balance", balance);
        JsonObject out = new JsonObject();
        out.addProperty("login_days", loginDays(store, accountId, today));
        out.addProperty("sign_notify_flag", first);
        out.add("score_notify", notify);
        return out;
    }

    /**
     * AccountSignResponse {account_sign}: the 7-day cycle the account's days in a row are in, each
     * day with its date (MM.dd), score, signed (a login recorded), double_flag (day 7) and current
     * "今天" for today; the tip counts the days in a row.
     */
    private static Object signQuery(ServerRequest req, Store store) {
        LocalDate today = today(store);
        int days = loginDays(store, accountId(req), today);
        int todayIndex = days == 0 ? 0 : (days - 1) % 7;
        JsonArray list = new JsonArray();
        for (int i = 0; i < 7; i++) {
            JsonObject day = new JsonObject();
            day.addProperty("date_str", today.plusDays(i - todayIndex).format(DateTimeFormatter.ofPattern("MM.dd")));
            day.addProperty("score", score(store, i + 1));
            day.addProperty("signed", days > 0 && i <= todayIndex);
            day.addProperty("double_flag", i == 6);
            day.addProperty("current", i == todayIndex ? "今天" : "");
            list.add(day);
        }
        JsonObject sign = new JsonObject();
        sign.addProperty("sign_img_url", req.absoluteUrl(store.configText("sign_img_url")));
        sign.addProperty("tip_message", "已连续签到%天");
        sign.addProperty("tip_value", String.valueOf(days));
        sign.addProperty("continue_sign_flag", days > 1);
        sign.add("sign_list", list);
        JsonObject out = new JsonObject();
        out.add("account_sign", sign);
        return out;
    }

    /** idfa (required), imei (may be empty: Android gives apps none): the account's "devices" row; no data. */
    private static Object uploadImei(ServerRequest req, Store store) {
        JsonObject device = new JsonObject();
        device.addProperty("_account_id", accountId(req));
        device.addProperty("idfa", req.require("idfa"));
        device.addProperty("imei", req.param("imei", ""));
        store.insert("devices", device);
        return null;
    }
}
