/*
 * Builds a titled top bar with a text menu and a back icon. The constructor sets the menu label
 * and binds back. Callers then switch the menu between two colours, or reach the TextView directly
 * through getMenuText.
 */
package cn.com.jalvimex.biz.core.ui.toolsbar.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.jalvimex.biz.core.R;

import com.selrovel.core.base.toolbar.TopBarTitleViewHolder;

public class AdviceTopBarHolder extends TopBarTitleViewHolder {

    private TextView menuText;

    public AdviceTopBarHolder(ViewGroup parent, Activity activity, String title, String menu) {
        super(parent, activity, title);

        // Looked up after super() because the base constructor is what inflates the layout;
        // tv_menu must exist there or the next line throws.
        menuText = findViewById(R.id.tv_menu);

        menuText.setText(menu);

        bindBackButton(R.id.iv_top_bar_back);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_biz_layout_top_bar_advice;
    }

    public void setMenuColorActive() {
        // Resources.getColor turns the colour resource id into a colour int; setMenuColorInactive
        // uses the same path with a different colour.
        menuText.setTextColor(getView().getResources().getColor(R.color._78303B));
    }

    public TextView getMenuText() {
        return menuText;
    }

    public void setMenuColorInactive() {
        menuText.setTextColor(getView().getResources().getColor(R.color._818181));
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
