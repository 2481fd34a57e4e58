/*
 * Holds the home page payload: the bookshelf books, focus items, subscription recommendations,
 * emphasis recommendations and a has_more flag for the recommendations. Every field is a plain
 * reference with a getter and setter and no checks, so each list stays null until it is set and
 * has_more stays false.
 */
package com.bravanix.widget.bean;

import cn.com.jalvimex.biz.core.model.harvest.BookBean;
import cn.com.jalvimex.biz.core.model.harvest.FocusBean;
import cn.com.jalvimex.biz.core.model.harvest.RecommendBean;

import java.util.List;

public class HomeData {

    /**
     * bookshelf_list	false	array<object>	我的订阅，具体每一项的参数，详见我的书架
     recommend_list	true	array<recommend>	订阅推荐
     emphasis_recommend_list	true	array<recommend>	重点推荐
     has_more	true	bool	订阅推荐-是否有更多
     focus_list	true	array<focus>	焦点推荐
     */

    private List<BookBean> bookshelf_list;
    private List<FocusBean> focus_list;
    private List<RecommendBean> recommend_list;
    private List<RecommendBean> emphasis_recommend_list;
    /**
     * Per the doc comment above, this flag refers only to recommend_list, not to the other lists.
     */
    private boolean has_more;

    /**
     * Returns the stored list reference itself, so changes made through it show up in this object.
     */
    public List<BookBean> getBookshelf_list() {
        return bookshelf_list;
    }

    public List<RecommendBean> getEmphasis_recommend_list() {
        return emphasis_recommend_list;
    }

    public List<FocusBean> getFocus_list() {
        return focus_list;
    }

    public List<RecommendBean> getRecommend_list() {
        return recommend_list;
    }

    public boolean isHas_more() {
        return has_more;
    }

    public void setBookshelf_list(List<BookBean> bookshelf_list) {
        this.bookshelf_list = bookshelf_list;
    }

    public void setEmphasis_recommend_list(List<RecommendBean> emphasis_recommend_list) {
        this.emphasis_recommend_list = emphasis_recommend_list;
    }

    public void setFocus_list(List<FocusBean> focus_list) {
        this.focus_list = focus_list;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public void setRecommend_list(List<RecommendBean> recommend_list) {
        this.recommend_list = recommend_list;
    }
}
