/*
 * Posts a new comment as form fields and delivers a CommentSubmitScore result to the callback.
 */
package cn.com.jalvimex.comment.api;

import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;
import cn.com.jalvimex.comment.model.CommentSubmitScore;

public class CommentCreateRequest extends PostFormApi<CommentSubmitScore> {

    public CommentCreateRequest(BaseLoadCallback<CommentSubmitScore> callback) {
        super(callback);
    }

    @Override
    public void onSetupParams(Object... params) {
        // Arguments are positional: product id, content, parent id; fewer than three throws
        // ArrayIndexOutOfBoundsException.
        put("product_id", params[0]);
        put("content", params[1]);//评论内容
        put("parent_id", params[2]);
    }

    @Override
    public String getApi() {
        return "/api/comment/create";
    }
}
