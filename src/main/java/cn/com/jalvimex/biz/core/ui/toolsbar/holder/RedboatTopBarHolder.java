/*
 * Holds the views of a top bar with a title, a more icon, a subscribe icon, a subscribe image and
 * a back icon. The constructor caches each view by id and binds iv_top_bar_back. Screens read the
 * views through the getters and change them directly or through setTitle and setViewVisibility.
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
 * description:专题文章详情顶部栏
 */
public class RedboatTopBarHolder extends TopBarViewHolder {

    RelativeLayout titleBarLayout;
    TextView titleText;
    /**
     * Holds the iv_top_more view; getMoreIcon is its only getter.
     */
    ImageView shareIcon;
    ImageView subscribeIcon;
    RelativeLayout titleFrame;
    /**
     * Must be an ImageView in the layout, matching the declared type used by the cast.
     */
    ImageView subscribeText;

    public RedboatTopBarHolder(ViewGroup parent, Activity activity) {
        super(parent, activity);
        titleBarLayout = findViewById(R.id.layout_title_bar);
        titleText = findViewById(R.id.tv_top_bar_title);
        shareIcon = findViewById(R.id.iv_top_more);
        subscribeIcon = findViewById(R.id.iv_top_subscribe_icon);
        titleFrame = findViewById(R.id.frl_title);
        subscribeText = findViewById(R.id.tv_top_bar_subscribe_text);
        bindBackButton(R.id.iv_top_bar_back);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_biz_layout_top_redboat;
    }

    public RelativeLayout getTitleBarLayout() {
        return titleBarLayout;
    }

    public RelativeLayout getTitleFrame() {
        return titleFrame;
    }

    public ImageView getSubscribeIcon() {
        return subscribeIcon;
    }

    public ImageView getMoreIcon() {
        return shareIcon;
    }

    public ImageView getSubscribeText() {
        return subscribeText;
    }

    public TextView getTitleText() {
        return titleText;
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
     * 设置控件的可见性
     *
     * @param visibility 可见性
     */
    public void setViewVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
