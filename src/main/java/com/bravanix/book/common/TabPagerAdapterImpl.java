/*
 * Feeds a ViewPager from a list of page entries built up with chained addPage calls. Each entry
 * holds a fragment class, a title and optional arguments. getItem creates a page's fragment on
 * first request through the fragment manager's FragmentFactory and caches it in that page's entry,
 * while getPageTitle reads the stored title. setPrimaryItem records the fragment currently shown
 * so callers can fetch it.
 */
package com.bravanix.book.common;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 使用的 Adapter，继承自 {@link FragmentPagerAdapter}，用于连接 ViewPager 和 Fragment，
 * 并通过 add 方法添加 Fragment，类似 {@link android.widget.ArrayAdapter} 使用
 */
public class TabPagerAdapterImpl extends FragmentPagerAdapter {
    private List<FragmentInfo> pages;
    private Context context;
    final FragmentManager fragmentManager;
    private Fragment primaryFragment;

    public TabPagerAdapterImpl(FragmentManager fm, Context context) {
        // With this behaviour only the current page's fragment reaches RESUMED, and the others are
        // held at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fm;
        this.context = context;
        this.pages = new ArrayList<>();
    }

    public TabPagerAdapterImpl addPage(Class<? extends Fragment> clazz, String title) {
        return addPage(clazz, title, null);
    }

    /**
     * Pages appear in the order they are added, and a null bundle leaves the fragment without
     * arguments.
     */
    public TabPagerAdapterImpl addPage(Class<? extends Fragment> clazz, String title, @Nullable Bundle arguments) {
        pages.add(new FragmentInfo(clazz, title, arguments));
        return this;
    }

    /**
     * Returns null until the pager has made its first setPrimaryItem call.
     */
    public Fragment getPrimaryFragment() {
        return primaryFragment;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // An index outside the added pages throws from the list. The context is used only for its
        // class loader when the fragment is instantiated.
        FragmentInfo info = pages.get(position);
        if (info.fragment == null) {
            info.fragment = fragmentManager.getFragmentFactory().instantiate(
                    context.getClassLoader(), info.fragmentClass.getName());
            info.fragment.setArguments(info.arguments);
        }
        return info.fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).title;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        primaryFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    private static class FragmentInfo {
        public Class<? extends Fragment> fragmentClass;
        public String title;
        public Bundle arguments;
        public Fragment fragment;

        public FragmentInfo(Class<? extends Fragment> fragmentClass, String title, @Nullable Bundle arguments) {
            this.fragmentClass = fragmentClass;
            this.title = title;
            this.arguments = arguments;
        }
    }
}
