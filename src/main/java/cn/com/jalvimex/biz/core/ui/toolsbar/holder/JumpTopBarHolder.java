/*
 * Holds the views of a top bar with a title, a jump text, a share icon and a back icon inside a
 * FitWindowsFrameLayout. The constructor caches each view from the inflated layout and binds
 * iv_top_bar_back. Screens attach the jump and share actions through the getters and change the
 * title through setTitle and setTitleColor.
 */
package cn.com.jalvimex.biz.core.ui.toolsbar.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.jalvimex.biz.core.R;

import com.obribex.view.fitsys.FitWindowsFrameLayout;

import com.selrovel.core.base.toolbar.TopBarViewHolder;

/**
 * 说    明: 顶部栏 跳过、分享、返回
 */
public class JumpTopBarHolder extends TopBarViewHolder {

    FitWindowsFrameLayout titleBarLayout;
    TextView titleText;
    TextView jumpText;
    ImageView shareIcon;
    ImageView backIcon;

    public JumpTopBarHolder(ViewGroup parent, Activity activity) {
        super(parent, activity);
        titleBarLayout = findViewById(R.id.layout_title_bar);
        titleText = findViewById(R.id.tv_top_bar_title);
        // The view with id iv_top_jump must be a TextView, since the generic cast targets the
        // field's declared type.
        jumpText = findViewById(R.id.iv_top_jump);
        shareIcon = findViewById(R.id.iv_top_share);
        backIcon = findViewById(R.id.iv_top_bar_back);
        bindBackButton(R.id.iv_top_bar_back);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_biz_layout_top_bar2;
    }

    public ImageView getBackIcon() {
        return backIcon;
    }

    public FitWindowsFrameLayout getTitleBarLayout() {
        return titleBarLayout;
    }

    public TextView getJumpText() {
        return jumpText;
    }

    public ImageView getShareIcon() {
        return shareIcon;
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
     * 设置标题的文本颜色
     *
     * @param color 颜色
     */
    public void setTitleColor(int color) {
        // color is a colour int, as TextView.setTextColor(int) expects, not a resource id.
        titleText.setTextColor(color);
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
