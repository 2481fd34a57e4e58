/*
 * Holds the recent search-word list that RecentSearchHistory.loadHistory returns; a null or empty
 * list makes RecentSearchFragment leave the history section out.
 */
package com.bravanix.search.bean;

import java.io.Serializable;
import java.util.List;

public class RecentSearchResponse  implements Serializable {
    private List<HintWordBean> recent_word_list;

    public List<HintWordBean> getRecent_word_list() {
        return recent_word_list;
    }

    public void setRecent_word_list(List<HintWordBean> recent_word_list) {
        this.recent_word_list = recent_word_list;
    }
}
