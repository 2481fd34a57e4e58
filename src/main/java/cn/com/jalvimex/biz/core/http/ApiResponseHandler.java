/*
 * Turns an OkHttp response into a ResultCallback outcome. A non-200 status becomes a network
 * error, and a 200 body is read as text and either passed through raw or parsed as a ReturnBean
 * envelope. handleBizError routes every non-zero envelope code to login, session, mobile-bind or
 * error handling, so only code 0 reaches typed parsing. For code 0 the data type comes from the
 * request's ApiCallback generic argument. The body is then parsed again as ReturnBean of that
 * type, after a score toast may be shown from the same data.
 */
package cn.com.jalvimex.biz.core.http;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import app.network.core.BaseRequest;
import app.request.HttpClient;
import app.network.callback.ApiCallback;
import app.network.callback.ResultCallback;
import app.network.response.ResponseHandler;
import app.network.util.TypeResolver;

import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.color.DebugLog;
import cn.com.jalvimex.biz.core.color.LoginRedirectManager;
import cn.com.jalvimex.biz.core.color.MobileBindManager;
import cn.com.jalvimex.biz.core.model.DataHookScoreNotify;
import cn.com.jalvimex.biz.core.model.ReturnBean;
import cn.com.jalvimex.biz.core.model.ScoreNotify;
import cn.com.jalvimex.biz.core.model.SkipScoreInterface;
import cn.com.jalvimex.biz.core.network.compatible.ApiUrl;
import cn.com.jalvimex.biz.core.network.task.SessionInitTask;

import com.core.network.api.ApiTask;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.core.utils.JsonUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;

import okhttp3.Response;

/**
 * 项目通用应答数据格式解释器
 */
public class ApiResponseHandler implements ResponseHandler {

    /**
     * Only status 200 is parsed; any other status goes to onError with the HTTP status as the
     * code. An IOException while reading the body goes to the ErrorHandler in HttpClient's config,
     * which is NetworkErrorHandler once NetworkInitializer has run.
     */
    @Override
    public <T> void handleResponse(@NonNull Response response,
                                   @NonNull ResultCallback<T> callback,
                                   @NonNull ApiTask request) {
        // 对请求结果进行分发处理
        if (HttpURLConnection.HTTP_OK == response.code()) {
            try {
                parseResponse(response, callback, request);
            } catch (IOException e) {
                HttpClient.getConfig().getErrorHandler().handleError(e, callback);
            }
        } else {
            // 网络错误
            callback.onError(response.code(), "网络不给力");
        }
    }

    private <T> void parseResponse(Response response,
                                   final ResultCallback<T> callback,
                                   ApiTask request) throws IOException {
        // string() consumes the body, so every later parse reuses responseText instead of reading
        // the response again.
        String responseText = response.body().string();
        if (AppEnvironment.isDebug()) {
            DebugLog.write("net_response", responseText, "start");
        }
        // 原始文本请求直接返回应答内容
        if (request instanceof RawTextRequest) {
            // Raw text requests skip envelope parsing; the unchecked cast relies on T being
            // String.
            callback.onSuccess((T) responseText);
            return;
        }
        ReturnBean returnBean = null;
        try {
            // This first pass has no data type, so code and message are known before the callback
            // type is resolved; a parse failure is only logged and leaves returnBean null.
            returnBean = JsonUtils.fromJson(responseText, ReturnBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (returnBean == null) {
            // A body that does not parse as an envelope reports code 200103 with a null message.
            callback.onError(200103, null);
            return;
        }
        // A true return means the code was non-zero and was fully dispatched there, in some
        // branches without ever calling the ResultCallback.
        if(handleBizError(returnBean, response, callback, request)){
            return;
        }
        ApiCallback apiCallback = request.getCallback();
        Object result = null;

        if (apiCallback != null) {
            // Resolves the type argument that the callback's concrete class declares for
            // ApiCallback.
            Type type = TypeResolver.resolveType(apiCallback.getClass(), ApiCallback.class);

            if(type == null){
                // Fallback for TypedCallback, which supplies its actual and generic classes
                // explicitly when they cannot be read from the class.
                if(apiCallback instanceof com.core.network.api.TypedCallback){
                    com.core.network.api.TypedCallback callback1 = (com.core.network.api.TypedCallback)apiCallback;
                    if(callback1 != null){
                        type = TypeResolver.resolveType(callback1.getActualClass(),callback1.getGenericClass());
                    }
                }
            }

            // With no resolvable type, result stays null and onSuccess still fires with null; the
            // problem is only logged in debug builds.
            if (type == null) {
                if (HttpClient.isDebug()) {
                    Log.e("API_LOG", apiCallback.getClass().getName() + "类型参数未声明");
                }
            } else {
                // The score check runs unless the type is a Class implementing SkipScoreInterface;
                // a parameterized type such as a List of items is not a Class and is always
                // checked. The data is round-tripped through JSON to read score_notify, and any
                // failure is only logged.
                if (!(type instanceof Class) || !(type instanceof Class) || (!SkipScoreInterface.class.isAssignableFrom((Class) type))) {
                    try {
                        DataHookScoreNotify dataHookScoreNotify = JsonUtils.fromJson(JsonUtils.toJson(returnBean.getData()), DataHookScoreNotify.class);
                        showScoreNotify(dataHookScoreNotify);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                ReturnBean returnBean1 = null;
                try {
                    // Second parse with the resolved type as ReturnBean's argument, so for a
                    // callback declared for User, getData() returns a User.
                    returnBean1 = (ReturnBean) JsonUtils.fromJson(responseText, parameterizedType(ReturnBean.class, type));
                } catch (Exception e) {
                    e.printStackTrace();
                    //解析结果错误
                    callback.onError(200101, "返回结果解析错误!");
                    return;
                }
                if (returnBean1 != null) {
                    Object data = returnBean1.getData();
                    // String callbacks receive the data re-serialized as JSON text.
                    if (type == String.class) {
                        result = JsonUtils.toJson(data);
                    } else {
                        result = data;
                    }
                } else {
                    // If the typed parse yields null, String callbacks fall back to the whole raw
                    // body.
                    if (type == String.class) {
                        result = responseText;
                    }
                }

            }
            // Void callbacks always receive null, whatever data was parsed.
            if (type == Void.class) {
                result = null;
            }
        }
        callback.onSuccess((T) result);
    }

    /**
     * Returns false only for code 0; every other code is handled here and returns true or throws.
     */
    private boolean handleBizError(final ReturnBean returnBean, Response response,
                                   final ResultCallback callback, ApiTask request){
        switch (returnBean.getCode()) {
            case 0:
                return false;
            case 50105:
            case 50500:
                // Unsigned paths cancel the request's own ApiCallback instead of waiting for
                // login.
                if (ApiUrl.isUnsignedPath(request.getApi())) {
                    request.getCallback().onCancel();
                } else {
                    if(request instanceof BaseRequest) {
                        if (ApiUrl.isCommentPath(request.getApi())) {
                            AppEnvironment.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    cn.com.jalvimex.biz.core.common.toast.ToastUtils.show(AppEnvironment.getContext(), "请先登录");
                                }
                            });
                        }
                        // The request is queued with LoginRedirectManager; non-BaseRequest tasks
                        // throw, and the exception propagates out of handleResponse because only
                        // IOException is caught there.
                        LoginRedirectManager.getInstance().addPending((BaseRequest) request);
                    } else {
                        throw new IllegalArgumentException("网络请求只能使用BaseTask的子类");
                    }
                }
                return true;
            case 50101:
            // Session codes show the server message and expire the id the response header names as
            // X-SESSION-ID. BaseRequest instances are then handed to SessionInitTask. In these
            // branches the ResultCallback gets neither onSuccess nor onError.
            case 402:
                AppEnvironment.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        cn.com.jalvimex.biz.core.common.toast.ToastUtils.show(AppEnvironment.getContext(), returnBean.getMessage());
                    }
                });
                //session错误码时取出session id并使其过期
                if (response != null) {
                    // The header value is passed on as is and may be null when the header is
                    // absent.
                    String id = response.header("X-SESSION-ID");
                    UserManager.getInstance().expireSession(id);
                }
                if(request instanceof BaseRequest) {
                    SessionInitTask.executeOrQueue((BaseRequest) request);
                }
                return true;
            case 10403:
                if(request instanceof BaseRequest){
                    // The request, code and message are handed to MobileBindManager.
                    MobileBindManager.getInstance().requestBind((BaseRequest) request, returnBean.getCode(), returnBean.getMessage());
                } else {
                    throw new IllegalArgumentException("网络请求只能使用BaseTask的子类");
                }
                return true;
            default:
                // 对业务错误进行分发处理
                AppEnvironment.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any other non-zero code is posted to onError on the UI thread, so it
                        // runs after this method has returned.
                        callback.onError(returnBean.getCode(), returnBean.getMessage());
                    }
                });
                return true;
        }
    }

    /**
     * Builds text such as task "签到" with obtained 5 giving "签到 +5分"; with obtained -3 and no task
     * it gives "-3分", the minus sign coming from the number itself.
     */
    private void showScoreNotify(final DataHookScoreNotify dataHookScoreNotify) {
        if (dataHookScoreNotify == null) {
            return;
        }
        final ScoreNotify scoreNotify = dataHookScoreNotify.getScore_notify();
        if (scoreNotify == null || !scoreNotify.isPopup()) {
            return;
        }

        AppEnvironment.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StringBuffer buffer = new StringBuffer();
                if (!TextUtils.isEmpty(scoreNotify.getTask())) {
                    buffer.append(scoreNotify.getTask());
                    buffer.append(" ");
                }

                if (scoreNotify.getObtained() >= 0) {
                    buffer.append('+');
                }

                buffer.append(scoreNotify.getObtained())
                        .append("分");
                cn.com.jalvimex.biz.core.common.toast.ToastUtils.showStyled(AppEnvironment.getTopContext(), buffer, 6);
            }
        });
    }

    /**
     * Minimal ParameterizedType with no owner type, enough for JsonUtils to build a ReturnBean of
     * the given data type.
     */
    private static ParameterizedType parameterizedType(final Class<?> rawType, final Type... typeArguments) {
        return new ParameterizedType() {
            @Override
            public Type getRawType() {
                return rawType;
            }

            @Override
            public Type[] getActualTypeArguments() {
                return typeArguments;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
    }
}
