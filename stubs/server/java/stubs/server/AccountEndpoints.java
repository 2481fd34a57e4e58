/*
 * Stand-in for the app's API server, for tests and local runs (stubs/server). Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonObject;

import stubs.server.ApiServer.Access;

/**
 * /api/account/...: the session bootstrap (init), the push client id, the session's account and
 * the red-dot counts of the mine tab.
 */
final class AccountEndpoints {

    private AccountEndpoints() {
    }

    static void register(ApiServer server) {
        server.post("/api/account/init", Access.PUBLIC, AccountEndpoints::init);
        server.post("/api/account/client_id", Access.SESSION, AccountEndpoints::clientId);
        server.get("/api/account/account_detail", Access.SESSION, AccountEndpoints::accountDetail);
        server.get("/api/account/config_item", Access.SESSION, AccountEndpoints::configItem);
        server.post("/api/account/auth_login", Access.SESSION, AccountEndpoints::authLogin);
        server.post("/api/account/get_access_token", Access.SESSION, AccountEndpoints::accessToken);
        server.post("/api/account/is_logoff", Access.SESSION, AccountEndpoints::isLogoff);
        server.get("/api/account/account_management", Access.LOGIN, AccountEndpoints::accountManagement);
        server.post("/api/account/log_off_forever", Access.LOGIN, AccountEndpoints::logOffForever);
        server.post("/api/account/log_out", Access.LOGIN, AccountEndpoints::logOut);
        server.post("/api/account/update_nick_name", Access.LOGIN, AccountEndpoints::updateNickName);
        server.post("/api/account/upload_portrait", Access.LOGIN, AccountEndpoints::uploadPortrait);
        server.get("/api/account/push_setting", Access.SESSION, AccountEndpoints::pushSetting);
        server.post("/api/account/update_push_setting", Access.SESSION, AccountEndpoints::updatePushSetting);
    }

    /**
     * Ends the signed-in session and answers ZBLoginBean {session, account} of a new guest session
     * on the same device, as init does for a device without one.
     */
    private static Object logOut(ServerRequest req, Store store) {
        req.session().addProperty("expired", true);
        return guestSession(req, store);
    }

    /** Sets the account's nick_name (required, not blank); no data. */
    private static Object updateNickName(ServerRequest req, Store store) {
        String nickName = req.require("nick_name").trim();
        if (nickName.isEmpty()) {
            throw ApiError.badParam("nick_name");
        }
        req.account().addProperty("nick_name", nickName);
        return null;
    }

    /**
     * Keeps the image sent as "file" (FileEndpoints) as the account's image_url; answers
     * UploadPortraitResponse {url}.
     */
    private static Object uploadPortrait(ServerRequest req, Store store) {
        String url = FileEndpoints.keep(req, store, "file");
        req.account().addProperty("image_url", url);
        JsonObject data = new JsonObject();
        data.addProperty("url", url);
        return data;
    }

    /**
     * UserPushSettingResponse {setting: {daily_hotspot_flag}, tjlm}: the session's push choice,
     * 1 (on) until update_push_setting changes it.
     */
    private static Object pushSetting(ServerRequest req, Store store) {
        JsonObject setting = new JsonObject();
        setting.addProperty("daily_hotspot_flag", req.session().has("_daily_hotspot")
                ? req.session().get("_daily_hotspot").getAsInt() : 1);
        JsonObject data = new JsonObject();
        data.add("setting", setting);
        data.addProperty("tjlm", false);
        return data;
    }

    /** Keeps daily_hotspot (1 on, 0 off) as the session's push choice; no data. */
    private static Object updatePushSetting(ServerRequest req, Store store) {
        int flag = req.intParam("daily_hotspot", -1);
        if (flag != 0 && flag != 1) {
            throw ApiError.badParam("daily_hotspot");
        }
        req.session().addProperty("_daily_hotspot", flag);
        return null;
    }

    /**
     * Cancels the signed-in account: it is marked _logged_off (is_logoff answers 52004 for its
     * phone from then on) and the session ends. Answers {account}, the cancelled account.
     */
    private static Object logOffForever(ServerRequest req, Store store) {
        JsonObject account = req.account();
        account.addProperty("_logged_off", true);
        req.session().addProperty("expired", true);
        JsonObject data = new JsonObject();
        data.add("account", Store.view(account));
        return data;
    }

    /**
     * AccountDataResponse {account_management: {wei_xin, qq, wei_bo, phone_number}}: which
     * third-party sign-ins (the account's _third_parties auth_type 1, 2, 3) and which phone the
     * account has.
     */
    private static Object accountManagement(ServerRequest req, Store store) {
        JsonObject account = req.account();
        boolean[] bound = new boolean[4];
        if (account.has("_third_parties")) {
            for (com.google.gson.JsonElement party : account.getAsJsonArray("_third_parties")) {
                int type = party.getAsJsonObject().get("auth_type").getAsInt();
                if (type > 0 && type < bound.length) {
                    bound[type] = true;
                }
            }
        }
        JsonObject management = new JsonObject();
        management.addProperty("wei_xin", bound[1]);
        management.addProperty("qq", bound[2]);
        management.addProperty("wei_bo", bound[3]);
        management.addProperty("phone_number", Store.text(account, "phone_number"));
        JsonObject data = new JsonObject();
        data.add("account_management", management);
        return data;
    }

    /** Whether the account of phone_number was cancelled ("_logged_off"): 52004 when it was; no data. */
    private static Object isLogoff(ServerRequest req, Store store) {
        JsonObject account = store.find("users", "phone_number", req.require("phone_number"));
        if (account != null && Store.flag(account, "_logged_off")) {
            throw new ApiError(52004, "该账号已注销");
        }
        return null;
    }

    /**
     * ZBLoginBean {session, account}: trades the passport's unused "auth_codes" row named by code
     * (10010 otherwise) for a signed-in session of its account, carrying the row's access token; the
     * code is used up.
     */
    private static Object authLogin(ServerRequest req, Store store) {
        JsonObject code = store.find("auth_codes", "code", req.require("code"));
        if (code == null || Store.flag(code, "used")) {
            throw ApiError.notFound("auth code");
        }
        code.addProperty("used", true);
        JsonObject account = store.find("users", "id", Store.text(code, "account_id"));
        JsonObject session = new JsonObject();
        session.addProperty("id", store.newToken());
        session.addProperty("account_id", Store.text(account, "id"));
        session.addProperty("anonymous", false);
        session.addProperty("access_token", Store.text(code, "access_token"));
        session.addProperty("device_id", req.header(ApiServer.DEVICE_HEADER));
        session.addProperty("expired", false);
        store.insert("sessions", session);
        JsonObject data = new JsonObject();
        data.add("session", Store.view(session));
        data.add("account", Store.view(account));
        return data;
    }

    /** AccessTokenBean {access_token}: the passport access token of the session session_id names (10010 when none). */
    private static Object accessToken(ServerRequest req, Store store) {
        JsonObject session = store.find("sessions", "id", req.require("session_id"));
        if (session == null) {
            throw ApiError.notFound("session");
        }
        JsonObject data = new JsonObject();
        data.addProperty("access_token", Store.text(session, "access_token"));
        return data;
    }

    /**
     * Answers DataApiInit {session, account}. A request that names a live session keeps it (and
     * its account); otherwise (no id, an unknown or an ended one) a guest account and an anonymous
     * session for it are created, on the device the X-DEVICE-ID header names. Always code 0.
     */
    private static Object init(ServerRequest req, Store store) {
        if (req.session() != null) {
            JsonObject data = new JsonObject();
            data.add("session", Store.view(req.session()));
            data.add("account", Store.view(req.account()));
            return data;
        }
        return guestSession(req, store);
    }

    /** A new guest account with an anonymous session for it; answers {session, account}. */
    private static JsonObject guestSession(ServerRequest req, Store store) {
        JsonObject account = new JsonObject();
        String accountId = String.valueOf(store.nextNumber("users", "id"));
        account.addProperty("id", accountId);
        account.addProperty("nick_name", "游客" + accountId);
        store.insert("users", account);

        JsonObject session = new JsonObject();
        session.addProperty("id", store.newToken());
        session.addProperty("account_id", accountId);
        session.addProperty("anonymous", true);
        session.addProperty("access_token", "");
        session.addProperty("device_id", req.header(ApiServer.DEVICE_HEADER));
        session.addProperty("expired", false);
        store.insert("sessions", session);
        req.useSession(session, account);
        JsonObject data = new JsonObject();
        data.add("session", Store.view(session));
        data.add("account", Store.view(account));
        return data;
    }

    /** Binds the push client id (and the city, when sent) to the session; no data. */
    private static Object clientId(ServerRequest req, Store store) {
        JsonObject session = req.session();
        session.addProperty("_client_id", req.require("client_id"));
        session.addProperty("_city", req.param("city"));
        return null;
    }

    /** AccountDetailResponse {account}: the account of the request's session, guest or signed in. */
    private static Object accountDetail(ServerRequest req, Store store) {
        JsonObject data = new JsonObject();
        data.add("account", Store.view(req.account()));
        return data;
    }

    /**
     * UserCenterResponse {message_size, dynamic_point_notice}: how many "push_notices" came after
     * push_timestamp, and whether the session's account has "system_notices" (by _account_id)
     * after notify_timestamp; both times in milliseconds, 0 when not sent.
     */
    private static Object configItem(ServerRequest req, Store store) {
        long pushTime = req.longParam("push_timestamp", 0);
        long notifyTime = req.longParam("notify_timestamp", 0);
        int messages = 0;
        for (JsonObject notice : store.table("push_notices")) {
            if (notice.get("created_at").getAsLong() > pushTime) {
                messages++;
            }
        }
        boolean dynamic = false;
        for (JsonObject notice : store.findAll("system_notices", "_account_id", Store.text(req.account(), "id"))) {
            if (notice.get("created_at").getAsLong() > notifyTime) {
                dynamic = true;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("message_size", messages);
        data.addProperty("dynamic_point_notice", dynamic);
        return data;
    }
}
