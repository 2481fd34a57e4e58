/*
 * Holds the views of a top bar with back and close icons, setting, comment and prised menu icons,
 * and a comment-count text. The constructor caches each view by id from the inflated layout and
 * binds iv_back as the back button. The other icons get no listeners here, so screens attach
 * actions through the getters and toggle views with setViewVisibility.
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
 * 说    明: 顶部栏 设置、评论数、评论、点赞、关闭、返回
 */
public class CommentTopBarHolder extends TopBarViewHolder {

    /**
     * The view with id layout_title_bar must be a FitWindowsFrameLayout for the generic cast to
     * succeed.
     */
    FitWindowsFrameLayout titleBarLayout;
    ImageView backIcon;
    ImageView closeIcon;
    ImageView settingMenuIcon;
    ImageView commentMenuIcon;
    TextView commentsCountText;
    ImageView prisedMenuIcon;

    public CommentTopBarHolder(ViewGroup parent, Activity activity) {
        super(parent, activity);
        titleBarLayout = findViewById(R.id.layout_title_bar);
        backIcon = findViewById(R.id.iv_back);
        closeIcon = findViewById(R.id.iv_close);
        settingMenuIcon = findViewById(R.id.menu_setting);
        commentMenuIcon = findViewById(R.id.menu_comment);
        commentsCountText = findViewById(R.id.tv_comments_num);
        prisedMenuIcon = findViewById(R.id.menu_prised);
        // backIcon is both cached and bound; a listener set later through getBackIcon replaces
        // this back handling.
        bindBackButton(R.id.iv_back);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_biz_layout_top_bar4;
    }

    public ImageView getBackIcon() {
        return backIcon;
    }

    public FitWindowsFrameLayout getTitleBarLayout() {
        return titleBarLayout;
    }

    public ImageView getCloseIcon() {
        return closeIcon;
    }

    public ImageView getCommentMenuIcon() {
        return commentMenuIcon;
    }

    public ImageView getPrisedMenuIcon() {
        return prisedMenuIcon;
    }

    public ImageView getSettingMenuIcon() {
        return settingMenuIcon;
    }

    public TextView getCommentsCountText() {
        return commentsCountText;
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
