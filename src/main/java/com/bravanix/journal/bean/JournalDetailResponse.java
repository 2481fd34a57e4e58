/*
 * Carries one page of journal detail: header fields, banners, categories and content items, plus a
 * has_more flag that drives paging. The nested types are Serializable like the outer class.
 */
package com.bravanix.journal.bean;

import java.io.Serializable;
import java.util.List;

public class JournalDetailResponse implements Serializable {

    public long journal_category_id;

    public String journal_cover_url;

    public String journal_name;

    public String url;

    public String introduction;

    /**
     * JournalDetailAdapter treats false here, or an empty content_list, as the last page.
     */
    public boolean has_more;

    public List<BannerListBean> banner_list;

    public List<CategoryBean> category_list;

    public List<ContentListBean> content_list;

    /**
     * Banner items are handed to BannerActionListener on banner and writer clicks.
     */
    public static class BannerListBean implements Serializable {

        public String product_id;
        public long sort_number;
        public String title;
        public String recommend_text;
        public String writer_id;
        public String writer_url;
        public String book_cover_url;
        public String writer_name;
        public String identity;
        public String writer_cover_url;
    }

    public static class CategoryBean implements Serializable {

        /**
         * An int, like the category id passed to CategoryListener and
         * JournalDetailAdapter.setCategoryId.
         */
        public int id;
        public String name;
    }

    public static class ContentListBean implements Serializable {

        public String product_id;
        /**
         * The last item's value becomes the start cursor of the next detail page.
         */
        public long sort_number;
        public String title;
        public String book_url;
        public String book_cover_url;
    }
}
