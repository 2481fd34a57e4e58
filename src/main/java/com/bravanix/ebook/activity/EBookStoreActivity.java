/*
 * Shows the book store screen, with one tab and one pager page for each book category. onCreate
 * binds the views, reads the requested category id from the launching intent, then requests the
 * category list. On success, showCategories builds the pager adapter, ties the tab strip to the
 * pager and opens the page whose id matches. When no categories arrive it shows the empty view
 * instead. Binding has to come before loadCategories, because the success path touches the bound
 * views.
 */
package com.bravanix.ebook.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadCallback;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.HarvestTopBarHolder;
import cn.torvavel.android.statusbar.StatusBarManager;

import com.bravanix.ebook.R;
import com.bravanix.ebook.R2;
import com.bravanix.ebook.adapter.EBookStoreViewPagerAdapter;
import com.bravanix.ebook.bean.EBookStoreCategoryBean;
import com.bravanix.ebook.bean.EBookStoreCategoryResponse;
import com.bravanix.ebook.request.EBookCategoryPageRequest;

import java.util.List;

import zjol.com.cn.tab_layout.SlidingTabLayout;

/**
 * 描述:书库
 */
public class EBookStoreActivity extends DailyActivity {
    /**
     * Page to open after loading; it stays 0 unless typeId matches one of the categories.
     */
    int selectedIndex;// 当前选中的类型
    /**
     * Category id taken from the "type_id" intent parameter; may be null when the intent carries
     * none.
     */
    String typeId;

    @BindView(R2.id.tab_category)
    SlidingTabLayout tab_category;
    @BindView(R2.id.vp_content)
    ViewPager vp_content;
    @BindView(R2.id.ll_empty)
    View ll_empty;

    public static String readIntentParam(String key, Intent intent) {
        if (intent == null || TextUtils.isEmpty(key)) {
            return null;
        } else {
            Bundle extras = intent.getExtras();
            Uri data;
            if (extras != null && extras.containsKey(key)) {
                return extras.getString(key);
            }
            data = intent.getData();
            // Opaque URIs such as mailto: have no query part, and getQueryParameter throws on
            // them, so they are skipped.
            if (data != null && !data.isOpaque()) {
                return data.getQueryParameter(key);
            } else {
                return null;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_ebook_activity_ebookstore);
        StatusBarManager.getInstance().applyStyle(this);
        ButterKnife.bind(this);
        typeId = readIntentParam("type_id", getIntent());

        loadCategories();
    }

    @Override
    protected View onCreateTopBar(ViewGroup container) {
        HarvestTopBarHolder topBarHolder = new HarvestTopBarHolder(container, this, "书库");
        return topBarHolder.getView();
    }

    public void loadCategories() {
        new EBookCategoryPageRequest(new EmptyLoadCallback<EBookStoreCategoryResponse>() {
            @Override
            public void onSuccess(EBookStoreCategoryResponse response) {
                showCategories(response);
            }
        })
                .bindLoadViewHolder(replaceLoad())
                .setTag(this)
                .exe();
    }

    public void showCategories(EBookStoreCategoryResponse response) {
        if (response != null && response.types != null && response.types.size() != 0) {
            ll_empty.setVisibility(View.GONE);
            EBookStoreViewPagerAdapter viewPagerAdapter = new EBookStoreViewPagerAdapter(getSupportFragmentManager(), response.types, response.getBooks(), response.has_more);
            vp_content.setAdapter(viewPagerAdapter);

            // With only one category there is nothing to choose, so the search is skipped; an
            // unmatched id leaves selectedIndex unchanged. Example: typeId "b" with ids
            // ["a","b","c"] stops at i = 1.
            if (!TextUtils.isEmpty(typeId) && response.types.size() > 1) {
                for (int i = 0; i < response.types.size(); i++) {
                    if (TextUtils.equals(typeId, response.types.get(i).id)) {
                        selectedIndex = i;
                        break;
                    }
                }
            }

            // The adapter is set before the tab strip is attached, so the tabs can take their
            // titles from its getPageTitle.
            tab_category.setViewPager(vp_content);
            vp_content.setCurrentItem(selectedIndex);
            // Called directly so the tab strip shows selectedIndex as chosen without relying on a
            // pager event.
            tab_category.onPageSelected(selectedIndex);
        } else {
            // Also reached for a null response or a null or empty type list.
            ll_empty.setVisibility(View.VISIBLE);
        }
    }
}
