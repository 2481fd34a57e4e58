/*
 * Sets up a GET for one page of an article's comments, fixed at five items per page, with
 * bullet_screen set.
 */
package zjol.com.cn.player.request;

import com.selrovel.core.load.PagedLoadMoreListener;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;
import cn.com.jalvimex.comment.model.CommentResponse;

public class CommentListRequest extends GetLoadApi<CommentResponse> {

    /**
     * This is chosen once at construction. true switches getApi to topic_select_list; the
     * one-argument constructor uses false.
     */
    private boolean topicSelect;

    public CommentListRequest(PagedLoadMoreListener<CommentResponse> listener) {
        this(listener, false);
    }


    public CommentListRequest(PagedLoadMoreListener<CommentResponse> listener, boolean topicSelect) {
        super(listener);
        this.topicSelect = topicSelect;
    }

    @Override
    public String getApi() {
        return topicSelect ? "/api/comment/topic_select_list" : "/api/comment/list";
    }

    @Override
    public void onSetupParams(Object... args) {
        put("channel_article_id", args[0]);
        // start is optional paging. args[0] is required, since no length check guards it.
        if (args.length > 1 && args[1] != null) {
            put("start", args[1]);
        }
        put("size", 5);
        put("bullet_screen",true);
    }

}
