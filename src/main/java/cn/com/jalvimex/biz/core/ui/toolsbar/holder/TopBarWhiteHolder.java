/*
 * Builds a white-styled top bar attached to the activity window's decor view and exposes its
 * title, share, collect and right-side container views. The one- and two-argument constructors
 * pass false for the missing flags to the full constructor. That constructor resolves the views by
 * id and sets which right-side icons start visible. Later visibility changes go through the
 * per-view setters, which use GONE rather than INVISIBLE.
 */
package cn.com.jalvimex.biz.core.ui.toolsbar.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.jalvimex.biz.core.R;

public class TopBarWhiteHolder extends com.selrovel.core.base.toolbar.TopBarViewHolder {
    TextView titleView;
    ImageView shareView;
    ImageView collectView;
    LinearLayout rightLayout;

    /**
     * The fields stay null until this runs, and the constructor calls it before it reads them to
     * set visibility.
     */
    private void initViews() {
        titleView = (TextView) this.findViewById(R.id.tv_top_bar_title);
        this.bindBackButton(R.id.iv_top_bar_back);
        shareView = (ImageView) this.findViewById(R.id.iv_top_share);
        collectView = (ImageView) this.findViewById(R.id.iv_top_collect);
        rightLayout = (LinearLayout) this.findViewById(R.id.right_layout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_biz_layout_top_bar_white_style;
    }

    public ImageView getCollectView() {
        return collectView;
    }

    public LinearLayout getRightLayout() {
        return rightLayout;
    }

    public ImageView getShareView() {
        return shareView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setCollectVisible(boolean collectVisible) {
        collectView.setVisibility(collectVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * The icon setters leave this container alone. A bar built with no icons needs this set to
     * true before any icon shown later becomes visible.
     */
    public void setRightLayoutVisible(boolean rightLayoutVisible) {
        rightLayout.setVisibility(rightLayoutVisible ? View.VISIBLE : View.GONE);
    }

    public void setShareVisible(boolean shareVisible) {
        shareView.setVisibility(shareVisible ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public TopBarWhiteHolder(Activity activity) {
        this(activity, false, false);
    }

    public TopBarWhiteHolder(Activity activity, boolean showShare) {
        this(activity, showShare, false);
    }

    /**
     * If neither flag is set, the container is hidden and the icons keep their layout state.
     * Otherwise the container is shown and each icon is set from its own flag. For example,
     * (false, true) hides share and shows collect.
     */
    public TopBarWhiteHolder(Activity activity, boolean showShare, boolean showCollect) {
        super((ViewGroup) activity.getWindow().getDecorView(), activity);
        initViews();
        if (!showShare && !showCollect) {
            rightLayout.setVisibility(View.GONE);
        } else {
            rightLayout.setVisibility(View.VISIBLE);
            shareView.setVisibility(showShare ? View.VISIBLE : View.GONE);
            collectView.setVisibility(showCollect ? View.VISIBLE : View.GONE);
        }
    }
}
