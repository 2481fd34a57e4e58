/*
 * Holds the fixed server paths and local broadcast action strings used by the comment module.
 */
package cn.com.jalvimex.comment;

/**
 * 评论模块常量定义
 */
public final class CommentConstants {
    public static final String TOPIC_SELECT_LIST_PATH = "/api/comment/topic_select_list";

    /**
     * API路径常量
     */
    public interface ApiPaths {
        String COMMENT_LIST_PATH = "/api/comment/list";
        String COMMENT_LIKE_PATH = "/api/comment/like";
        String COMMENT_DELETE_PATH = "/api/comment/delete";
        String ACCOUNT_INIT_PATH = "/api/account/init";
    }

    /**
     * 广播Action常量
     */
    public interface BroadcastActions {
        /**
         * VideoCommentFragment registers its refresh receiver for this action, and each broadcast
         * with it reloads the comment list.
         */
        String REFRESH_COMMENT_ACTION = "refresh_comment";
        String HOT_COMMENT_RETRY_ACTION = "hot_comment_retry";
    }
}
