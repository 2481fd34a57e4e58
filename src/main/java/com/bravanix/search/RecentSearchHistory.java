/*
 * Stores recent search keywords as one object under a single preference key, newest first, with no
 * duplicates and at most ten entries. addKeyword loads the list, changes it and writes it back.
 * loadHistory turns a missing or foreign stored value into an empty response.
 */
package com.bravanix.search;

import android.text.TextUtils;

import com.bravanix.search.bean.HintWordBean;
import com.bravanix.search.bean.RecentSearchResponse;
import com.selrovel.core.prefs.SharedPrefsManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RecentSearchHistory {

    public static void addKeyword(String keyword){
        RecentSearchResponse recent = loadHistory();
        if(recent == null){
            recent = new RecentSearchResponse();
            recent.setRecent_word_list(new ArrayList<>());
        }
        List<HintWordBean> records = recent.getRecent_word_list();
        Iterator<HintWordBean> iterator = records.iterator();

        // Every earlier entry with the same content is removed, so searching a word again moves it
        // to the front instead of duplicating it.
        while (iterator.hasNext()){
            if(TextUtils.equals(iterator.next().getContent(),keyword)){
                iterator.remove();
            }
        }
        HintWordBean wordBean = new HintWordBean();
        wordBean.setContent(keyword);
        // For example, [a, b, c] plus b becomes [b, a, c].
        records.add(0,wordBean);
        // Each call adds one entry, so the list reaches at most eleven here. Trimming keeps the
        // first ten and drops the oldest.
        if(records.size()>10){
            records = trimToLimit(records);
        }
        recent.setRecent_word_list(records);
        SharedPrefsManager.getInstance().put(PREF_KEY_RECENT,recent).apply();
    }

    private static List<HintWordBean> trimToLimit(List<HintWordBean> records){
        List<HintWordBean> results = new ArrayList<>();
        for (int i=0;i<records.size();i++){
            if(i<10){
                results.add(records.get(i));
            }
        }
        return results;
    }

    private final static String PREF_KEY_RECENT = "recent_search_word";
    /**
     * An empty list is stored instead of removing the key, so later loads read an empty history.
     */
    public static void clearHistory(){
        RecentSearchResponse recent= new RecentSearchResponse();
        recent.setRecent_word_list(new ArrayList<>());
        SharedPrefsManager.getInstance().put(PREF_KEY_RECENT,recent).apply();
    }

    public static RecentSearchResponse loadHistory(){
        // Anything other than a RecentSearchResponse, including null, yields a new empty response.
        Object object = SharedPrefsManager.getInstance().getObject(PREF_KEY_RECENT);
        if(object instanceof RecentSearchResponse){
            return (RecentSearchResponse) object;
        }else {
            RecentSearchResponse recent= new RecentSearchResponse();
            recent.setRecent_word_list(new ArrayList<>());
            return recent;
        }
    }
}
