/*
 * Looks up a CompatViewPager by the core library's view_pager id and stores it in
 * ImageDetailActivity.viewPager. unbind clears that field and refuses a second call.
 */
package com.bravanix.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrovel.core.ui.widget.CompatViewPager;

public class ImageDetailActivity_ViewBinding implements Unbinder {
    private ImageDetailActivity target;

    @UiThread
    public ImageDetailActivity_ViewBinding(ImageDetailActivity target) {
        // The decor view serves as the search root for the pager lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImageDetailActivity_ViewBinding(ImageDetailActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, cn.com.jalvimex.biz.core.R.id.view_pager, "field 'viewPager'", CompatViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw above.
        this.target = null;

        target.viewPager = null;
    }
}
