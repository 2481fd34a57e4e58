/*
 * Focus banner holder that keeps a background colour and reports it to a ValueChangeListener,
 * together with how far the banner has scrolled off the top. Colours are keyed by cover URL:
 * server colour codes are cached in updateData, and colours sampled from loaded cover bitmaps are
 * recorded in onCoverLoaded. While the pager scrolls, the page listener blends the colours of two
 * neighbouring pages. While the RecyclerView scrolls, MyScrollerListener turns the banner's offset
 * into a fraction between 1 and 0. Every constructor casts the parent to RecyclerView, so the
 * holder must be created inside one.
 */
package com.bravanix.widget.holder;

import android.animation.ArgbEvaluator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.model.harvest.FocusBean;

import com.obribex.view.banner.view.BannerViewPager;
import com.bravanix.widget.listener.ValueChangeListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 带背景色的首页焦点图
 */
public class SyncColorBannerHolder extends HeaderBannerHolder {

    /**
     * Each entry is written once and never replaced, so a cover keeps the first colour recorded
     * for it.
     */
    private Map<String, Integer> paletteColors = new HashMap<>();//通过封面图取色
    /**
     * Takes priority over the sampled colour whenever its value is non-zero.
     */
    private Map<String, Integer> configColors = new HashMap<>();//--服务端配置好的背景色
    /**
     * 0 means no colour yet. WHITE acts as a placeholder that the next recorded cover colour
     * overwrites.
     */
    private int currentColor;//当前色背景
    /**
     * 1 when the banner is at the top, falling linearly to 0 once it has scrolled half its height.
     */
    private float scrollFraction = 1;//滑动的比例
    private ValueChangeListener colorListener;//色彩变化 滑动偏移比例 通知器
    private RecyclerView recyclerView;
    private BannerViewPager.SimpleOnPageChangeListener pageListener;
    private MyScrollerListener scrollListener;

    public SyncColorBannerHolder(ViewGroup parent) {
        super(parent);
        recyclerView = (RecyclerView) parent;
        // findBannerView looks for this tag to pick the banner out of the RecyclerView's children.
        itemView.setTag("focus_banner");
        registerPageListener();
    }

    public SyncColorBannerHolder(ViewGroup parent, boolean needAllowRefresh) {
        super(parent, needAllowRefresh);
        recyclerView = (RecyclerView) parent;
        itemView.setTag("focus_banner");
        registerPageListener();
    }

    public SyncColorBannerHolder(ViewGroup parent, int type) {
        super(parent, type);
        recyclerView = (RecyclerView) parent;
        itemView.setTag("focus_banner");
        registerPageListener();
    }

    /**
     * A null list leaves both maps and currentColor as they are. An empty code deletes the URL's
     * entry. An unparseable code is skipped and keeps any older entry. Afterwards, a configured
     * colour on the first cover becomes currentColor, so the first page is coloured before any
     * pager scroll.
     */
    private void cacheColorCodes(List<FocusBean> data) {
        for (int i = 0; data != null && i < data.size(); i++) {
            String color_code = data.get(i).getColor_code();
            String cover_url = data.get(i).getCover_url();
            if (!TextUtils.isEmpty(color_code)) {
                Integer color = null;
                try {
                    // parseColor throws on formats it does not know; the catch leaves color null
                    // so that one bad code is ignored.
                    color = Color.parseColor(color_code);
                } catch (Exception e) {
                }
                if (color != null) {
                    configColors.put(cover_url, color);
                }
            } else {//删除缓存
                if (configColors.containsKey(cover_url)) {
                    configColors.remove(cover_url);
                }
            }
        }
        if (data != null && !data.isEmpty()) {
            String key = data.get(0).getCover_url();
            if (configColors.containsKey(key)) {
                currentColor = configColors.get(key);
            }
        }
    }

    public float getScrollFraction() {
        return scrollFraction;
    }

    /**
     * The old listener is removed first, so calling this again does not stack listeners on the
     * pager.
     */
    public void registerPageListener() {
        if (pageListener != null) {
            mBannerView.getViewPager().removeOnPageChangeListener(pageListener);
            pageListener = null;
        }
        pageListener = new BannerViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Guards the modulo below against a divide by zero when there are no covers.
                if (getFocusList().size() == 0) return;
                ArgbEvaluator evaluator = new ArgbEvaluator();
                // With 3 covers, position 4 and offset 0.3 give index1 1 and index2 2. At offset
                // 0, index2 becomes (4-1+3)%3 = 0, the previous page, but its weight is zero.
                int index1 = position % getFocusList().size();
                int index2 = positionOffset > 0 ?
                        ((position + 1) % getFocusList().size()) :
                        ((position - 1 + getFocusList().size()) % getFocusList().size());
                String url1 = getFocusList().get(index1).getCover_url();
                String url2 = getFocusList().get(index2).getCover_url();
                // 如果颜色配置中存在，颜色配置取优先
                int color1 = configColors.containsKey(url1) ? configColors.get(url1) : 0;
                if (color1 == 0 && paletteColors.containsKey(url1)) {
                    color1 = paletteColors.get(url1);
                }
                int color2 = configColors.containsKey(url2) ? configColors.get(url2) : 0;
                if (color2 == 0 && paletteColors.containsKey(url2)) {
                    color2 = paletteColors.get(url2);
                }
                currentColor = (Integer) evaluator.evaluate(positionOffset, color1, color2);
                if (colorListener != null) {
                    colorListener.onIndexChanged(currentColor);
                }
            }
        };
        mBannerView.getViewPager().addOnPageChangeListener(pageListener);
    }

    /**
     * 直接设置通知器
     */
    public void setColorListener(ValueChangeListener listener) {
        colorListener = listener;
    }

    /**
     * 焦点图加载完成 提取颜色
     */
    @Override
    protected void onCoverLoaded(Bitmap cover, final int position) {
        super.onCoverLoaded(cover, position);
        // Without a bitmap the cover is recorded as white, which recordCoverColor treats as a
        // placeholder.
        if (cover == null) {
            recordCoverColor(position, Color.WHITE);
            return;
        }
        try {
            // Samples one pixel at two-thirds of the width and one-twelfth of the height, e.g.
            // (600, 50) on a 900x600 cover. Color.rgb then drops its alpha so the colour is
            // opaque.
            int pixel = cover.getPixel(cover.getWidth() * 2 / 3, cover.getHeight() / 12);
            int color = Color.rgb(Color.red(pixel), Color.green(pixel), Color.blue(pixel));
            recordCoverColor(position, color);
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback when sampling throws: Palette runs in the background and tries vibrant,
            // light muted and dark vibrant in turn, then white.
            Palette.from(cover).generate(new Palette.PaletteAsyncListener() {
                @Override
                public void onGenerated(Palette palette) {
                    int vibrantColor = palette.getVibrantColor(0);
                    if (vibrantColor == 0) {
                        vibrantColor = palette.getLightMutedColor(0);
                    }
                    if (vibrantColor == 0) {
                        vibrantColor = palette.getDarkVibrantColor(0);
                    }
                    if (vibrantColor == 0) {
                        vibrantColor = Color.WHITE;
                    }
                    recordCoverColor(position, vibrantColor);
                }
            });
        }
    }

    /**
     * 给焦点图设置数据
     */
    @Override
    public void updateData(List<FocusBean> list, boolean resort) {
        // Cached before the superclass rebinds the pages, so the configured colours are already in
        // place for them.
        cacheColorCodes(list);
        super.updateData(list, resort);
        // Each call drops the previous scroll listener, so at most one from this holder is
        // attached to the RecyclerView.
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            scrollListener = null;
        }
        if (list == null || list.isEmpty()) {
            // The reset to fraction 1 and white happens only when a listener is set; otherwise
            // both values keep their old state.
            if (colorListener != null) {
                scrollFraction = 1;
                currentColor = Color.WHITE;
                colorListener.onIndexChanged(currentColor);
            }
        } else {
            scrollListener = new MyScrollerListener();
            recyclerView.addOnScrollListener(scrollListener);
        }

    }

    /**
     * 记录封面颜色
     */
    public void recordCoverColor(int index, int color) {
        // The index wraps around the list like pager positions do, e.g. index 7 with 3 covers maps
        // to cover 1.
        int key = index % getFocusList().size();
        String colorKey = getFocusList().get(key).getCover_url();
        if (!paletteColors.containsKey(colorKey)) {
            paletteColors.put(colorKey, color);
            // Takes over when the first cover reports and no colour is set yet, or whenever the
            // current colour is the white placeholder, whichever cover it comes from.
            if ((key == 0 && currentColor == 0) || currentColor == Color.WHITE) {
                currentColor = color;
                if (colorListener != null) {
                    colorListener.onIndexChanged(currentColor);
                }
            }
        }
    }

    /**
     * 当前列表颜色
     */
    public int getCurrentColor() {
        return currentColor;
    }

    /**
     * 焦点图滑动监听器
     */
    public class MyScrollerListener extends RecyclerView.OnScrollListener {

        /**
         * 更新焦点图的滑动比例
         */
        private void updateScrollFraction(@NonNull RecyclerView recyclerView) {
            // Expects a LinearLayoutManager. The fraction changes only while the banner is an
            // attached child; once it is recycled off screen, the last value stays.
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            View bannerView = findBannerView(manager);
            if (bannerView != null) {
                int scrollOffSet = computeScrollOffset(manager);
                // Half the banner height is the fade distance: with a 400 px banner, an offset of
                // 50 gives 0.75 and an offset of 250 gives 0.
                int bannerViewHeight = itemView.getMeasuredHeight() / 2;
                if (scrollOffSet == 0) {
                    scrollFraction = 1;
                } else if (bannerViewHeight > 0 && scrollOffSet <= bannerViewHeight) {
                    scrollFraction = 1 - (scrollOffSet * 1.0f / bannerViewHeight);
                } else if (scrollOffSet > bannerViewHeight) {
                    scrollFraction = 0;
                }

                if (colorListener != null) {
                    colorListener.onOffsetChanged(scrollFraction);
                }
            }
        }

        /**
         * 寻找 Banner 布局
         */
        private View findBannerView(LinearLayoutManager manager) {
            // Linear scan of the attached children; returns null when none carries the banner tag.
            View bannerView = null;
            for (int i = 0; i < manager.getChildCount(); i++) {
                View view = manager.getChildAt(i);
                if (view.getTag() != null && view.getTag() instanceof String && TextUtils.equals((String) view.getTag(), "focus_banner")) {
                    bannerView = view;
                    break;
                }
            }
            return bannerView;
        }

        /**
         * 计算 RecyclerView 滑动距离（Banner距离顶部的距离）
         */
        public int computeScrollOffset(LinearLayoutManager manager) {
            // Positions 0 and 1 both count as 0, so the offset is just the negated top, e.g. top
            // -120 gives 120. Other positions use position × that child's height − top: position
            // 3, height 300 and top -50 give 950.
            int firstPosition = manager.findFirstVisibleItemPosition();
            View firstVisiableChildView = manager.findViewByPosition(firstPosition);
            if (firstPosition == 1) {
                firstPosition = 0;
            }
            return firstPosition * firstVisiableChildView.getHeight()
                    - firstVisiableChildView.getTop();
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 停止滑动时更新比例
            if (newState == 0) {
                updateScrollFraction(recyclerView);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            updateScrollFraction(recyclerView);
        }
    }
}
