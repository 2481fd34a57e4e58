/*
 * Posts a like for one comment, identified by the first setup argument, with no typed response
 * body.
 */
package cn.com.jalvimex.comment.api;

import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;

import com.selrovel.core.load.PagedLoadMoreListener;

/**
 * 点赞
 */
public class CommentLikeRequest extends PostFormApi<Void> {

    public CommentLikeRequest(PagedLoadMoreListener<Void> loadMoreListener) {

        super(loadMoreListener);
    }

    @Override
    public void onSetupParams(Object... params) {
        // Calling setup without arguments throws ArrayIndexOutOfBoundsException.
        put("comment_id", params[0]);
    }

    @Override
    public String getApi() {
        return "/api/comment/like";
    }

}
