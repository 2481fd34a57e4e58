/*
 * Splits a recommend element list into alphabetic sections keyed by the uppercase first letter of
 * each pin-yin value. Empty values and those starting with anything else go into one # section.
 * Letter elements are sorted by upper-cased pin-yin before grouping, so the letter keys come out
 * in order, and the # section is moved to the end. The method writes a flat header-then-children
 * list into sectionAuthors on the input and returns the ordered section keys.
 */
package com.bravanix.home.index;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.home.bean.RecommendListData;
import com.bravanix.home.bean.SectionAuthor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class RecommendIndexer {
    private static final String OTHER_SECTION = "#";

    @Nullable
    public static ArrayList<String> groupByPinyin(RecommendListData elements) {
        // Null input or a null element list returns null and leaves sectionAuthors untouched.
        if (elements == null || elements.getElements() == null) {
            return null;
        }
        List<RecommendElementBean> datas = elements.getElements();

        List<SectionAuthor> sectionAuthors = new ArrayList<>();

        ArrayList<RecommendElementBean> customList = null;
        Map<String, ArrayList<RecommendElementBean>> data = new HashMap<>();
        ArrayList<String> list = new ArrayList<>();
        // Records whether any element went into the # section, so that key can be moved last.
        boolean have = false;
        for (RecommendElementBean indexBar : datas) {
            String bars = indexBar.getPin_yin();
            if (TextUtils.isEmpty(bars)) {
                // Elements in # keep their input order; they are never sorted.
                ArrayList<RecommendElementBean> indeBars = data.get(OTHER_SECTION);
                if (indeBars == null) {
                    indeBars = new ArrayList<>();
                }
                indeBars.add(indexBar);
                data.put(OTHER_SECTION, indeBars);

                if (!list.contains(OTHER_SECTION)) {
                    list.add(OTHER_SECTION);
                }
                have = true;
            } else {
                if (isAlphabetic(bars.substring(0, 1))) {
                    if (customList == null) {
                        customList = new ArrayList<>();
                    }
                    customList.add(indexBar);
                } else {
                    ArrayList<RecommendElementBean> indeBars = data.get(OTHER_SECTION);
                    if (indeBars == null) {
                        indeBars = new ArrayList<>();
                    }
                    indeBars.add(indexBar);
                    data.put(OTHER_SECTION, indeBars);

                    if (!list.contains(OTHER_SECTION)) {
                        list.add(OTHER_SECTION);
                    }
                    have = true;
                }
            }
        }

        if (customList != null && customList.size() != 0) {
            // Example: pin-yin values bai, empty, Ang and 9x give # holding the empty and 9x
            // entries, then sorted ANG and BAI under A and B; the key list grows to #, A, B and is
            // reordered to A, B, # below.
            Collections.sort(customList, new Comparator<RecommendElementBean>() {
                @Override
                public int compare(RecommendElementBean o1, RecommendElementBean o2) {
                    return o1.getPin_yin().toUpperCase().compareTo(o2.getPin_yin().toUpperCase());
                }
            });
            for (RecommendElementBean info : customList) {
                String s = info.getPin_yin().substring(0, 1).toUpperCase();
                ArrayList<RecommendElementBean> buffer = data.get(s);
                if (buffer == null) {
                    buffer = new ArrayList<>();
                }
                buffer.add(info);
                data.put(s, buffer);
                // Because the list is sorted, equal first letters are adjacent and each key is
                // added once at its first occurrence.
                if (list.contains(s)) {
                    continue;
                }
                list.add(s);
            }
        }

        if (have) {
            list.remove(OTHER_SECTION);
            list.add(OTHER_SECTION);
        }

        // Each key gets a header entry followed by one entry per element, giving A, Ang, B, bai,
        // #, empty, 9x for the earlier example.
        for (String key : list) {
            List<RecommendElementBean> childs = data.get(key);
            sectionAuthors.add(new SectionAuthor(key));
            for (RecommendElementBean childBean : childs) {
                sectionAuthors.add(new SectionAuthor(key, childBean));
            }
        }
        elements.sectionAuthors = sectionAuthors;
        return list;
    }


    public static boolean isAlphabetic(String s) {
        // Matches exactly one ASCII letter, so accented or non-Latin first characters fall into #.
        Pattern pattern = Pattern.compile("[a-zA-Z]");
        return pattern.matcher(s).matches();
    }
}
