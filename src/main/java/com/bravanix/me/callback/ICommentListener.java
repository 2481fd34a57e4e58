/*
 * Single-method callback that hands implementers a comment_id and nick_name pair.
 */
package com.bravanix.me.callback;

public interface ICommentListener {
    void setSelected(String comment_id,String nick_name);
}
