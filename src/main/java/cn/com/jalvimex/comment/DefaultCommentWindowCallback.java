/*
 * Supplies an empty string as the comment window's extra value.
 */
package cn.com.jalvimex.comment;

/**
 * 默认返回空字符串
 */
public class DefaultCommentWindowCallback implements CommentWindowDialog.ExtraProvider {
    @Override
    public String getExtra() {
        return "";
    }
}
