/*
 * Holds one page of comment-list data on top of BaseData: a numeric and a preformatted count, the
 * regular and hot comment lists, a has_more flag for paging, and optional share details in the
 * nested ShareArticleInfo. Every member is a plain field with a getter and setter, with no
 * validation or copying, so lists are shared with whoever set them and may be null. Several
 * accessor names differ from the field they touch, which matters to any code that maps data by
 * field name rather than by accessor.
 */
package cn.com.jalvimex.comment.model;

import cn.com.jalvimex.biz.core.model.BaseData;
import cn.com.jalvimex.biz.core.model.CommentBean;
import cn.com.jalvimex.biz.core.model.HotCommentsBean;

import java.io.Serializable;
import java.util.List;

/**
 * 评论列表数据
 */
public class CommentResponse extends BaseData {

    private int comment_count;
    /**
     * Kept alongside the int count as a ready-to-display string; the two are set independently and
     * nothing here keeps them in step.
     */
    private String comment_count_general; //评论数
    private List<CommentBean> comment_list;
    private List<HotCommentsBean> hot_comment_list;
    private boolean has_more;
    private ShareArticleInfo share_article_info;

    public int getComment_count() {
        return comment_count;
    }

    public String getComment_count_general() {
        return comment_count_general;
    }

    /**
     * Reads and writes the comment_list field even though the accessor pair is named comments; the
     * same holds for hot_comments and hot_comment_list.
     */
    public List<CommentBean> getComments() {
        return comment_list;
    }

    public List<HotCommentsBean> getHot_comments() {
        return hot_comment_list;
    }

    public ShareArticleInfo getShare_article_info() {
        return share_article_info;
    }

    /**
     * Only stored here; whatever loads the next page decides what a false value means.
     */
    public boolean isHas_more() {
        return has_more;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setComment_count_general(String comment_count_general) {
        this.comment_count_general = comment_count_general;
    }

    public void setComments(List<CommentBean> comment_list) {
        this.comment_list = comment_list;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public void setHot_comments(List<HotCommentsBean> hot_comment_list) {
        this.hot_comment_list = hot_comment_list;
    }

    public void setShare_article_info(ShareArticleInfo share_article_info) {
        this.share_article_info = share_article_info;
    }

    /**
     * Share details for the commented article, serializable on its own so it can be passed
     * separately from the response.
     */
    public static class ShareArticleInfo implements Serializable {

        private static final long serialVersionUID = -4219055315538661046L;

        private String article_pic;

        private String doc_title;

        private String summary;

        private String url;

        public String getArticle_pic() {
            return article_pic;
        }

        /**
         * The list_title accessor pair is backed by the doc_title field, so a field-name lookup
         * sees doc_title while accessor-based code sees list_title.
         */
        public String getList_title() {
            return doc_title;
        }

        public String getSummary() {
            return summary;
        }

        public String getUrl() {
            return url;
        }

        public void setArticle_pic(String article_pic) {
            this.article_pic = article_pic;
        }

        public void setList_title(String list_title) {
            this.doc_title = list_title;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    private static final long serialVersionUID = -5137913716419958828L;
}
