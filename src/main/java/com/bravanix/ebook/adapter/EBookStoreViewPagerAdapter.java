/*
 * Supplies the store's pager with one EBookStoreItemFragment per category, and supplies the
 * category names as tab titles. Pages are built on demand in getItem, and each one receives its
 * category as a parcelable argument. The first page also gets the book list and the has-more flag
 * that came with the category response.
 */
package com.bravanix.ebook.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.com.jalvimex.biz.core.model.harvest.BookBean;

import com.bravanix.ebook.bean.EBookStoreCategoryBean;
import com.bravanix.ebook.fragment.EBookStoreItemFragment;

import java.io.Serializable;
import java.util.List;

public class EBookStoreViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Argument key under which each page's category is stored.
     */
    public static final String CATEGORY_BEAN_KEY = "EBookStoreCategoryBeanKey";
    public List<EBookStoreCategoryBean> categories;
    public List<BookBean> books;
    boolean hasMore;

    public EBookStoreViewPagerAdapter(@NonNull FragmentManager fm, List<EBookStoreCategoryBean> categories, List<BookBean> books, boolean hasMore) {
        super(fm);
        this.categories = categories;
        this.books = books;
        this.hasMore = hasMore;
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the list.
     */
    public EBookStoreCategoryBean getCategory(int index) {
        return categories.get(index);
    }

    @Override
    public int getCount() {
        // Null categories mean zero pages, so no position is requested from getItem or
        // getPageTitle.
        return categories == null ? 0 : categories.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        EBookStoreCategoryBean store = getCategory(position);
        Fragment fragment = EBookStoreItemFragment.newInstance();
        // Adds to any arguments that newInstance already set instead of replacing them.
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        // only the first page receives the preloaded book list
        if (position == 0) {
            // The cast needs a Serializable list such as ArrayList; a null list passes through.
            bundle.putSerializable("BookBeanKey", (Serializable) books);
            bundle.putBoolean("BookHasMoreKey", hasMore);
        }
        bundle.putParcelable(CATEGORY_BEAN_KEY, store);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return getCategory(position).type_name;
    }
}
