/*
 * Holds the hot-word list; when Gson parses it, as MockSearchData does, the JSON key hot_word_list
 * fills the field of the same name.
 */
package com.bravanix.search.bean;

import java.util.List;

/**
 * 热搜词
 */
public class HotSearchResponse {
    private List<HintWordBean> hot_word_list;

    public List<HintWordBean> getHot_word_list() {
        return hot_word_list;
    }

    public void setHot_word_list(List<HintWordBean> hot_word_list) {
        this.hot_word_list = hot_word_list;
    }
}
