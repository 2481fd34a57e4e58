/*
 * Shows a list of image URLs as a paged banner with a row of dot indicators. Construction inflates
 * the layout and binds the banner and indicator views. It then gives the indicator layout an
 * adapter that scales the dots while pages scroll, and links that layout to the banner. setData
 * builds an ImagePagerAdapter that loads each image with Glide, and it shows the indicator only
 * when there are two or more images. setOnItemClickListener works on that adapter, so setData has
 * to run first.
 */
package cn.com.jalvimex.biz.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.R;
import cn.com.jalvimex.biz.core.R2;
import cn.com.jalvimex.biz.core.image.options.RequestOptionsCache;

import com.obribex.view.banner.BannerIndicatorLayout;
import com.obribex.view.banner.BannerPagerAdapter;
import com.obribex.view.banner.BannerView;
import com.obribex.view.banner.ItemClickListener;
import com.selrovel.core.common.glide.GlideApp;

import java.util.List;

public class SimpleBanner extends FrameLayout implements ViewPager.OnPageChangeListener {

    @BindView(R2.id.banner_view)
    BannerView mBannerView;
    @BindView(R2.id.banner_indicator)
    BannerIndicatorLayout mIndicatorLayout;

    private ImagePagerAdapter adapter;

    public SimpleBanner(@NonNull Context context) {
        this(context, null);
    }

    public SimpleBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // With attachToRoot set to true, the layout's children are added to this FrameLayout and
        // rootView is this view itself, so the binding finds banner_view and banner_indicator
        // among its children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.module_biz_core_layout_simple_banner, this, true);
        ButterKnife.bind(this, rootView);

        mIndicatorLayout.setAdapter(new BannerIndicatorLayout.IndicatorAdapter() {

            @Override
            public void updateIndicator(int curPageShowIndex, View curPageView, float curIndicatorAlpha, int nextPageShowIndex, View nextPageView, float nextIndicatorAlpha) {
                // Both scales follow curIndicatorAlpha. At 0.5 the next dot is 0.5 × 0.6666667 + 1
                // ≈ 1.333 and the current dot is 1.6666666 − 0.3333333 ≈ 1.333, so the two meet
                // halfway and their sum stays near 2.667.
                if (nextPageView != null) {
                    // 下一个指示器由 1 放大到 5/3
                    float scale = curIndicatorAlpha * 0.6666667F + 1.0F;
                    nextPageView.setScaleX(scale);
                    nextPageView.setScaleY(scale);
                }
                if (curPageView != null) {
                    // 当前指示器由 5/3 缩回 1
                    float scale = 1.6666666F - curIndicatorAlpha * 0.6666667F;
                    curPageView.setScaleX(scale);
                    curPageView.setScaleY(scale);
                }
            }

            @Override
            public View getView(int position, View convertedView, ViewGroup parent) {
                // 指示器布局处理
                if (convertedView != null) {
                    convertedView.setScaleX(1.0F);
                    convertedView.setScaleY(1.0F);
                    return convertedView;
                }
                return LayoutInflater.from(getContext()).inflate(R.layout.module_biz_core_simple_banner_item_indicator, parent, false);
            }
        });

        mIndicatorLayout.setupWithBanner(mBannerView);
        mBannerView.addOnPageChangeListener(this);
    }

    public void setData(List<String> images) {
        // Each call replaces the adapter with a new one. A null list is allowed and gives a real
        // count of zero.
        adapter = new ImagePagerAdapter(images);
        mBannerView.setAdapter(adapter);
        // With zero or one image there is nothing to page between, so the dots are hidden; a list
        // of two shows them.
        mIndicatorLayout.setVisibility(images != null && images.size() > 1 ? VISIBLE : GONE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        // Must be called after setData, because the listener goes on the adapter that setData
        // installed. A later setData installs a new adapter that does not have this listener.
        mBannerView.getAdapter().setOnItemClickListener2(itemClickListener);
    }

    /**
     * Holds the image list by reference. getRealCount reports its size, and createView receives an
     * index into it.
     */
    class ImagePagerAdapter extends BannerPagerAdapter {

        List<String> images;

        public ImagePagerAdapter(List<String> images) {
            this.images = images;
        }

        @Override
        protected View createView(ViewGroup container, int realPosition) {
            // Inflates a new item view on every call; no view is reused here.
            View convertView = LayoutInflater.from(getContext()).inflate(R.layout.module_biz_core_simple_banner_item_layout, container, false);
            ImageView imageView = convertView.findViewById(R.id.iv_picture);
            // Loads the URL at realPosition into the item's image with the focus request options;
            // realPosition must lie within the list.
            GlideApp.with(imageView).load(images.get(realPosition)).apply(RequestOptionsCache.getFocusOptions()).into(imageView);
            return convertView;
        }

        /**
         * 获取图片的个数
         */
        @Override
        public int getRealCount() {
            return images == null ? 0 : images.size();
        }

        public String getItem(int position) {
            // A null list, a negative position or one past the end gives null instead of an
            // exception.
            if (images != null && position >= 0 && position < images.size()) {
                return images.get(position);
            }
            return null;
        }
    }
}
