/*
 * Supplies a titled top bar with a back icon and a text menu and exposes both through getters; the
 * menu's text and action are left to the caller.
 */
package cn.com.jalvimex.biz.core.ui.toolsbar.holder;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.jalvimex.biz.core.R;

import com.selrovel.core.base.toolbar.TopBarTitleViewHolder;

public class PhotosTopBarHolder extends TopBarTitleViewHolder {

    private TextView menuText;
    private TextView titleText;
    private ImageView backIcon;

    public PhotosTopBarHolder(ViewGroup parent, Activity activity, String title) {
        super(parent, activity, title);

        menuText = findViewById(R.id.tv_menu);
        backIcon = findViewById(R.id.iv_top_bar_back);

        // Binding sets the back icon's click listener, so a listener set later through getBackIcon
        // replaces the back handling.
        bindBackButton(R.id.iv_top_bar_back);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_biz_layout_top_bar_photos;
    }

    public ImageView getBackIcon() {
        return backIcon;
    }

    public TextView getMenuText() {
        return menuText;
    }

}
