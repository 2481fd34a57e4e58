package app.client;

import app.constants.ResultCodes;
import app.passport.callback.ByteArrayCallback;
import app.passport.callback.FailureCallback;
import app.passport.callback.SimpleCallback;
import app.passport.network.response.RawBody;
import app.passport.network.response.Response;
import b.f.account.support.SdkLogger;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

/**
 * Reads the passport server's answers. Every JSON answer is {code, message, data}: code 0 is a
 * success whose data goes to the parser (or, for dispatchSimple, nothing), any other code goes to
 * onFailure with the server's message. A body that is not such an answer is reported as
 * RESULT_CODE_NEG_ONE.
 */
final class ResultDispatcher {

    private static final int SUCCESS = 0;

    private static final Gson GSON = new Gson();

    private ResultDispatcher() {
    }

    /**
     * Turns the data of a successful answer into the entity its callback takes and hands it over;
     * data that is absent or JSON null is handed over as null.
     */
    abstract static class Parser<T> {
        private final Class<T> type;

        Parser(Class<T> type) {
            this.type = type;
        }

        T parse(JsonElement data) {
            return data == null || data.isJsonNull() ? null : GSON.fromJson(data, type);
        }

        abstract void deliver(T result);
    }

    static <T> void dispatch(Response response, Parser<T> parser, FailureCallback callback) {
        T result;
        try {
            JsonObject answer = readAnswer(response);
            int code = answer.get("code").getAsInt();
            if (code != SUCCESS) {
                callback.onFailure(code, message(answer));
                return;
            }
            result = parser.parse(answer.get("data"));
        } catch (RuntimeException e) {
            parseFailed(callback, e);
            return;
        }
        parser.deliver(result);
    }

    static void dispatchSimple(Response response, SimpleCallback callback) {
        int code;
        String message;
        try {
            JsonObject answer = readAnswer(response);
            code = answer.get("code").getAsInt();
            message = message(answer);
        } catch (RuntimeException e) {
            parseFailed(callback, e);
            return;
        }
        if (code == SUCCESS) {
            callback.onSuccess();
        } else {
            callback.onFailure(code, message);
        }
    }

    /**
     * The captcha answer is the image itself; an empty body is a failure.
     */
    static void dispatchCaptcha(Response response, ByteArrayCallback callback) {
        RawBody body = response == null ? null : response.getBody();
        byte[] bytes = body == null ? null : body.getBytes();
        if (bytes == null || bytes.length == 0) {
            callback.onFailure(ResultCodes.RESULT_CODE_NEG_ONE, "图形验证码获取失败");
            return;
        }
        callback.onSuccess(bytes);
    }

    /**
     * Throws when the body is missing, not JSON, or has no numeric code.
     */
    private static JsonObject readAnswer(Response response) {
        RawBody body = response == null ? null : response.getBody();
        if (body == null) {
            throw new JsonParseException("empty answer");
        }
        JsonObject answer = JsonParser.parseString(body.asString()).getAsJsonObject();
        if (answer.get("code") == null || answer.get("code").isJsonNull()) {
            throw new JsonParseException("answer without code");
        }
        return answer;
    }

    private static String message(JsonObject answer) {
        JsonElement message = answer.get("message");
        return message == null || message.isJsonNull() ? "" : message.getAsString();
    }

    private static void parseFailed(FailureCallback callback, RuntimeException e) {
        SdkLogger.error("unreadable answer: " + e);
        callback.onFailure(ResultCodes.RESULT_CODE_NEG_ONE, "数据解析失败");
    }
}
