/*
 * Stand-in for the app's API server, for tests and local runs (stubs/server). Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import stubs.server.ApiServer.Access;

/**
 * Face verification, a sign-in-like service that isn't rebuilt: a verification is issued with its
 * page, and it is never passed here; only a test's own call, markPassed, passes one.
 */
public final class FaceVerifyEndpoints {

    static final String PAGE = "/face_verify/page";

    private FaceVerifyEndpoints() {
    }

    static void register(ApiServer server) {
        server.get("/api/face_verify/auth_url", Access.LOGIN, FaceVerifyEndpoints::authUrl);
        server.post("/api/face_verify/auth_info", Access.LOGIN, FaceVerifyEndpoints::authInfo);
        server.get(PAGE, Access.PUBLIC, (req, store) -> new Media(
                "<html><body>人脸识别</body></html>".getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8"));
    }

    /** AuthUrlResponse {url, certify_id}: a new "face_verifications" row of the account, not passed. */
    private static Object authUrl(ServerRequest req, Store store) {
        JsonObject verification = new JsonObject();
        verification.addProperty("certify_id", store.newToken());
        verification.addProperty("_account_id", Store.text(req.account(), "id"));
        verification.addProperty("_passed", false);
        store.insert("face_verifications", verification);
        JsonObject out = new JsonObject();
        out.addProperty("certify_id", verification.get("certify_id").getAsString());
        out.addProperty("url", req.absoluteUrl(PAGE + "?certify_id=" + verification.get("certify_id").getAsString()));
        return out;
    }

    /** certify_id (required; 10010 unless the account's): no data when passed, else 10001. */
    private static Object authInfo(ServerRequest req, Store store) {
        JsonObject verification = store.find("face_verifications", "certify_id", req.require("certify_id"));
        if (verification == null || !Store.text(req.account(), "id").equals(Store.text(verification, "_account_id"))) {
            throw ApiError.notFound("face verification");
        }
        if (!Store.flag(verification, "_passed")) {
            throw ApiError.badParam("certify_id");
        }
        return null;
    }

    /** A test's own call: the verification passed. */
    public static void markPassed(Store store, String certifyId) {
        store.find("face_verifications", "certify_id", certifyId).addProperty("_passed", true);
    }
}
