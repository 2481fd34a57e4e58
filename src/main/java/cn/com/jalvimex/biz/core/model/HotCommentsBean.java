/*
 * Adds nothing to CommentBean; it is a separate type with identical fields and accessors.
 */
package cn.com.jalvimex.biz.core.model;

public class HotCommentsBean extends CommentBean {
}
