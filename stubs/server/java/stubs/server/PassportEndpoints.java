/*
 * Stand-in for the app's API server, for tests and local runs (stubs/server). Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.List;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

import stubs.server.ApiServer.Access;

/**
 * /web/...: the passport (sign-in) service the app's passport client (app.client.AccountApi)
 * calls; its base URL is the client's custom environment (env type 4, extra info = this server's
 * base URL). Answers use the same envelope; data is what the client's parsers read ({code} of a
 * sign-in, {exist}, {signature_key}, {uid}, the account). Accounts are the "users" rows:
 * phone_number (and mobile), the server's own _password and _third_parties [{auth_type,
 * auth_uid}] (1 WeChat, 2 QQ, 3 Weibo, 4 DingTalk; auth_token is taken but not checked, as the
 * stand-in can't ask the platforms). Passwords arrive RSA-encrypted (PKCS#1, 117-byte chunks,
 * Base64) with the public key the app holds; config passport_rsa_private_key is the private
 * half. SMS codes the server "sends" are rows of "sms_codes" (phone_number, security_code,
 * created_at, used), where a test reads them. A sign-in answers a one-time auth code: an
 * "auth_codes" row (code, account_id, access_token, created_at, used) that the app's server
 * trades for a session; access_token is also an "access_tokens" row (token, account_id), the
 * token the /web/account/... paths take in the X-ACCESS-TOKEN header.
 */
final class PassportEndpoints {

    /** Header carrying the account token (the client's RequestCall.TOKEN_HEADER). */
    static final String TOKEN_HEADER = "X-ACCESS-TOKEN";

    /** No account has this phone number. */
    static final int ACCOUNT_NOT_FOUND = 100001;
    /** The password (or the old password) does not match. */
    static final int WRONG_PASSWORD = 100003;
    /** The third-party identity is not bound to an account (or not to this one). */
    static final int THIRD_PARTY_NOT_BOUND = 100004;
    /** Unbinding would leave the account without any way to sign in. */
    static final int LAST_SIGN_IN = 100005;
    /** The phone number belongs to another account. */
    static final int PHONE_REGISTERED = 100006;
    /** The third-party identity is bound to another account, or the account has one of that type. */
    static final int THIRD_PARTY_TAKEN = 100008;
    /** The account has no phone number. */
    static final int NO_PHONE = 100010;
    /** The SMS code is wrong, used or expired. */
    static final int WRONG_SECURITY_CODE = 200001;
    /** The captcha is wrong or used. */
    static final int WRONG_CAPTCHA = 200002;
    /** The one-click sign-in tokens are unknown or used. */
    static final int ONE_CLICK_FAILED = 200003;
    /** The number had its free SMS sends: a captcha is needed. */
    static final int CAPTCHA_REQUIRED = 200004;
    /** No token, or one the server never issued. */
    static final int TOKEN_INVALID = 900001;

    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final int MIN_PASSWORD_LENGTH = 6;
    private static final SecureRandom RANDOM = new SecureRandom();

    private PassportEndpoints() {
    }

    static void register(ApiServer server) {
        server.get("/web/init", Access.PUBLIC, PassportEndpoints::init);
        server.post("/web/oauth/security_code_auth", Access.PUBLIC, PassportEndpoints::securityCodeAuth);
        server.post("/web/oauth/credential_auth", Access.PUBLIC, PassportEndpoints::credentialAuth);
        server.get("/web/account/check_phone_number", Access.PUBLIC, PassportEndpoints::checkPhoneNumber);
        server.post("/web/security/send_security_code", Access.PUBLIC, PassportEndpoints::sendSecurityCode);
        server.get("/web/security/captcha_image", Access.PUBLIC, PassportEndpoints::captchaImage);
        server.post("/web/oauth/reset_password", Access.PUBLIC, PassportEndpoints::resetPassword);
        server.post("/web/oauth/third_party_auth", Access.PUBLIC, PassportEndpoints::thirdPartyAuth);
        server.post("/web/oauth/dingding_login", Access.PUBLIC, PassportEndpoints::dingdingLogin);
        server.get("/web/oauth/get_dingding_uid", Access.PUBLIC, PassportEndpoints::dingdingUid);
        server.post("/web/account/bind_phone_number_auth", Access.PUBLIC, PassportEndpoints::bindPhoneNumberAuth);
        server.post("/web/account/bind_third_party", Access.PUBLIC, PassportEndpoints::bindThirdParty);
        server.post("/web/account/unbind_third_party", Access.PUBLIC, PassportEndpoints::unbindThirdParty);
        server.post("/web/oauth/register", Access.PUBLIC, PassportEndpoints::register);
        server.get("/web/oauth/register_check", Access.PUBLIC, PassportEndpoints::registerCheck);
        server.get("/web/account/detail", Access.PUBLIC, PassportEndpoints::detail);
        server.post("/web/security/send_security_code_old", Access.PUBLIC, PassportEndpoints::sendSecurityCodeOld);
        server.get("/web/security/valid_security_code_old", Access.PUBLIC, PassportEndpoints::validSecurityCodeOld);
        server.post("/web/account/alter_password", Access.PUBLIC, PassportEndpoints::alterPassword);
        server.post("/web/account/alter_phone_number", Access.PUBLIC, PassportEndpoints::alterPhoneNumber);
        server.get("/web/oauth/one_click", Access.PUBLIC, PassportEndpoints::oneClick);
        server.post("/web/account/check_password", Access.PUBLIC, PassportEndpoints::checkPassword);
        server.get("/web/security/check_security_code", Access.PUBLIC, PassportEndpoints::checkSecurityCode);
    }

    /** {signature_key}: the client's key, made on its first init and kept ("passport_clients"). */
    private static Object init(ServerRequest req, Store store) {
        String clientId = req.require("client_id");
        JsonObject client = store.find("passport_clients", "client_id", clientId);
        if (client == null) {
            client = new JsonObject();
            client.addProperty("client_id", clientId);
            client.addProperty("signature_key", store.newToken());
            store.insert("passport_clients", client);
        }
        JsonObject data = new JsonObject();
        data.addProperty("signature_key", Store.text(client, "signature_key"));
        return data;
    }

    /** Signs in with phone_number and security_code; a number without an account gets a new one. */
    private static Object securityCodeAuth(ServerRequest req, Store store) {
        req.require("client_id");
        String phone = phone(req, "phone_number");
        useCode(store, phone, req.require("security_code"), true);
        JsonObject user = byPhone(store, phone);
        if (user == null) {
            user = newUser(store, phone);
        }
        return signIn(store, user);
    }

    /** Signs in with phone_number and the encrypted password; a captcha, when sent, must be valid. */
    private static Object credentialAuth(ServerRequest req, Store store) {
        req.require("client_id");
        String phone = phone(req, "phone_number");
        String password = decrypt(store, req, "password");
        String captcha = req.param("captcha");
        if (captcha != null && !captcha.isEmpty() && !useCaptcha(store, captcha)) {
            throw new ApiError(WRONG_CAPTCHA, "图形验证码错误");
        }
        JsonObject user = byPhone(store, phone);
        if (user == null) {
            throw new ApiError(ACCOUNT_NOT_FOUND, "该手机号尚未注册");
        }
        if (!password.equals(passwordOf(user))) {
            throw new ApiError(WRONG_PASSWORD, "手机号或密码错误");
        }
        return signIn(store, user);
    }

    /** {exist}: whether phone_number has an account. */
    private static Object checkPhoneNumber(ServerRequest req, Store store) {
        req.require("client_id");
        return exist(byPhone(store, phone(req, "phone_number")) != null);
    }

    /** "Sends" an SMS code to phone_number (a new "sms_codes" row); no data. */
    private static Object sendSecurityCode(ServerRequest req, Store store) {
        req.require("client_id");
        sendCode(store, phone(req, "phone_number"), req.param("captcha"));
        return null;
    }

    /** A PNG showing a new 4-digit captcha (a "captchas" row: captcha, created_at, used). */
    private static Object captchaImage(ServerRequest req, Store store) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            text.append(RANDOM.nextInt(10));
        }
        JsonObject row = new JsonObject();
        row.addProperty("captcha", text.toString());
        row.addProperty("created_at", System.currentTimeMillis());
        row.addProperty("used", false);
        store.insert("captchas", row);
        return drawDigits(text.toString());
    }

    /** Sets the encrypted new_password of phone_number's account, checked by its security_code. */
    private static Object resetPassword(ServerRequest req, Store store) {
        req.require("client_id");
        String phone = phone(req, "phone_number");
        String code = req.require("security_code");
        String password = newPassword(store, req, "new_password");
        JsonObject user = byPhone(store, phone);
        if (user == null) {
            throw new ApiError(ACCOUNT_NOT_FOUND, "该手机号尚未注册");
        }
        useCode(store, phone, code, true);
        user.addProperty("_password", password);
        return null;
    }

    /** Signs in the account the third-party identity (auth_type, auth_uid) is bound to. */
    private static Object thirdPartyAuth(ServerRequest req, Store store) {
        req.require("client_id");
        JsonObject user = ownerOf(store, authType(req), req.require("auth_uid"));
        if (user == null) {
            throw new ApiError(THIRD_PARTY_NOT_BOUND, "该第三方账号尚未注册");
        }
        return signIn(store, user);
    }

    /** Signs in the account bound to the DingTalk user of code (auth_type 4). */
    private static Object dingdingLogin(ServerRequest req, Store store) {
        req.require("client_id");
        JsonObject user = ownerOf(store, 4, dingdingUidOf(req.require("code")));
        if (user == null) {
            throw new ApiError(THIRD_PARTY_NOT_BOUND, "该钉钉账号尚未注册");
        }
        return signIn(store, user);
    }

    /** {uid}: the DingTalk user of code. */
    private static Object dingdingUid(ServerRequest req, Store store) {
        req.require("client_id");
        JsonObject data = new JsonObject();
        data.addProperty("uid", dingdingUidOf(req.require("code")));
        return data;
    }

    /**
     * Binds the third-party identity to phone_number's account (made when the number has none),
     * checked by its security_code, and signs it in.
     */
    private static Object bindPhoneNumberAuth(ServerRequest req, Store store) {
        req.require("client_id");
        int type = authType(req);
        String uid = req.require("auth_uid");
        String phone = phone(req, "phone_number");
        String code = req.require("security_code");
        JsonObject user = byPhone(store, phone);
        checkBindable(store, user, type, uid);
        useCode(store, phone, code, true);
        if (user == null) {
            user = newUser(store, phone);
        }
        bind(user, type, uid);
        return signIn(store, user);
    }

    /** Binds the third-party identity to the token's account; no data. */
    private static Object bindThirdParty(ServerRequest req, Store store) {
        req.require("client_id");
        JsonObject user = tokenAccount(req, store);
        int type = authType(req);
        String uid = req.require("auth_uid");
        checkBindable(store, user, type, uid);
        bind(user, type, uid);
        return null;
    }

    /** Removes the token's account's identity of auth_type, unless it is its last way in; no data. */
    private static Object unbindThirdParty(ServerRequest req, Store store) {
        req.require("client_id");
        JsonObject user = tokenAccount(req, store);
        int type = authType(req);
        JsonArray parties = thirdParties(user);
        JsonElement found = null;
        for (JsonElement party : parties) {
            if (party.getAsJsonObject().get("auth_type").getAsInt() == type) {
                found = party;
            }
        }
        if (found == null) {
            throw new ApiError(THIRD_PARTY_NOT_BOUND, "未绑定该第三方账号");
        }
        String phone = Store.text(user, "phone_number");
        if (parties.size() == 1 && (phone == null || phone.isEmpty())) {
            throw new ApiError(LAST_SIGN_IN, "至少保留一种登录方式");
        }
        parties.remove(found);
        return null;
    }

    /**
     * Registers with phone_number and security_code together with a third-party identity: the
     * identity is bound to the number's account (made when there is none), which is signed in.
     */
    private static Object register(ServerRequest req, Store store) {
        return bindPhoneNumberAuth(req, store);
    }

    /** {exist}: whether the third-party identity (auth_type, auth_uid) is bound to an account. */
    private static Object registerCheck(ServerRequest req, Store store) {
        req.require("client_id");
        return exist(ownerOf(store, authType(req), req.require("auth_uid")) != null);
    }

    /** The token's account: its fields, and third_parties [{auth_type, auth_uid}]. */
    private static Object detail(ServerRequest req, Store store) {
        req.require("client_id");
        JsonObject user = tokenAccount(req, store);
        JsonObject data = Store.view(user);
        data.add("third_parties", thirdParties(user).deepCopy());
        return data;
    }

    /** "Sends" an SMS code to the token's account's own number; no data. */
    private static Object sendSecurityCodeOld(ServerRequest req, Store store) {
        req.require("client_id");
        sendCode(store, ownPhone(tokenAccount(req, store)), req.param("captcha"));
        return null;
    }

    /** Checks (and uses up) security_code sent to the token's account's own number; no data. */
    private static Object validSecurityCodeOld(ServerRequest req, Store store) {
        req.require("client_id");
        String code = req.require("security_code");
        useCode(store, ownPhone(tokenAccount(req, store)), code, true);
        return null;
    }

    /** Sets the token's account's new_password when old_password matches (both encrypted); no data. */
    private static Object alterPassword(ServerRequest req, Store store) {
        req.require("client_id");
        JsonObject user = tokenAccount(req, store);
        String password = newPassword(store, req, "new_password");
        String old = decrypt(store, req, "old_password");
        if (!old.equals(passwordOf(user))) {
            throw new ApiError(WRONG_PASSWORD, "原密码错误");
        }
        user.addProperty("_password", password);
        return null;
    }

    /** Gives the token's account new_phone_number, checked by the security_code sent to it; no data. */
    private static Object alterPhoneNumber(ServerRequest req, Store store) {
        req.require("client_id");
        JsonObject user = tokenAccount(req, store);
        String phone = phone(req, "new_phone_number");
        String code = req.require("security_code");
        JsonObject owner = byPhone(store, phone);
        if (owner != null && owner != user) {
            throw new ApiError(PHONE_REGISTERED, "该手机号已被注册");
        }
        useCode(store, phone, code, true);
        user.addProperty("phone_number", phone);
        user.addProperty("mobile", phone);
        return null;
    }

    /**
     * One-click sign-in: yd_token and mobile_access_token must be an unused "one_click_tokens"
     * row (yd_token, mobile_access_token, phone_number, used; the carrier's part, seeded by a
     * test); its number is signed in, with a new account when it has none.
     */
    private static Object oneClick(ServerRequest req, Store store) {
        req.require("client_id");
        JsonObject row = store.find("one_click_tokens", "yd_token", req.require("yd_token"));
        if (row == null || Store.flag(row, "used")
                || !req.require("mobile_access_token").equals(Store.text(row, "mobile_access_token"))) {
            throw new ApiError(ONE_CLICK_FAILED, "一键登录失败，请使用其他方式登录");
        }
        row.addProperty("used", true);
        String phone = Store.text(row, "phone_number");
        JsonObject user = byPhone(store, phone);
        if (user == null) {
            user = newUser(store, phone);
        }
        return signIn(store, user);
    }

    /** Checks old_password (encrypted) against the token's account; no data. */
    private static Object checkPassword(ServerRequest req, Store store) {
        req.require("client_id");
        JsonObject user = tokenAccount(req, store);
        req.require("old_password");
        if (!decrypt(store, req, "old_password").equals(passwordOf(user))) {
            throw new ApiError(WRONG_PASSWORD, "密码错误");
        }
        return null;
    }

    /** Checks security_code of phone_number without using it up (reset password step 1); no data. */
    private static Object checkSecurityCode(ServerRequest req, Store store) {
        req.require("client_id");
        useCode(store, phone(req, "phone_number"), req.require("security_code"), false);
        return null;
    }

    // ---------------------------------------------------------------------------------------

    private static String phone(ServerRequest req, String name) {
        String phone = req.require(name);
        if (!PHONE.matcher(phone).matches()) {
            throw new ApiError(ApiError.BAD_PARAM, "手机号格式错误");
        }
        return phone;
    }

    private static int authType(ServerRequest req) {
        req.require("auth_type");
        return req.intParam("auth_type", 0);
    }

    private static JsonObject byPhone(Store store, String phone) {
        return store.find("users", "phone_number", phone);
    }

    private static JsonObject newUser(Store store, String phone) {
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(store.nextNumber("users", "id")));
        user.addProperty("nick_name", "用户" + phone.substring(phone.length() - 4));
        user.addProperty("phone_number", phone);
        user.addProperty("mobile", phone);
        user.add("_third_parties", new JsonArray());
        return store.insert("users", user);
    }

    /** The stored password, "" when the account has none. */
    private static String passwordOf(JsonObject user) {
        String password = Store.text(user, "_password");
        return password == null ? "" : password;
    }

    private static String ownPhone(JsonObject user) {
        String phone = Store.text(user, "phone_number");
        if (phone == null || phone.isEmpty()) {
            throw new ApiError(NO_PHONE, "请先绑定手机号");
        }
        return phone;
    }

    /** The account of the X-ACCESS-TOKEN header's "access_tokens" row. */
    private static JsonObject tokenAccount(ServerRequest req, Store store) {
        JsonObject token = store.find("access_tokens", "token", req.header(TOKEN_HEADER));
        JsonObject user = token == null ? null : store.find("users", "id", Store.text(token, "account_id"));
        if (user == null) {
            throw new ApiError(TOKEN_INVALID, "登录已失效，请重新登录");
        }
        return user;
    }

    /** A new auth code and access token for the account: {code}. */
    private static JsonObject signIn(Store store, JsonObject user) {
        String accountId = Store.text(user, "id");
        JsonObject token = new JsonObject();
        token.addProperty("token", store.newToken());
        token.addProperty("account_id", accountId);
        store.insert("access_tokens", token);

        JsonObject code = new JsonObject();
        code.addProperty("code", store.newToken());
        code.addProperty("account_id", accountId);
        code.addProperty("access_token", Store.text(token, "token"));
        code.addProperty("created_at", System.currentTimeMillis());
        code.addProperty("used", false);
        store.insert("auth_codes", code);

        JsonObject data = new JsonObject();
        data.addProperty("code", Store.text(code, "code"));
        return data;
    }

    private static JsonObject exist(boolean exist) {
        JsonObject data = new JsonObject();
        data.addProperty("exist", exist);
        return data;
    }

    // SMS codes and captchas ---------------------------------------------------------------

    /**
     * Each number gets config passport_sms_free_sends (default 3) codes without a captcha; after
     * that a send needs one from /web/security/captcha_image.
     */
    private static void sendCode(Store store, String phone, String captcha) {
        int sent = store.findAll("sms_codes", "phone_number", phone).size();
        if (sent >= store.configInt("passport_sms_free_sends", 3)) {
            if (captcha == null || captcha.isEmpty()) {
                throw new ApiError(CAPTCHA_REQUIRED, "请先输入图形验证码");
            }
            if (!useCaptcha(store, captcha)) {
                throw new ApiError(WRONG_CAPTCHA, "图形验证码错误");
            }
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            code.append(RANDOM.nextInt(10));
        }
        JsonObject row = new JsonObject();
        row.addProperty("phone_number", phone);
        row.addProperty("security_code", code.toString());
        row.addProperty("created_at", System.currentTimeMillis());
        row.addProperty("used", false);
        store.insert("sms_codes", row);
    }

    /**
     * Only the number's latest code counts, unused and younger than config passport_sms_ttl
     * seconds (default 300); use marks it used.
     */
    private static void useCode(Store store, String phone, String code, boolean use) {
        List<JsonObject> rows = store.findAll("sms_codes", "phone_number", phone);
        JsonObject latest = rows.isEmpty() ? null : rows.get(rows.size() - 1);
        long ttl = store.configInt("passport_sms_ttl", 300) * 1000L;
        if (latest == null || Store.flag(latest, "used") || !code.equals(Store.text(latest, "security_code"))
                || System.currentTimeMillis() - latest.get("created_at").getAsLong() > ttl) {
            throw new ApiError(WRONG_SECURITY_CODE, "验证码错误或已失效");
        }
        if (use) {
            latest.addProperty("used", true);
        }
    }

    /** Uses up an unused captcha with this text; false when there is none. */
    private static boolean useCaptcha(Store store, String captcha) {
        for (JsonObject row : store.findAll("captchas", "captcha", captcha.trim())) {
            if (!Store.flag(row, "used")) {
                row.addProperty("used", true);
                return true;
            }
        }
        return false;
    }

    /** The digits as seven-segment figures on a light PNG, 30 by 48 pixels each. */
    private static byte[] drawDigits(String digits) {
        // Segments a..g of each digit as bits 0..6.
        int[] masks = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int[][] segments = {
                {6, 4, 18, 4}, {22, 6, 4, 17}, {22, 25, 4, 17}, {6, 40, 18, 4},
                {4, 25, 4, 17}, {4, 6, 4, 17}, {6, 22, 18, 4}};
        BufferedImage image = new BufferedImage(digits.length() * 30 + 10, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xF2F2F2));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new Color(0x333366));
        for (int i = 0; i < digits.length(); i++) {
            int mask = masks[digits.charAt(i) - '0'];
            for (int s = 0; s < 7; s++) {
                if ((mask & (1 << s)) != 0) {
                    int[] r = segments[s];
                    g.fillRect(5 + i * 30 + r[0], r[1], r[2], r[3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // Third parties ------------------------------------------------------------------------

    /** The stand-in can't ask DingTalk: the code stands for its user, "dd_" + code. */
    private static String dingdingUidOf(String code) {
        return "dd_" + code;
    }

    /** The account's _third_parties array, made empty when missing. */
    private static JsonArray thirdParties(JsonObject user) {
        JsonElement parties = user.get("_third_parties");
        if (parties == null || !parties.isJsonArray()) {
            JsonArray empty = new JsonArray();
            user.add("_third_parties", empty);
            return empty;
        }
        return parties.getAsJsonArray();
    }

    private static JsonObject ownerOf(Store store, int type, String uid) {
        for (JsonObject user : store.table("users")) {
            if (boundUid(user, type) != null && boundUid(user, type).equals(uid)) {
                return user;
            }
        }
        return null;
    }

    /** The uid of the account's identity of this type, or null. */
    private static String boundUid(JsonObject user, int type) {
        JsonElement parties = user.get("_third_parties");
        if (parties == null || !parties.isJsonArray()) {
            return null;
        }
        for (JsonElement party : parties.getAsJsonArray()) {
            JsonObject p = party.getAsJsonObject();
            if (p.get("auth_type").getAsInt() == type) {
                return Store.text(p, "auth_uid");
            }
        }
        return null;
    }

    /** THIRD_PARTY_TAKEN when the identity is another account's or user has another of its type. */
    private static void checkBindable(Store store, JsonObject user, int type, String uid) {
        JsonObject owner = ownerOf(store, type, uid);
        String bound = user == null ? null : boundUid(user, type);
        if ((owner != null && owner != user) || (bound != null && !bound.equals(uid))) {
            throw new ApiError(THIRD_PARTY_TAKEN, "该第三方账号已绑定其他账号");
        }
    }

    private static void bind(JsonObject user, int type, String uid) {
        if (uid.equals(boundUid(user, type))) {
            return;
        }
        JsonObject party = new JsonObject();
        party.addProperty("auth_type", type);
        party.addProperty("auth_uid", uid);
        thirdParties(user).add(party);
    }

    // Passwords ----------------------------------------------------------------------------

    /**
     * A password the client encrypted with the public key: Base64 of RSA/PKCS#1 blocks, one per
     * 117 bytes of UTF-8 text; "" stays "". BAD_PARAM when it can't be decrypted.
     */
    private static String decrypt(Store store, ServerRequest req, String name) {
        String sent = req.param(name, "");
        if (sent.isEmpty()) {
            return "";
        }
        try {
            byte[] data = Base64.getDecoder().decode(sent);
            byte[] keyBytes = Base64.getDecoder().decode(store.configText("passport_rsa_private_key"));
            RSAPrivateKey key = (RSAPrivateKey) KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
            int block = (key.getModulus().bitLength() + 7) / 8;
            if (data.length % block != 0) {
                throw ApiError.badParam(name);
            }
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < data.length; offset += block) {
                out.write(cipher.doFinal(data, offset, block));
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException | IOException e) {
            throw ApiError.badParam(name);
        }
    }

    /** A decrypted new password of at least 6 characters. */
    private static String newPassword(Store store, ServerRequest req, String name) {
        String password = decrypt(store, req, name);
        if (password.length() < MIN_PASSWORD_LENGTH) {
            throw new ApiError(ApiError.BAD_PARAM, "密码不能少于" + MIN_PASSWORD_LENGTH + "位");
        }
        return password;
    }
}
