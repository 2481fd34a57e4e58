/*
 * Holds the views of a top bar with back, download, share and subscribe controls and a subtitle
 * text. The constructor caches each view by id from the layout the base class inflated and binds
 * iv_back to the base back logic. The other controls get their listeners from screens through the
 * getters. setTitle and setTitleColor act on the subtitle view, since this bar caches no other
 * title view.
 */
package cn.com.jalvimex.biz.core.ui.toolsbar.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.jalvimex.biz.core.R;

import com.selrovel.core.base.toolbar.TopBarViewHolder;

/**
 * 说    明 : 顶部栏 下载、分享、订阅、关注、返回
 */
public class DownloadTopBarHolder extends TopBarViewHolder {

    RelativeLayout titleBarLayout;
    TextView subtitleText;
    ImageView shareIcon;
    ImageView backIcon;
    ImageView downloadIcon;
    RelativeLayout titleFrame;
    ImageView subscribeIcon;
    /**
     * Typed ImageView, so the view with id tv_top_bar_subscribe_text must be an ImageView in this
     * layout.
     */
    ImageView subscribeText;

    public DownloadTopBarHolder(ViewGroup parent, Activity activity) {
        super(parent, activity);
        titleBarLayout = findViewById(R.id.layout_title_bar);
        subtitleText = findViewById(R.id.tv_top_bar_title_sub);
        shareIcon = findViewById(R.id.iv_share);
        backIcon = findViewById(R.id.iv_back);
        // Binding before the remaining lookups works because every lookup reads the same rootView,
        // which is already inflated.
        bindBackButton(R.id.iv_back);
        downloadIcon = findViewById(R.id.iv_top_download);
        titleFrame = findViewById(R.id.frl_title);
        subscribeIcon = findViewById(R.id.iv_top_subscribe_icon);
        subscribeText = findViewById(R.id.tv_top_bar_subscribe_text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_biz_layout_top_bar3;
    }

    public ImageView getBackIcon() {
        return backIcon;
    }

    public RelativeLayout getTitleBarLayout() {
        return titleBarLayout;
    }

    public ImageView getDownloadIcon() {
        return downloadIcon;
    }

    public RelativeLayout getTitleFrame() {
        return titleFrame;
    }

    public ImageView getSubscribeIcon() {
        return subscribeIcon;
    }

    public ImageView getShareIcon() {
        return shareIcon;
    }

    public ImageView getSubscribeText() {
        return subscribeText;
    }

    public TextView getSubtitleText() {
        return subtitleText;
    }

    /**
     * 设置标题的文本
     *
     * @param subtitle 标题文本
     */
    public void setTitle(String subtitle) {
        subtitleText.setText(subtitle);
    }

    /**
     * 设置标题的文本颜色
     *
     * @param color 颜色
     */
    public void setTitleColor(int color) {
        // color is a colour int, not a resource id.
        subtitleText.setTextColor(color);
    }

    /**
     * 设置控件的可见性
     *
     * @param visibility 可见性
     */
    public void setViewVisibility(View view, int visibility) {
        // Works on any view passed in; there is no null check.
        view.setVisibility(visibility);
    }
}
