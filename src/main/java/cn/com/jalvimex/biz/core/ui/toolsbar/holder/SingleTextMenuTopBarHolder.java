/*
 * Supplies a titled top bar with one text menu. The constructor sets the menu label once and keeps
 * no reference, so later access goes through findViewById(R.id.tv_menu).
 */
package cn.com.jalvimex.biz.core.ui.toolsbar.holder;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.jalvimex.biz.core.R;

import com.selrovel.core.base.toolbar.TopBarTitleViewHolder;

/**
 * 说明：一个菜单的顶部栏
 */
public class SingleTextMenuTopBarHolder extends TopBarTitleViewHolder {
    public SingleTextMenuTopBarHolder(ViewGroup parent, Activity activity, String title, String menu) {
        super(parent, activity, title);
        TextView menuView = findViewById(R.id.tv_menu);
        menuView.setText(menu);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_biz_layout_single_text_menu_top_bar;
    }

}
