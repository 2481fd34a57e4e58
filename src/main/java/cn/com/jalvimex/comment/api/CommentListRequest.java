/*
 * Loads a page of a product's comments with a GET request, and its nested callback forwards the
 * single response to an RxJava AsyncSubject.
 */
package cn.com.jalvimex.comment.api;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;
import cn.com.jalvimex.comment.model.CommentResponse;

import com.selrovel.core.load.PagedLoadMoreListener;

import io.reactivex.subjects.AsyncSubject;

public class CommentListRequest extends GetLoadApi<CommentResponse> {

    public CommentListRequest(PagedLoadMoreListener<CommentResponse> loadMoreListener) {
        super(loadMoreListener);
    }

    @Override
    public void onSetupParams(Object... params) {

        put("product_id", params[0]);

        // The start value is optional: (id) or (id, null) send only product_id, while (id, 20)
        // also sends start=20.
        if (params.length > 1 && params[1] != null) {
            put("start", params[1]);
        }

    }

    @Override
    public String getApi() {
        return "/api/comment/list";
    }

    public static class CommentListCallback implements PagedLoadMoreListener<CommentResponse> {
        private AsyncSubject<CommentResponse> subject;

        public CommentListCallback(AsyncSubject<CommentResponse> subject) {
            this.subject = subject;
        }

        @Override
        public void onSuccess(CommentResponse data) {
            subject.onNext(data);
            // AsyncSubject releases its value only on completion, so both calls are needed; a
            // cancellation sends nothing to the subject.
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
