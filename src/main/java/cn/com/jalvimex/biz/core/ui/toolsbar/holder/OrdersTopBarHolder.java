/*
 * Supplies a titled top bar with a back icon, an optional divider and an optional tips icon.
 * setDividerVisible and setTipsClickListener each look up their view on every call and do nothing
 * if it is missing.
 */
package cn.com.jalvimex.biz.core.ui.toolsbar.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.com.jalvimex.biz.core.R;

import com.selrovel.core.base.toolbar.TopBarTitleViewHolder;

public class OrdersTopBarHolder extends TopBarTitleViewHolder {

    public OrdersTopBarHolder(ViewGroup parent, Activity activity, String title) {
        super(parent, activity, title);
        bindBackButton(R.id.iv_top_bar_back);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_biz_layout_top_bar_orders;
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

    /**
     * 设置提示监听器
     * @param listener  监听器
     */
    public void setTipsClickListener(View.OnClickListener listener) {
        // The view with id tv_top_bar_tips must be an ImageView, because the generic findViewById
        // casts to the declared type.
        ImageView tips = findViewById(R.id.tv_top_bar_tips);

        if (tips == null) return;

        tips.setOnClickListener(listener);
    }
}
