/*
 * Sectioned-list row: header-only rows get itemType 1, rows carrying a bean get itemType 2, and
 * bean stays null for headers.
 */
package com.bravanix.home.bean;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

public class SectionAuthor {
    public String header;
    public RecommendElementBean bean;

    public int itemType;

    public SectionAuthor(String header) {
        this.header = header;
        itemType = 1;
    }

    public SectionAuthor(String header, RecommendElementBean bean) {
        this.header = header;
        this.bean = bean;
        itemType = 2;
    }
}
