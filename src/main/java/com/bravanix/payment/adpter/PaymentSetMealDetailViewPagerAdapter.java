/*
 * A FragmentPagerAdapter with up to two pages: a book list fragment and a video fragment, each
 * built from the lists given to the constructor. The page count and titles come from which lists
 * are non-empty, so a single non-empty list gives one page of that kind. The chained setters store
 * the set meal id and has-more flags, which are copied into each fragment's arguments only when
 * that fragment is created. So the setters must run before the pager first asks for items.
 * setPrimaryItem records the page currently shown so callers can fetch it.
 */
package com.bravanix.payment.adpter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.jalvimex.biz.core.model.harvest.BookBean;

import com.bravanix.appreciate.AppUtils;
import com.bravanix.appreciate.bean.AppreciateDataBean;
import com.bravanix.payment.fragment.PaymentAppreciateFragment;
import com.bravanix.payment.fragment.PaymentEBookStoreItemFragment;

import java.io.Serializable;
import java.util.List;

/**
 * 用来展示视频和图书
 */
public class PaymentSetMealDetailViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * This is the argument key under which the video list is stored for PaymentAppreciateFragment.
     */
    public static final String VIDEO_BEAN_KEY = "VideoBeanKey";
    public List<BookBean> books;
    public List<AppreciateDataBean> videos;
    /**
     * It stays null until the pager first calls setPrimaryItem, and it is replaced on every page
     * change.
     */
    Fragment primaryFragment;
    private String setMealId;
    private boolean bookHasMore;
    private boolean videoHasMore;

    public PaymentSetMealDetailViewPagerAdapter(@NonNull FragmentManager fm, List<BookBean> books,
                                                List<AppreciateDataBean> videos) {
        super(fm);
        this.books = books;
        this.videos = videos;
    }

    public Fragment getPrimaryFragment() {
        return primaryFragment;
    }

    /**
     * This reuses any arguments newInstance2 already set and adds the books, set meal id and
     * has-more flag to them. The list passed in must implement Serializable, or the cast throws
     * ClassCastException.
     */
    public PaymentEBookStoreItemFragment newBookFragment(List<BookBean> books) {
        PaymentEBookStoreItemFragment fragment = PaymentEBookStoreItemFragment.newInstance2();
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("BookBeanKey", (Serializable) books);
        bundle.putString("id", setMealId);
        bundle.putBoolean("BookHasMoreKey", bookHasMore);
        fragment.setArguments(bundle);
        return fragment;
    }

    public PaymentAppreciateFragment newVideoFragment(List<AppreciateDataBean> videos) {
        PaymentAppreciateFragment fragment = PaymentAppreciateFragment.newInstance();
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable(VIDEO_BEAN_KEY, (Serializable) videos);
        bundle.putString("id", setMealId);
        bundle.putBoolean("VideoHasMoreKey", videoHasMore);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The setters return this so they can be chained after the constructor. Changing a value later
     * does not reach fragments that were already created.
     */
    public PaymentSetMealDetailViewPagerAdapter setBookHasMore(boolean bookHasMore) {
        this.bookHasMore = bookHasMore;
        return this;
    }

    public PaymentSetMealDetailViewPagerAdapter setSetMealId(String setMealId) {
        this.setMealId = setMealId;
        return this;
    }

    public PaymentSetMealDetailViewPagerAdapter setVideoHasMore(boolean videoHasMore) {
        this.videoHasMore = videoHasMore;
        return this;
    }

    @Override
    public int getCount() {
        if (AppUtils.isCollectionEmpty(books) && AppUtils.isCollectionEmpty(videos)) {
            // 都没有
            return 0;
        }
        // For example, 3 books and an empty video list give 1 page, which getItem fills with the
        // book fragment.
        if (AppUtils.isCollectionEmpty(books) || AppUtils.isCollectionEmpty(videos)) {
            // 有一个空的，只需要展示一个就可以了
            return 1;
        }
        // 其他情况，电子书和，视频都要
        return 2;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // With a single page, position is ignored and the fragment comes from whichever list is
        // non-empty. When both lists are empty, getCount is 0, so this branch is not reached.
        if (AppUtils.isCollectionEmpty(books) || AppUtils.isCollectionEmpty(videos)) {
            return !AppUtils.isCollectionEmpty(books)
                    ? newBookFragment(books)
                    : newVideoFragment(videos);
        } else {
            // With two pages, position 0 is always books and position 1 is always videos.
            return position == 0 ? newBookFragment(books) : newVideoFragment(videos);
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The titles follow the same rules as getItem, so each tab label matches its page.
        int count = getCount();
        if (count == 2) {
            return position == 0 ? "电子书" : "视频";
        }
        if (count == 1) {
            return !AppUtils.isCollectionEmpty(books) ? "电子书" : "视频";
        }
        // Only a count of 0 reaches this fallback.
        return super.getPageTitle(position);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // The cast holds because getItem always returns a Fragment, and FragmentPagerAdapter
        // passes that fragment back as object.
        primaryFragment = (Fragment) object;
    }
}
