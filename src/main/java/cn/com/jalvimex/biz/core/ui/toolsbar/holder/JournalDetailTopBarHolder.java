/*
 * Holds the views of a top bar laid out in a ConstraintLayout: a title, a back icon, an unfold
 * text and icon in a right-hand group, and a share icon. The constructor caches the views and
 * binds back. showUnfoldIcon and hideUnfoldIcon pass the unfold icon to ImageRotateUtil with true
 * or false. adjustTitleWidth hides the right-hand group and widens the title.
 */
package cn.com.jalvimex.biz.core.ui.toolsbar.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.com.jalvimex.biz.core.R;
import cn.com.jalvimex.biz.core.color.ImageRotateUtil;

import com.selrovel.core.base.toolbar.TopBarViewHolder;

/**
 * 功能描述: 报纸顶部栏 全部、分享、返回
 */
public class JournalDetailTopBarHolder extends TopBarViewHolder {

    ConstraintLayout topBarLayout;
    RelativeLayout rightLayout;
    TextView titleText;
    ImageView backIcon;
    TextView unfoldText;
    ImageView unfoldIcon;
    ImageView shareIcon;

    public JournalDetailTopBarHolder(ViewGroup parent, Activity activity) {
        super(parent, activity);
        topBarLayout = findViewById(R.id.layout_topbar);
        rightLayout  = findViewById(R.id.layout_right);
        titleText = findViewById(R.id.tv_top_bar_title);
        backIcon = findViewById(R.id.iv_top_bar_back);
        bindBackButton(R.id.iv_top_bar_back);
        unfoldText = findViewById(R.id.tv_top_bar_unfold);
        unfoldIcon = findViewById(R.id.img_top_bar_unfold);
        shareIcon = findViewById(R.id.ib_top_bar_share);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_biz_layout_journal_detail_top_bar;
    }

    /**
     * 隐藏展开的图标
     */
    public void hideUnfoldIcon() {
        ImageRotateUtil.rotateImage(unfoldIcon, false);
    }

    public ImageView getBackIcon() {
        return backIcon;
    }

    public ImageView getShareIcon() {
        return shareIcon;
    }

    public TextView getUnfoldText() {
        return unfoldText;
    }

    public ImageView getUnfoldIcon() {
        return unfoldIcon;
    }

    /**
     * Hides the right-hand group, then rewrites constraints. constrainPercentWidth sets the title
     * to 0.8 of its parent's width, and applyTo commits the set to topBarLayout.
     */
    public void adjustTitleWidth() {
        rightLayout.setVisibility(View.GONE);
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning first copies the layout's existing constraints, so the only change made here is
        // the title width.
        constraintSet.clone(topBarLayout);
        constraintSet.constrainPercentWidth(R.id.tv_top_bar_title, 0.8f);
        constraintSet.applyTo(topBarLayout);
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
     * 显示展开的图标
     */
    public void showUnfoldIcon() {
        ImageRotateUtil.rotateImage(unfoldIcon, true);
    }
}
