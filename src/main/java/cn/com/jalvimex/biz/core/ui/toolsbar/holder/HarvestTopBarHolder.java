/*
 * Supplies the layout for a titled top bar and binds iv_top_bar_back to the base back logic; that
 * id must exist in the layout or construction throws.
 */
package cn.com.jalvimex.biz.core.ui.toolsbar.holder;

import android.app.Activity;
import android.view.ViewGroup;

import cn.com.jalvimex.biz.core.R;

import com.selrovel.core.base.toolbar.TopBarTitleViewHolder;

public class HarvestTopBarHolder extends TopBarTitleViewHolder {

    public HarvestTopBarHolder(ViewGroup parent, Activity activity, String title) {
        super(parent, activity, title);

        bindBackButton(R.id.iv_top_bar_back);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_biz_layout_top_bar_harvest;
    }

}
