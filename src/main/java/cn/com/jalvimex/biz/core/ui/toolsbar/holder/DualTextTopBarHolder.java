/*
 * Builds a titled top bar with a text menu. The menu label is set once in the constructor and the
 * TextView is not kept, so later changes must look it up again through findViewById.
 */
package cn.com.jalvimex.biz.core.ui.toolsbar.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.jalvimex.biz.core.R;

import com.selrovel.core.base.toolbar.TopBarTitleViewHolder;

public class DualTextTopBarHolder extends TopBarTitleViewHolder {
    public DualTextTopBarHolder(ViewGroup parent, Activity activity, String title, String menu) {
        super(parent, activity, title);
        TextView menuView = findViewById(R.id.tv_menu);

        menuView.setText(menu);
    }

    /**
     * 设置分割线的可见性
     * @param visible   是否可见
     */
    public void setDividerVisible(boolean visible) {
        View divider = findViewById(R.id.view_divider);

        // Skips the call when the layout lacks view_divider.
        if (divider == null) return;

        divider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_biz_layout_dual_text_top_bar;
    }
}
