/*
 * Requests the hot comments for a product by GET; the nested callback, built on EmptyLoadCallback,
 * forwards the result to an AsyncSubject.
 */
package cn.com.jalvimex.comment.api;

import app.network.callback.ApiCallback;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;
import cn.com.jalvimex.comment.model.CommentResponse;

import io.reactivex.subjects.AsyncSubject;

public class HotCommentListRequest extends GetLoadApi<CommentResponse> {

    public HotCommentListRequest(ApiCallback<CommentResponse> loadMoreListener) {
        super(loadMoreListener);
    }

    @Override
    public void onSetupParams(Object... params) {
        // Only product_id is sent, and params[0] is required.
        put("product_id", params[0]);
    }

    @Override
    public String getApi() {
        return "/api/comment/hot_comment_list";
    }

    public static class HotCommentListCallback extends EmptyLoadCallback<CommentResponse> {
        private AsyncSubject<CommentResponse> subject;

        public HotCommentListCallback(AsyncSubject<CommentResponse> subject) {
            this.subject = subject;
        }

        @Override
        public void onSuccess(CommentResponse data) {
            subject.onNext(data);
            // AsyncSubject emits nothing until onComplete, so both calls are needed for
            // subscribers to receive the data.
            subject.onComplete();
        }

        @Override
        public void onError(String msg, int code) {
            // The base handling runs first, then the error reaches the subject as a Throwable
            // carrying only the message; the code is dropped.
            super.onError(msg, code);
            subject.onError(new Throwable(msg));
        }
    }
}
