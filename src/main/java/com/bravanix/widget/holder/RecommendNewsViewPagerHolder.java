/*
 * Renders a recommendation module as a title row above a tab strip and a swipeable pager, with one
 * page per category and a vertical list of that category's elements on each page. bindView drops
 * categories that have no elements. It collapses the whole module to zero height when none remain,
 * sizes the pager to fit the longest remaining category, and hands the list to the inner pager
 * adapter. That adapter inflates a page per position and fills it through setupRecycler. Item
 * height, spacing, row count, pager setup and recycler setup are overridable hooks called from the
 * constructor and bindView, so a subclass can change layout and sizing without changing this flow.
 */
package com.bravanix.widget.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;
import cn.com.jalvimex.biz.core.model.harvest.RecommendNewsElementBean;
import cn.com.jalvimex.biz.core.nav.Nav;

import com.google.android.material.tabs.TabLayout;
import com.bravanix.widget.R;
import com.bravanix.widget.R2;
import com.bravanix.widget.adapter.RecommendNewsAdapter;
import com.bravanix.widget.divider.NewsSpaceDivider;
import com.bravanix.widget.util.ItemClickUtils;
import com.selrovel.core.recycleView.listener.ItemClickListener;
import com.selrovel.core.utils.AppEnvironment;

import java.util.Iterator;
import java.util.List;

/**
 * Desc 多个模块加载
 * 模块数据为空时,不展示模块
 */
public class RecommendNewsViewPagerHolder extends SuperRecommendHolder {
    @BindView(R2.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R2.id.tv_title)
    TextView tvTitle;

    @BindView(R2.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.ll_parent)
    View ll_parent;
    private RecommendPagerAdapter pagerAdapter;
    /**
     * Pixel sizes fixed once in the constructor and used by computeViewPagerHeight on every bind.
     */
    int itemHeight;
    int itemSpacing;

    public RecommendNewsViewPagerHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_good_book_vertical_viewpager);
        ButterKnife.bind(this, itemView);
        // getItemHeight and getItemSpacing are overridable and run during construction, so an
        // override must produce its value without reading fields of its own class, which are not
        // yet initialized here.
        itemHeight = getItemHeight();
        itemSpacing = getItemSpacing();
        tabPaddingHorizontal = AppEnvironment.dpToPx(10f);
        tabPaddingVertical = AppEnvironment.dpToPx(3f);
        rlTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title row can be clicked before any data is bound, hence the null guard.
                if (mData == null) return;

                // A non-empty URL takes priority; otherwise navigation is resolved from the
                // module's type, ids, name and category.
                if (!TextUtils.isEmpty(mData.getUrl())) {
                    Nav.forContext(v.getContext()).open(mData.getUrl());
                } else {
                    ItemClickUtils.openRecommendByType(v,
                            mData.getType(),
                            mData.getRecommend_id(),
                            mData.getRecommend_name(),
                            mData.getCategory_id()
                    );
                }
            }
        });
        // Runs after ButterKnife has bound the views, so this method and its overrides may use
        // viewPager and tabLayout.
        setupViewPager();
    }

    @Override
    public void bindView() {
        showRecommendName(tvTitle);
        // Filtering comes before sizing and the adapter update, so empty categories neither get a
        // tab nor count toward the pager height.
        List<RecommendNewsElementBean> datas = removeEmptyElements(mData.getCategory_elements());
        ViewGroup.LayoutParams params = ll_parent.getLayoutParams();
        // Height 0 hides the whole module when no category has elements, as the class comment
        // requires; a later bind with data restores WRAP_CONTENT.
        if (datas == null || datas.size() == 0) {
            params.height = 0;
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        ll_parent.setLayoutParams(params);

        // The pager's height is set from the data rather than from its pages; see
        // computeViewPagerHeight.
        int height = computeViewPagerHeight(datas);
        ViewGroup.LayoutParams viewPagerParams = viewPager.getLayoutParams();
        viewPagerParams.height = height;
        viewPager.setLayoutParams(viewPagerParams);

        pagerAdapter.setItems(datas);
        // Keeps as many neighbouring pages alive as there are categories, so switching tabs does
        // not tear pages down and re-inflate them.
        viewPager.setOffscreenPageLimit(datas == null ? 1 : datas.size());
    }

    /**
     * Removes, in place, every category whose elements list is null or empty, then returns the
     * same reference, so the list from getCategory_elements is itself changed. A null or empty
     * input is returned as is. Entries must be non-null because next.elements is read directly.
     */
    public List<RecommendNewsElementBean> removeEmptyElements(List<RecommendNewsElementBean> list) {
        if (list == null || list.size() == 0) {
            return list;
        }

        // Iterator.remove lets entries be dropped during the loop without a
        // ConcurrentModificationException.
        for (Iterator<RecommendNewsElementBean> it = list.iterator(); it.hasNext(); ) {
            RecommendNewsElementBean next = it.next();
            List<RecommendElementBean> elements = next.elements;
            if (elements == null || elements.size() == 0) {
                it.remove();
            }
        }
        return list;
    }

    public int getItemHeight() {
        return AppEnvironment.dpToPx(97f);
    }

    public int getItemSpacing() {
        return AppEnvironment.dpToPx(0.5f);
    }

    /**
     * Returns the pager height in pixels and shows or hides the tab strip as a side effect. The
     * largest elements count across categories is passed through getRowCount. The height is rows ×
     * itemHeight plus one itemSpacing between each pair of rows. Example with this class's values:
     * categories of 2 and 3 elements give size 3, so the height is 3 × 97dp + 2 × 0.5dp.
     */
    int computeViewPagerHeight(List<RecommendNewsElementBean> datas) {
        if (datas == null || datas.size() == 0) {
            tabLayout.setVisibility(View.GONE);
            return 0;
        }
        // The tab strip is hidden when there is a single category with no name, since there is
        // nothing to switch to or label.
        if (datas.size() == 1 && TextUtils.isEmpty(datas.get(0).name)) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }

        RecommendNewsElementBean bean = datas.get(0);
        int size = 0;
        // Starts from the first category's count; the loop then keeps the largest count among the
        // rest.
        if (bean != null && bean.elements != null && bean.elements.size() != 0) {
            size = bean.elements.size();
        }
        for (int i = 1; i < datas.size(); i++) {
            RecommendNewsElementBean beans = datas.get(i);
            int maxSize = 0;
            if (beans != null && beans.elements != null && beans.elements.size() != 0) {
                maxSize = beans.elements.size();
            }
            if (maxSize > size) {
                size = maxSize;
            }
        }
        // With zero rows the formula below would give (0 − 1) × itemSpacing, a negative height, so
        // zero is returned directly.
        if (size == 0) {
            return 0;
        }
        return getRowCount(size) * itemHeight + (getRowCount(size) - 1) * itemSpacing;
    }

    /**
     * One row per item for the single-column list; subclasses override this for multi-column
     * layouts.
     */
    public int getRowCount(int itemCount) {
        return itemCount;
    }

    /**
     * Padding applied to each tab's text view in onViewAttachedToWindow; these fields have no
     * initializer, so the values assigned in the constructor stand.
     */
    int tabPaddingHorizontal;
    int tabPaddingVertical;

    /**
     * The pager adapter is created once per holder, and later binds only replace its items.
     * setupWithViewPager makes the tab strip take its tabs and titles from the adapter.
     */
    public void setupViewPager() {
        pagerAdapter = new RecommendPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /*
     * Pads each tab's text view and gives it the tab background.
     */
    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        if (tabLayout.getTabCount() > 0) {
            int length = tabLayout.getTabCount();
            for (int i = 0; i < length; i++) {
                TabLayout.Tab tabAt = tabLayout.getTabAt(i);
                if (tabAt != null) {
                    // Child index 1 of each tab view is taken to be its TextView; the cast fails
                    // if the tab view's children are arranged differently.
                    TextView textView = (TextView) tabAt.view.getChildAt(1);
                    textView.setPadding(tabPaddingHorizontal, tabPaddingVertical, tabPaddingHorizontal, tabPaddingVertical);
                    textView.setBackgroundResource(R.drawable.module_widget_item_category_tab_bg);
                }

            }
        }
    }

    /**
     * Builds one page per category. items stays null until the first setItems call, and getCount
     * reports zero pages in that case.
     */
    public class RecommendPagerAdapter extends PagerAdapter {
        List<RecommendNewsElementBean> items;

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager discard and re-instantiate every page on
            // notifyDataSetChanged, so a new item list is never shown through stale pages.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @NonNull
        @Override
        public View instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is inflated fresh and filled through setupRecycler, the hook that
            // subclasses override to change the list's layout and adapter.
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.module_widget_holder_item_recommend_viewpager, container, false);
            RecyclerView rcvContent = view.findViewById(R.id.rcv_content);
            setupRecycler(container, rcvContent, items.get(position).elements);
            // The page must be added to the container here. destroyItem removes the same view, and
            // isViewFromObject matches it by identity because the view itself is the returned key.
            container.addView(view);
            return view;
        }

        public void setItems(List<RecommendNewsElementBean> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Used by the linked TabLayout as each tab's text.
            return items.get(position).name;
        }
    }

    /**
     * Fills one page's list with a new adapter over that category's elements, a divider between
     * rows and a click handler that opens the tapped element.
     */
    public void setupRecycler(View parent, RecyclerView recycler, List<RecommendElementBean> beans) {
        final RecommendNewsAdapter adapter = new RecommendNewsAdapter(beans);
        recycler.setAdapter(adapter);
        recycler.addItemDecoration(new NewsSpaceDivider(0.5f, R.color._efefef, true, 20));
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // The adapter is captured as final, so pos resolves against the list of this
                // particular page.
                ItemClickUtils.openBookItem(v.getContext(), adapter.getData(pos));
            }
        });
    }
}
