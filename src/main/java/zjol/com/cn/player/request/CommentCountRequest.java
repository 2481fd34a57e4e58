/*
 * Sets up a GET for an article's comment count, read into a CommentResponse.
 */
package zjol.com.cn.player.request;

import com.selrovel.core.load.PagedLoadMoreListener;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;
import cn.com.jalvimex.comment.model.CommentResponse;

public class CommentCountRequest extends GetLoadApi<CommentResponse> {

    public CommentCountRequest(PagedLoadMoreListener<CommentResponse> listener) {
        super(listener);
    }

    @Override
    public void onSetupParams(Object... args) {
        // args must hold at least one element. With no arguments, args[0] throws
        // ArrayIndexOutOfBoundsException.
        put("channel_article_id", args[0]);
    }

    @Override
    public String getApi() {
        return "/api/comment/comment_count";
    }
}
