/*
 * Hosts the search-result tabs: a ViewPager with three fixed tabs, fed by FragmentTypeAdapter and
 * linked to a SlidingTabLayout. The keyword comes from the key_word argument and from later
 * setKeyword calls. Each keyword goes only to the page on screen, and MyOnPageChangeListener
 * passes it on when another page is selected. Pages that are not a KeywordHolder are left alone.
 */
package com.bravanix.search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.DailyFragment;

import com.bravanix.search.R;
import com.bravanix.search.R2;
import com.bravanix.search.adapter.FragmentTypeAdapter;
import com.bravanix.search.callback.KeywordHolder;
import com.selrovel.core.ui.widget.CompatViewPager;
import com.selrovel.daily.db.bean.TabBean;

import java.util.ArrayList;

import zjol.com.cn.tab_layout.SlidingTabLayout;

public class SearchResultContainerFragment extends DailyFragment {

    @BindView(R2.id.tab_layout)
    SlidingTabLayout mTabLayout;
    private ArrayList<TabBean> channels;
    private FragmentTypeAdapter adapter;

    @BindView(R2.id.view_pager)
    CompatViewPager mViewPager;
    private String keyword;

    /**
     * The keyword is carried in the arguments under key_word and is read in onViewCreated.
     */
    public static Fragment newInstance(String keyword) {
        Fragment fragment = new SearchResultContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_word", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }


    private void readArguments() {
        if (null == getArguments()) {
            return;
        }
        // A missing key gives an empty keyword, which SearchResultBaseFragment ignores, so nothing
        // loads until setKeyword is called with a real one.
        keyword = getArguments().getString("key_word", "");
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_search_fragment_container, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();

        //静态的3个导航分类
        channels = new ArrayList<>();
        // FragmentTypeAdapter builds the pages from this list, in this order.
        channels.add(new TabBean(1L, "作品", true, true, "normal", "", 0, false));
        channels.add(new TabBean(3L, "资讯", true, true, "normal", "", 0, false));
        channels.add(new TabBean(4L, "作家", true, true, "normal", "", 0, false));

        adapter = new FragmentTypeAdapter(getChildFragmentManager(), channels);
        mViewPager.setAdapter(adapter);

        //顶部导航绑定ViewPager
        mTabLayout.setViewPager(mViewPager);
        MyOnPageChangeListener pageChangeListener = new MyOnPageChangeListener();
        mViewPager.addOnPageChangeListener(pageChangeListener);
        // addOnPageChangeListener does not report the page already shown, so onPageSelected is
        // called by hand to give the argument keyword to the first page.
        pageChangeListener.onPageSelected(mViewPager.getCurrentItem());
    }

    /**
     * 设置关键词，并传给当前页的搜索结果界面
     */
    public void setKeyword(String keyword) {
        // Before onViewCreated the keyword is dropped, not stored; at that stage only the key_word
        // argument reaches the first page.
        if (null == adapter || null == mViewPager) {
            return;
        }
        this.keyword = keyword;
        int positon = mViewPager.getCurrentItem(); //当前的pager

        //处理数组越界
        if (positon < 0 || positon >= adapter.getCount()) {
            return;
        }
        // Only the current page is told; the other pages get the keyword when they are selected.
        Fragment fragment = adapter.getItem(positon);
        if (fragment instanceof KeywordHolder) {
            //搜索结果的各个界面才需要设置keyword
            ((KeywordHolder) fragment).setKeyword(keyword);
        }
    }


    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            //处理数组越界
            if (position < 0 || position >= adapter.getCount()) {
                return;
            }
            Fragment fragment = adapter.getItem(position);
            if (!(fragment instanceof KeywordHolder)) {
                return;
            }
            // A page that already holds this keyword is not reloaded. Example: search abc on page
            // 0 and swipe to page 1, which then loads abc; swipe back, and page 0 keeps its
            // results.
            if (TextUtils.equals(((KeywordHolder) fragment).getKeyword(), keyword)) {
                return;
            }
            setKeyword(keyword);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

}
