/*
 * Supplies only the layout for a titled top bar; the title goes straight to the base class and no
 * back button is bound here.
 */
package cn.com.jalvimex.biz.core.ui.toolsbar.holder;

import android.app.Activity;
import android.view.ViewGroup;

import cn.com.jalvimex.biz.core.R;

import com.selrovel.core.base.toolbar.TopBarTitleViewHolder;

public class DailyTopBarHolder extends TopBarTitleViewHolder {

    public DailyTopBarHolder(ViewGroup parent, Activity activity, String title) {
        super(parent, activity, title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_biz_layout_daily_top_bar;
    }
}
