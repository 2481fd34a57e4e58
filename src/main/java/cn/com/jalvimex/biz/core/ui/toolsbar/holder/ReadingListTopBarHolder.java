/*
 * Drives a titled top bar that switches between a manage state and a delete-selection state.
 * setManageState shows the back icon, hides the cancel text and labels the menu 管理.
 * setDeleteDisabledState hides back, shows 取消 and labels the menu 删除 in grey. setDeleteCount
 * relabels the menu from a count. showEditMode, showNormalMode and getEditButton only forward to
 * these methods.
 */
package cn.com.jalvimex.biz.core.ui.toolsbar.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.jalvimex.biz.core.R;

import com.selrovel.core.base.toolbar.TopBarTitleViewHolder;

public class ReadingListTopBarHolder extends TopBarTitleViewHolder {

    private TextView cancelText;
    private TextView menuText;
    private ImageView backIcon;

    public ReadingListTopBarHolder(ViewGroup parent, Activity activity, String title) {
        super(parent, activity, title);

        cancelText = findViewById(R.id.tv_top_bar_cancel);
        menuText = findViewById(R.id.tv_menu);
        backIcon = findViewById(R.id.iv_top_bar_back);

        bindBackButton(R.id.iv_top_bar_back); // 绑定返回按钮
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_biz_layout_top_bar_readinglist;
    }

    /**
     * 设置删除按钮的禁止状态
     */
    public void setDeleteDisabledState() {
        backIcon.setVisibility(View.GONE);
        cancelText.setText("取消");
        cancelText.setVisibility(View.VISIBLE);
        menuText.setText("删除");
        // Resources.getColor resolves the colour resource to a colour int; this grey is what marks
        // the disabled menu.
        menuText.setTextColor(getView().getResources().getColor(R.color._B5B5B5));
    }

    /**
     * Same as setDeleteDisabledState: enters the selection mode.
     */
    public void showEditMode() {
        setDeleteDisabledState();
    }

    /**
     * Same as setManageState: back to the normal mode.
     */
    public void showNormalMode() {
        setManageState();
    }

    /**
     * Same as getMenuText: the manage/delete button.
     */
    public TextView getEditButton() {
        return getMenuText();
    }

    public ImageView getBackIcon() {
        return backIcon;
    }

    public TextView getCancelText() {
        return cancelText;
    }

    public TextView getMenuText() {
        return menuText;
    }

    /**
     * 设置管理状态
     */
    public void setManageState() {
        // Reverses each visibility change of setDeleteDisabledState and restores the manage label
        // and colour.
        backIcon.setVisibility(View.VISIBLE);
        cancelText.setVisibility(View.GONE);
        menuText.setText("管理");
        menuText.setTextColor(getView().getResources().getColor(R.color._ff000000));
    }

    /**
     * 设置删除数目
     * @param count 数目
     */
    public void setDeleteCount(int count) {
        // Zero falls back to the full disabled state, which also hides back and shows cancel
        // again. Any nonzero count, negative included, takes the else branch; for example count 3
        // gives 删除（3） in the active colour.
        if (count == 0) {
            setDeleteDisabledState();
        } else {
            // Only the label and colour change; the back icon and cancel text keep whatever
            // visibility the last state gave them.
            menuText.setText("删除（" + count + "）");
            menuText.setTextColor(getView().getResources().getColor(R.color._78303B));
        }
    }

    /**
     * 设置分割线的可见性
     * @param visible   是否可见
     */
    public void setDividerVisible(boolean visible) {
        View divider = findViewById(R.id.view_divider);

        if (divider == null) return;

        divider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
