/*
 * Sends one passport request over HttpURLConnection on a pooled thread and hands the outcome to a
 * callback. enqueue wraps a RequestRunnable holding the call, its callback and the shared HANDLER
 * in a FutureTask. The handler's handle reads the Request, the timeouts and the cancel flag back
 * from that call. cancel and handle may run on different threads, so the cancel flag is checked
 * before every delivery. Only one task reference is kept, so after a second enqueue, cancel
 * reaches the latest task only.
 */
package com.selrovel.passport.net.request;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.client.ClientConfig;
import app.client.ClientFacade;
import app.constants.ResultCodes;
import app.passport.network.HttpClient;
import app.passport.network.PassportUrls;
import app.passport.network.RequestExecutor;
import app.passport.network.RequestRunnable;
import app.passport.network.dispatch.Call;
import app.passport.network.dispatch.CallbackDispatcher;
import app.passport.network.dispatch.RequestCallback;
import app.passport.network.dispatch.RequestHandler;
import app.passport.network.response.RawBody;
import app.passport.network.response.Response;
import b.f.account.support.SdkLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.FutureTask;

/**
 * One passport request bound to its client's timeouts. enqueue runs it on the RequestExecutor
 * pool; the answer reaches the callback on the main thread through CallbackDispatcher: an HTTP
 * 200 answer as a Response, any other status or a transport failure through onError.
 */
public class RequestCall implements Call {

    /**
     * Header that carries the account token of requests built with one.
     */
    public static final String TOKEN_HEADER = "X-ACCESS-TOKEN";

    /**
     * One stateless handler is shared by every call; each handle reads all its inputs from the
     * call it is given.
     */
    private static final RequestHandler HANDLER = new HttpRequestHandler();

    private final HttpClient.HttpClientConfig config;
    private final Request request;
    /**
     * Written by cancel and read by the worker inside handle, which may be different threads.
     */
    private volatile boolean canceled;
    /**
     * Null until enqueue runs, which is why cancel checks it before cancelling.
     */
    private FutureTask<Void> task;

    /**
     * request may be null (RequestFactory gives null when building fails); the call then reports
     * an error when it is enqueued.
     */
    public RequestCall(HttpClient.HttpClientConfig config, Request request) {
        this.config = config;
        this.request = request;
    }

    public Request getRequest() {
        return request;
    }

    public HttpClient.HttpClientConfig getConfig() {
        return config;
    }

    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public void enqueue(RequestCallback callback) {
        // The FutureTask yields null; it exists so cancel can interrupt a running handler through
        // task.cancel(true).
        task = new FutureTask<>(new RequestRunnable(this, callback, HANDLER), null);
        RequestExecutor.getInstance().execute(task);
    }

    /**
     * A canceled call delivers nothing, even when its answer has already arrived.
     */
    @Override
    public void cancel() {
        // The flag is set before interrupting, so a handler that has already read the body still
        // sees it and drops the answer.
        canceled = true;
        if (task != null) {
            task.cancel(true);
        }
    }

    /**
     * Sends the request with HttpURLConnection: GET parameters in the query string, POST
     * parameters as a UTF-8 form body. The write timeout has no counterpart there; connect and
     * read timeouts are applied.
     */
    private static final class HttpRequestHandler implements RequestHandler {

        @Override
        public void handle(RequestCall call, @Nullable RequestCallback callback) {
            Request request = call.getRequest();
            if (request == null) {
                // With no request there is no path, so dispatchError gets null for the request.
                error(call, callback, null, ResultCodes.RESULT_CODE_NEG_ONE, "请求参数错误");
                return;
            }
            HttpURLConnection connection = null;
            try {
                boolean post = Request.POST.equals(request.getMethod());
                // Encoded once, then used either as the query string or as the POST body.
                String query = request.getParams().encode();
                String url = PassportUrls.buildUrl(request.getUrl());
                if (!post && query.length() > 0) {
                    // Joins with & when the URL already has a query: a URL ending in "?x=1" plus
                    // "y=2" ends in "?x=1&y=2"; an empty query adds nothing.
                    url += (url.contains("?") ? "&" : "?") + query;
                }
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(call.getConfig().connectTimeout);
                connection.setReadTimeout(call.getConfig().readTimeout);
                connection.setRequestMethod(request.getMethod());
                connection.setUseCaches(false);
                ClientConfig clientConfig = ClientFacade.getConfig();
                // User-Agent is set only when a client config exists and has a non-empty one;
                // otherwise the connection's default stays.
                if (clientConfig != null && !TextUtils.isEmpty(clientConfig.getUserAgent())) {
                    connection.setRequestProperty("User-Agent", clientConfig.getUserAgent());
                }
                if (!TextUtils.isEmpty(request.getToken())) {
                    connection.setRequestProperty(TOKEN_HEADER, request.getToken());
                }
                if (post) {
                    byte[] body = query.getBytes("UTF-8");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    // Fixed-length mode needs the byte count before writing and streams the body
                    // instead of buffering it.
                    connection.setFixedLengthStreamingMode(body.length);
                    OutputStream out = connection.getOutputStream();
                    out.write(body);
                    out.close();
                }
                int status = connection.getResponseCode();
                String message = connection.getResponseMessage();
                // Any status other than 200, such as 204 or 304, is reported as an error without
                // reading the body. The message is the server's reason phrase, or a fixed text
                // when it has none.
                if (status != HttpURLConnection.HTTP_OK) {
                    error(call, callback, request, status, TextUtils.isEmpty(message) ? "请求失败" : message);
                    return;
                }
                byte[] bytes = readAll(connection.getInputStream());
                // Checked after the body is read because reading can finish after cancel; a
                // canceled call then returns without delivering.
                if (call.isCanceled()) {
                    return;
                }
                Response response = new Response.ResponseBuilder()
                        .setCode(status)
                        .setMessage(message)
                        .setBody(new RawBody(bytes))
                        .build();
                CallbackDispatcher.INSTANCE.dispatchResponse(callback, response);
            } catch (IOException | RuntimeException e) {
                // request is non-null here, because the null case returned before the try.
                SdkLogger.error(request.getUrl() + ": " + e);
                // Both I/O and runtime failures become the same generic network error with
                // RESULT_CODE_NEG_ONE.
                error(call, callback, request, ResultCodes.RESULT_CODE_NEG_ONE, "网络连接失败，请稍后重试");
            } finally {
                if (connection != null) {
                    // Runs on every path, including the early returns for a non-200 status and for
                    // cancel.
                    connection.disconnect();
                }
            }
        }

        private static void error(RequestCall call, RequestCallback callback, Request request, int code, String message) {
            // Errors of a canceled call are dropped, matching the silent return after the body is
            // read.
            if (!call.isCanceled()) {
                CallbackDispatcher.INSTANCE.dispatchError(callback, request, code, message);
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                // Copies 4096-byte chunks until read returns -1 at end of stream. The finally
                // block closes the stream even when a read fails.
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
            return out.toByteArray();
        }
    }
}
