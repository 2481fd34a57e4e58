/*
 * Keeps an ordered list of pager pages, each with its fragment class, arguments, title and
 * fragment instance. addFragment creates the fragment at once and appends the page, so getItem
 * returns that same instance and only builds a new one when the stored fragment is null.
 * getItemPosition finds a fragment's index by identity, and setPageTitle changes what getPageTitle
 * returns. This class has no way to remove pages, only to add them.
 */
package com.bravanix.detail.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideoPagerAdapter extends FragmentStatePagerAdapter {
    private Context context;

    private List<PageItem> pageItems;

    public VideoPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        this.pageItems = new ArrayList<>();
    }

    /**
     * Returns the created fragment so the caller can keep it; the new page's index is the count
     * before the add, so the third call gives index 2.
     */
    public Fragment addFragment(Class<? extends Fragment> fragment, String title, Bundle arguments) {
        PageItem pageItem = new PageItem(fragment, title, arguments);
        pageItem.fragment = Fragment.instantiate(context, pageItem.fragmentClass.getName(), pageItem.arguments);
        pageItems.add(pageItem);
        return pageItem.fragment;
    }

    /**
     * getPageTitle returns the new text on its next call; an index outside the list makes get
     * throw IndexOutOfBoundsException.
     */
    public void setPageTitle(int position, String title) {
        PageItem pageItem = pageItems.get(position);
        pageItem.setTitle(title);
    }

    @Override
    public int getCount() {
        return pageItems.size();
    }

    @Override
    public Fragment getItem(int position) {
        PageItem pageItem = pageItems.get(position);
        // A new instance is built from the stored class and arguments only when no fragment is
        // held.
        if (pageItem.fragment == null) {
            pageItem.fragment = Fragment.instantiate(context, pageItem.fragmentClass.getName(), pageItem.arguments);
        }
        return pageItem.fragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Compares by reference; a fragment not in the list gets POSITION_UNCHANGED, so the pager
        // leaves it where it is.
        for (int index = 0; index < pageItems.size(); index++) {
            PageItem pageItem = pageItems.get(index);
            if (pageItem.fragment == object) {
                return index;
            }
        }
        return POSITION_UNCHANGED;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        PageItem pageItem = pageItems.get(position);
        return pageItem.title;
    }

    /**
     * One page: the fragment class and arguments it is built from, its title, and the instance
     * once created.
     */
    private static class PageItem {
        Class<? extends Fragment> fragmentClass;
        Fragment fragment;
        String title;
        Bundle arguments;

        PageItem(Class<? extends Fragment> fragmentClass, String title, Bundle args) {
            this.fragmentClass = fragmentClass;
            this.title = title;
            this.arguments = args;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
