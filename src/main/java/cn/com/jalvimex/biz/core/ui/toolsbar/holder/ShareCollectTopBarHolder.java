/*
 * Holds the views of a top bar with a title, share and collect icons, and a back icon inside a
 * FrameLayout. The constructor caches each view and binds iv_top_bar_back. Screens attach the
 * share and collect actions through the getters, and can clear the bar's background or restyle the
 * title through the setters.
 */
package cn.com.jalvimex.biz.core.ui.toolsbar.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.jalvimex.biz.core.R;

import com.selrovel.core.base.toolbar.TopBarViewHolder;

/**
 * 说    明: 顶部栏 分享、收藏、返回
 */
public class ShareCollectTopBarHolder extends TopBarViewHolder {

    FrameLayout titleBarLayout;
    TextView titleText;
    ImageView shareIcon;
    ImageView collectIcon;

    public ShareCollectTopBarHolder(ViewGroup parent, Activity activity) {
        super(parent, activity);
        titleBarLayout = findViewById(R.id.layout_title_bar);
        titleText = findViewById(R.id.tv_top_bar_title);
        bindBackButton(R.id.iv_top_bar_back);
        shareIcon = findViewById(R.id.iv_top_share);
        collectIcon = findViewById(R.id.iv_top_collect);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_biz_layout_top_bar1;
    }

    public ImageView getCollectIcon() {
        return collectIcon;
    }

    public FrameLayout getTitleBarLayout() {
        return titleBarLayout;
    }

    public ImageView getShareIcon() {
        return shareIcon;
    }

    public TextView getTitleText() {
        return titleText;
    }

    /**
     * 设置控件背景为透明
     */
    public void setTitleBarTransparent() {
        // 0 is the fully transparent ARGB colour. The layout's previous background is replaced and
        // not kept, so it cannot be restored from here.
        titleBarLayout.setBackgroundColor(0);
    }

    /**
     * 设置标题的文本
     *
     * @param title 标题文本
     */
    public void setTitle(String title) {
        titleText.setText(title);
    }

    /**
     * 设置标题的文本颜色
     *
     * @param color 颜色
     */
    public void setTitleColor(int color) {
        titleText.setTextColor(color);
    }

    /**
     * 设置控件的可见性
     *
     * @param visibility 可见性
     */
    public void setViewVisibility(View view, int visibility) {
        // No null check: view must not be null.
        view.setVisibility(visibility);
    }
}
