/*
 * Banner header that pages through a list of FocusBean items, with a line indicator and auto play.
 * updateData drives it: it rebuilds the FocusPagerAdapter only when the list differs from the one
 * held, and collapses the row to zero height for an empty list unless keepHeight is set. It also
 * sets auto play and shows the indicator only for two or more pages. The adapter's list is the
 * state read by getFocusList, clicks and page creation. A click opens the bean's url through Nav,
 * throttled by ThrottleGuard, and each loaded cover bitmap goes to the onCoverLoaded hook.
 */
package com.bravanix.widget.holder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.image.options.RequestOptionsCache;
import cn.com.jalvimex.biz.core.model.harvest.FocusBean;
import cn.com.jalvimex.biz.core.nav.Nav;

import com.obribex.view.banner.BannerIndicatorLayout;
import com.obribex.view.banner.BannerPagerAdapter;
import com.obribex.view.banner.BannerView;
import com.obribex.view.banner.ItemClickListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bravanix.widget.R;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.LayoutViewHolder;
import com.selrovel.core.utils.throttle.ThrottleGuard;

import java.util.ArrayList;
import java.util.List;

public class HeaderBannerHolder extends LayoutViewHolder implements ItemClickListener {
    @BindView(2347)
    protected ViewStub mViewStub;
    @BindView(1774)
    protected BannerView mBannerView;
    @BindView(1773)
    BannerIndicatorLayout indicator;
    /**
     * Null until the first updateData call, and replaced only when the list changes.
     */
    private FocusPagerAdapter adapter;
    /**
     * When true, updateData leaves the row height alone, so it keeps its laid-out height even for
     * an empty list.
     */
    private boolean keepHeight;
    /**
     * Protected fields set only by the five-argument constructor.
     */
    protected String extraText1;
    protected String extraText2;
    protected String extraText3;


    public HeaderBannerHolder(ViewGroup parent) {
        this(parent, false);
    }

    /**
     * Binds the views, sets the pager's transition animation scale to 2f, and gives the indicator
     * one reusable line view per slot.
     */
    public HeaderBannerHolder(ViewGroup parent, boolean keepHeight) {
        super(parent, R.layout.module_widget_header_banner);
        ButterKnife.bind(this, itemView);
        this.keepHeight = keepHeight;
        mBannerView.getViewPager().setTransitionAnimationScale(2f);
        indicator.setAdapter(new BannerIndicatorLayout.IndicatorAdapter() {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the recycled view when there is one, so the line layout is inflated only
                // when a slot has no view yet.
                if (convertView == null) {
                    convertView = inflate(R.layout.module_widget_banner_item_indicator_line, parent, false);
                }
                return convertView;
            }

            // Left empty, so this adapter does no per-scroll updates of the indicator views.
            @Override
            public void updateIndicator(int index, View myItemView, float selectPositionOffset, int slideDirection, View prevItemView, float prevItemViewOffset) {

            }
        });
        indicator.setupWithBanner(mBannerView);
    }

    public HeaderBannerHolder(ViewGroup parent, boolean keepHeight, String extraText1, String extraText2, String extraText3) {
        // Chains through the two-argument constructor, so binding and indicator setup happen
        // before the extra texts are stored.
        this(parent, keepHeight);
        this.extraText1 = extraText1;
        this.extraText2 = extraText2;
        this.extraText3 = extraText3;
    }

    /**
     * Only inflates the given layout: it does no view binding or indicator setup, and keepHeight
     * stays false.
     */
    public HeaderBannerHolder(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);
    }

    /**
     * Returns true when there is no adapter yet or the list is null. Otherwise it compares with
     * List.equals, which checks size and each element's equals in order, so a new list holding
     * equal beans counts as unchanged.
     */
    private boolean hasDataChanged(List<FocusBean> focusList) {
        if (adapter == null || focusList == null) {
            return true;
        }
        return !focusList.equals(adapter.focusList);
    }

    /**
     * Returns the adapter's own list reference, or null before the first update.
     */
    public List<FocusBean> getFocusList() {
        return adapter != null ? adapter.focusList : null;
    }

    /**
     * Does nothing before the first updateData call, because no adapter exists then.
     */
    public void stopAutoPlay() {
        if (adapter != null) {
            mBannerView.stopAutoPlay();
        }
    }

    public final void startAutoPlay() {
        if (mBannerView != null) {
            mBannerView.startAutoPlay();
        }
    }

    /**
     * Makes the same call as startAutoPlay.
     */
    public final void resumeAutoPlay() {
        if (mBannerView != null) {
            mBannerView.startAutoPlay();
        }
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // Drops clicks that ThrottleGuard reports as repeats, so quick repeated taps do not open
        // the url again.
        if (ThrottleGuard.isRepeated()) {
            return;
        }
        // The position indexes the adapter's list; getItem returns null for any position outside 0
        // to size minus one.
        FocusBean focusBean = adapter.getItem(position);
        String url = focusBean.getUrl();
        Nav.forContext(itemView.getContext()).open(url);
    }

    /**
     * Always turns auto play on.
     */
    public void setData(List<FocusBean> focusList) {
        updateData(focusList, true);
    }

    public void updateData(List<FocusBean> focusList, boolean auto) {
        // A null list is treated as an empty one, so the row collapses and the indicator hides.
        if (focusList == null) {
            focusList = new ArrayList<>();
        }

        // An unchanged list keeps the current adapter, so setAdapter is not called again.
        if (hasDataChanged(focusList)) {
            adapter = new FocusPagerAdapter(focusList);
            adapter.setOnItemClickListener2(this);
            mBannerView.setAdapter(adapter);
        }

        // Height 0 collapses the row for an empty list, and any items give WRAP_CONTENT; if there
        // are no layout params yet, nothing changes.
        if (!keepHeight) {
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            if (lp != null) {
                int height = 0;
                if (focusList != null && !focusList.isEmpty()) {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                lp.height = height;
                itemView.setLayoutParams(lp);
            }
        }

        // The auto flag is applied on every call, even when the adapter was kept.
        mBannerView.setAuto(auto);

        // getRealCount() is the list size, so the indicator appears only for two or more items.
        if (adapter != null && adapter.getRealCount() > 1) {
            indicator.setVisibility(View.VISIBLE);
            // Jumps back to the first page on every update with more than one item, including
            // updates with an unchanged list.
            mBannerView.setCurrentItem(0, true);
        } else {
            indicator.setVisibility(View.GONE);
        }
    }

    /**
     * Empty hook, called with the page position for each loaded cover that arrives as a
     * BitmapDrawable.
     */
    protected void onCoverLoaded(Bitmap bitmap, int position) {

    }

    /**
     * One page per FocusBean; createView builds a page and getRealCount reports the count.
     */
    class FocusPagerAdapter extends BannerPagerAdapter {

        /**
         * Backing list for the pages. It is null only if a null list is passed in, which
         * updateData never does.
         */
        List<FocusBean> focusList;

        public FocusPagerAdapter(List<FocusBean> focusList) {
            // The flag is false only for exactly one item: size 1 gives false, while size 0 or
            // size 3 gives true.
            super(focusList != null && focusList.size() != 1);
            this.focusList = focusList;
        }

        /**
         * The bounds check makes a null list, a negative position or a position past the end
         * return null instead of throwing.
         */
        public FocusBean getItem(int position) {
            if (focusList == null || position < 0 || position >= focusList.size()) {
                return null;
            }
            return focusList.get(position);
        }

        @Override
        protected View createView(ViewGroup container, int position) {
            View itemView = inflate(R.layout.module_widget_banner_item_layout, container, false);

            TextView tvTitle = itemView.findViewById(R.id.tv_title);
            ImageView ivPicture = itemView.findViewById(R.id.iv_picture);

            FocusBean focus = getItem(position);

            // Loads the cover url into the page image with the shared focus options; the listener
            // only observes the result.
            GlideApp.with(ivPicture).load(focus.getCover_url())
                    .apply(RequestOptionsCache.getFocusOptions())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide go on with its normal failure handling.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Only a BitmapDrawable exposes a Bitmap, so other drawable types skip
                            // the hook.
                            if (resource != null && resource instanceof BitmapDrawable) {
                                Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                onCoverLoaded(bitmap, position);
                            }
                            // Returning false lets Glide still set the drawable into ivPicture.
                            return false;
                        }
                    }).into(ivPicture);
            return itemView;
        }

        @Override
        public int getRealCount() {
            // Returns zero for a null list.
            return focusList == null ? 0 : focusList.size();
        }
    }
}
