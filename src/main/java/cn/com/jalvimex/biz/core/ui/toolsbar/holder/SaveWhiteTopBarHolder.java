/*
 * Supplies a titled top bar with a text menu whose label is set at construction and whose enabled
 * state can be toggled. setMenuEnabled and setDividerVisible both look up their view on each call.
 */
package cn.com.jalvimex.biz.core.ui.toolsbar.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.jalvimex.biz.core.R;

import com.selrovel.core.base.toolbar.TopBarTitleViewHolder;

public class SaveWhiteTopBarHolder extends TopBarTitleViewHolder {
    public SaveWhiteTopBarHolder(ViewGroup parent, Activity activity, String title, String menu) {
        super(parent, activity, title);

        TextView menuText = findViewById(R.id.tv_menu);
        menuText.setText(menu);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_biz_layout_save_white_top_bar;
    }

    public void setMenuEnabled(boolean enabled) {

        TextView tvMenu = findViewById(R.id.tv_menu);

        if (tvMenu == null) return;

        // A disabled view keeps its click listener but does not deliver clicks.
        tvMenu.setEnabled(enabled);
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
