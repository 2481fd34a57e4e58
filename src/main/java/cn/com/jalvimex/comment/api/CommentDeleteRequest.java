/*
 * Posts a form request that deletes the comment whose id is passed as the first argument; the
 * response has no typed body (Void).
 */
package cn.com.jalvimex.comment.api;

import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;

import com.selrovel.core.load.PagedLoadMoreListener;

public class CommentDeleteRequest extends PostFormApi<Void> {

    public CommentDeleteRequest(PagedLoadMoreListener<Void> listener) {
        super(listener);
    }

    @Override
    public void onSetupParams(Object... params) {
        put("comment_id", params[0]);
    }

    @Override
    public String getApi() {
        return "/api/comment/delete";
    }
}
