/*
 * Builds a red-styled top bar inside the activity window's decor view and gives callers its title,
 * share, collect and right-side container views. Every constructor chains to the three-argument
 * one. That constructor looks the views up by id through the base holder and then sets the
 * starting visibility of the share and collect icons. The public setters later toggle each of
 * these views on its own, using GONE so that hidden views take no space.
 */
package cn.com.jalvimex.biz.core.ui.toolsbar.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.jalvimex.biz.core.R;

import com.selrovel.core.base.toolbar.TopBarViewHolder;

public class TopBarRedHolder extends TopBarViewHolder {
    TextView titleView;
    ImageView shareView;
    ImageView collectView;
    LinearLayout rightLayout;

    /**
     * This is the only place the four fields are assigned, so it must run before anything reads
     * them, as the constructor's visibility code does.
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
        return R.layout.module_biz_layout_top_bar_red_style;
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

    public void setRightLayoutVisible(boolean rightLayoutVisible) {
        rightLayout.setVisibility(rightLayoutVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * This does not touch the right container. If the bar was built with both flags false, calling
     * this with true shows nothing until setRightLayoutVisible(true) is also called.
     */
    public void setShareVisible(boolean shareVisible) {
        shareView.setVisibility(shareVisible ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public TopBarRedHolder(Activity activity) {
        this(activity, false, false);
    }

    public TopBarRedHolder(Activity activity, boolean showShare) {
        this(activity, showShare, false);
    }

    /**
     * With both flags false, only the container is hidden and the two icons keep whatever
     * visibility the layout gives them. Otherwise the container is shown and each icon follows its
     * own flag. For example, (true, false) shows share and hides collect.
     */
    public TopBarRedHolder(Activity activity, boolean showShare, boolean showCollect) {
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
