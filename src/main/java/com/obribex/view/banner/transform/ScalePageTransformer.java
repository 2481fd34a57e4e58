/*
 * Scales each ViewPager page by its distance from the centre, from maxScale in the middle down to
 * minScale one full page away, and keeps the pager's page margin in step with that shrink. The
 * constructor stores the settings and raises the pager's offscreen limit. transformPage then runs
 * for every page on every scroll step.
 */
package com.obribex.view.banner.transform;

import android.os.Build;
import android.view.View;

import com.obribex.view.banner.view.BannerViewPager;

/**
 * 缩放ViewPager切换效果 -- Transformer
 * <ul>
 *     <li>点这里 -> {@link BannerViewPager}</br></li>
 * </ul>
 */
public class ScalePageTransformer implements BannerViewPager.PageTransformer {

    private float maxScale;
    private float minScale;
    private int screenWidth;
    private BannerViewPager viewPager;

    public ScalePageTransformer(BannerViewPager viewPager, int screenWidth, float maxScale, float minScale) {
        this.maxScale = maxScale;
        this.minScale = minScale;
        this.screenWidth = screenWidth;
        this.viewPager = viewPager;
        // Keeps more neighbouring pages attached, so they exist to be scaled as they come into
        // view.
        this.viewPager.setOffscreenPageLimit(3);

    }

    private float getContentWidth(View pager) {
        return (pager.getMeasuredWidth() - pager.getPaddingLeft() - pager.getPaddingRight());
    }

    @Override
    public void transformPage(View page, float position) {
        // 动态设置间距
        final int margin = Math.round(screenWidth - (maxScale - minScale) * getContentWidth(viewPager) / 2);
        // Example: screenWidth 1080, scales 1.0 and 0.8, content width 900 give 1080 − 0.2 × 900 /
        // 2 = 990. The setPageMargin call is posted rather than run during the transform pass, and
        // only when the value has changed.
        if (margin != viewPager.getPageMargin()) {
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    viewPager.setPageMargin(margin);
                }
            });
        }

        if (page.getParent() instanceof View) {
            BannerViewPager parent = (BannerViewPager) page.getParent();

            // Offset in page widths from the pager's scrolled position, e.g. 0 when centred and 1
            // one page to the right. It replaces the position argument, and the clamp below limits
            // it to −1..1.
            float rawOffset = (page.getLeft() - parent.getPaddingLeft() - parent.getScrollX()) / getContentWidth(parent);

            position = rawOffset;
        }

        if (position < -1.0f) {
            position = -1.0f;
        } else if (position > 1.0f) {
            position = 1.0f;
        }

        float normalPosition = Math.abs(position);

        // Example: position −0.5 with scales 1.0 and 0.8 gives 1.0 − 0.2 × 0.5 = 0.9.
        float scale = maxScale - (maxScale - minScale) * normalPosition;

        page.setScaleX(scale);
        page.setScaleY(scale);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            page.getParent().requestLayout();
        }
    }
}
