/*
 * A subclass of AuthorRecommendPageItemHolder that only forwards its parent to the superclass and
 * adds no behavior.
 */
package com.bravanix.widget.holder;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * 搜索作者详情相关推荐列表
 */
public class SearchAuthorHolder extends AuthorRecommendPageItemHolder {

    public SearchAuthorHolder(@NonNull ViewGroup parent) {
        super(parent);
    }
}
