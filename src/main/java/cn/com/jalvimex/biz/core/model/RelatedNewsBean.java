/*
 * Adds no members to ArticleBean; it is a distinct type with identical fields.
 */
package cn.com.jalvimex.biz.core.model;

public class RelatedNewsBean extends ArticleBean {
}
