/*
 * Response type marked as a ResponseMarker that carries one public ScoreNotify field,
 * score_notify.
 */
package cn.com.jalvimex.comment.model;

import cn.com.jalvimex.biz.core.http.ResponseMarker;
import cn.com.jalvimex.biz.core.model.ScoreNotify;

public class CommentSubmitScore implements ResponseMarker {
    public ScoreNotify score_notify;
}
