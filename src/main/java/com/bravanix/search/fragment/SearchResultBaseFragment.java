/*
 * Gives each search-result tab one root view for its lifetime and turns setKeyword calls into
 * loadData calls. A keyword that arrives before the view exists is parked in pendingKeyword and
 * loaded in onResume; later keywords load at once. Subclasses supply the layout and loadData.
 */
package com.bravanix.search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.DailyFragment;

import com.bravanix.search.callback.KeywordHolder;

/**
 * 搜索结果页面的父类，主要作用：
 * 1,复用已创建的rootView
 * 2,会设置关键词keyword并加载数据
 */
public abstract class SearchResultBaseFragment extends DailyFragment implements KeywordHolder {

    /**
     * 加载的布局id
     */
    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void loadData(String keyword);

    private View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        /**
         * 先判断是否已有了rootView，
         * 有的话，就显示已有的rootView
         * 没有的话，就inflate出来、再显示
         */
        if (rootView != null) {
            // A View can have only one parent, so the kept view is detached from its old container
            // before it is returned for the new one.
            ViewParent parent = rootView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(rootView);
            }
            return rootView;
        }
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    private String keyword;

    private String pendingKeyword;

    @Override
    public void onResume() {
        super.onResume();
        // Only a keyword parked by setKeyword is loaded here; coming back to the tab with no new
        // keyword does not reload.
        if (pendingKeyword == null) {
            return;
        }
        keyword = pendingKeyword;
        pendingKeyword = null;
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        loadData(keyword);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers a subclass that builds its view without this onCreateView, so setKeyword still
        // finds a view.
        if (null == rootView) {
            rootView = view;
        }
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    /**
     * rootView还未创建时，先暂存关键词，在onResume中再加载数据
     *
     * @param keyword
     */
    @Override
    public void setKeyword(String keyword) {
        // Null or empty keywords are ignored, so the current results stay on screen.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        if (rootView == null) {
            pendingKeyword = keyword;
            return;
        }
        this.keyword = keyword;
        loadData(keyword);
    }
}
