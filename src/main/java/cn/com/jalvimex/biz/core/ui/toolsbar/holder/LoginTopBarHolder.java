/*
 * Supplies the layout for a titled top bar, binds its back icon, and lets callers show or hide an
 * optional divider.
 */
package cn.com.jalvimex.biz.core.ui.toolsbar.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.com.jalvimex.biz.core.R;

import com.selrovel.core.base.toolbar.TopBarTitleViewHolder;

public class LoginTopBarHolder extends TopBarTitleViewHolder {

    public LoginTopBarHolder(ViewGroup parent, Activity activity, String title) {
        super(parent, activity, title);
        bindBackButton(R.id.iv_top_bar_back);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_biz_layout_top_bar_login;
    }

    /**
     * 设置分割线的可见性
     * @param visible   是否可见
     */
    public void setDividerVisible(boolean visible) {
        View divider = findViewById(R.id.view_divider);

        // Returns without change when this layout has no view_divider.
        if (divider == null) return;

        divider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
