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
 * 带右侧图片的顶部栏
 */
public class RightImageTopBarHolder extends TopBarViewHolder {

    FrameLayout titleBarLayout;
    TextView titleText;
    ImageView rightImage;

    /**
     * The title is set once here. Later changes go through setTitle.
     */
    public RightImageTopBarHolder(ViewGroup parent, Activity activity, String title) {
        super(parent, activity);
        titleBarLayout = findViewById(R.id.layout_title_bar);
        titleText = findViewById(R.id.tv_top_bar_title);
        titleText.setText(title);
        bindBackButton(R.id.iv_top_bar_back);
        rightImage = findViewById(R.id.iv_top_right);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_me_daily_top_bar_with_right_image;
    }

    public ImageView getRightImage() {
        return rightImage;
    }

    public TextView getTitleText() {
        return titleText;
    }

    /**
     * 设置分割线的可见性
     * @param visible   是否可见
     */
    public void setDividerVisible(boolean visible) {
        View divider = findViewById(R.id.view_divider);

        // findViewById returns null when the layout has no divider, and the method then does nothing.
        if (divider == null) return;

        divider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * resid is a drawable resource id, not a colour or a view id.
     */
    public void setRightImageResource(int resid) {
        rightImage.setImageResource(resid);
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
        // color is a resolved ARGB int, not a colour resource id.
        titleText.setTextColor(color);
    }

    /**
     * 设置控件的可见性
     *
     * @param visibility 可见性
     */
    public void setViewVisibility(View view, int visibility) {
        // Unlike the other holders, a null view is ignored here, so a findViewById result for an
        // absent id can be passed straight in.
        if (view == null) return;
        view.setVisibility(visibility);
    }
}
