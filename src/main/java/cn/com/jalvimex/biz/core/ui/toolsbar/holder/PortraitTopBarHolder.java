/*
 * Supplies only the layout for a titled top bar; the title is forwarded to the base class and no
 * back button or other view is bound here.
 */
package cn.com.jalvimex.biz.core.ui.toolsbar.holder;

import android.app.Activity;
import android.view.ViewGroup;

import cn.com.jalvimex.biz.core.R;

import com.selrovel.core.base.toolbar.TopBarTitleViewHolder;

public class PortraitTopBarHolder extends TopBarTitleViewHolder {

    public PortraitTopBarHolder(ViewGroup parent, Activity activity, String title) {
        super(parent, activity, title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_biz_layout_portrait_top_bar;
    }
}
