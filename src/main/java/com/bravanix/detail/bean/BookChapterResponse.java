package com.bravanix.detail.bean;

import cn.com.jalvimex.biz.core.model.harvest.ChapterBean;

import java.util.List;

/**
 * A book's chapters (ChapterListRequest); null when the answer has no chapter_list.
 */
public class BookChapterResponse {

    private List<ChapterBean> chapter_list;

    public List<ChapterBean> getChapter_list() {
        return chapter_list;
    }
}
