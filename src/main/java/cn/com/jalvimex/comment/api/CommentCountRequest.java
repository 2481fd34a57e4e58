/*
 * Fetches the comment count for one product, and its nested callback hands the response to an
 * RxJava AsyncSubject.
 */
package cn.com.jalvimex.comment.api;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;
import cn.com.jalvimex.comment.model.CommentResponse;

import com.selrovel.core.load.PagedLoadMoreListener;

import io.reactivex.subjects.AsyncSubject;

public class CommentCountRequest extends GetLoadApi<CommentResponse> {

    public CommentCountRequest(PagedLoadMoreListener<CommentResponse> loadMoreListener) {
        super(loadMoreListener);
    }

    @Override
    public void onSetupParams(Object... params) {

        // params[0] must be present; calling setup with no arguments throws
        // ArrayIndexOutOfBoundsException.
        put("product_id", params[0]);

    }

    @Override
    public String getApi() {
        return "/api/comment/comment_count";
    }

    public static class CommentCountCallback implements PagedLoadMoreListener<CommentResponse> {
        private AsyncSubject<CommentResponse> subject;

        public CommentCountCallback(AsyncSubject<CommentResponse> subject) {
            this.subject = subject;
        }

        @Override
        public void onSuccess(CommentResponse data) {
            subject.onNext(data);
            // An AsyncSubject emits only its last value, and only after completion, so completing
            // right after onNext is what delivers the data to subscribers.
            subject.onComplete();
        }

        @Override
        public void onError(String msg, int code) {
            subject.onError(new Throwable(msg));
        }

        @Override
        public void onCancel() {

        }
    }
}
