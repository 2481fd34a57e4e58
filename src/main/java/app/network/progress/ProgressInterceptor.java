/*
 * When the request's tag is an ApiTag carrying a ProgressListener, wraps a non-null request body
 * to report upload progress and the response body to report download progress, both to that same
 * listener. Any other request proceeds untouched.
 */
package app.network.progress;

import app.network.callback.ProgressListener;

import com.core.network.api.ApiTag;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// 进度拦截器
public class ProgressInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        ApiTag apiTag = null;
        Object shareTag = request.tag();
        ProgressListener progressListener = null;

        if (shareTag instanceof ApiTag) {
            apiTag = (ApiTag) shareTag;

            Object object = apiTag.getProgressListener();
            if (object instanceof ProgressListener) {
                progressListener = (ProgressListener) object;
            }
            // 用户指定监听器
            if (progressListener != null) {
                if (request.body() != null) {
                    // 上传
                    Request.Builder builder = request.newBuilder();
                    // Only the body is swapped; the method is kept and newBuilder carries over the
                    // headers and tag.
                    builder.method(request.method(), new ProgressRequestBody(request.body(), progressListener));

                    request = builder.build();
                }

                // The response body is wrapped after proceed returns, so download progress is
                // reported while the caller reads the body, not here.
                Response response = chain.proceed(request);
                if (response.body() != null) {
                    response = response.newBuilder()
                            .body(new ProgressResponseBody(response.body(), progressListener))
                            .build();
                }
                return response;
            }
        }

        // 未指定监听器时直接执行请求
        return chain.proceed(request);
    }
}
