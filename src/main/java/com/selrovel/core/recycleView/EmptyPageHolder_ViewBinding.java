/*
 * Binds EmptyPageHolder's two view fields by id on construction and clears them again on unbind.
 */
package com.selrovel.core.recycleView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrovel.core.R;

public class EmptyPageHolder_ViewBinding implements Unbinder {
    private EmptyPageHolder target;

    @UiThread
    public EmptyPageHolder_ViewBinding(EmptyPageHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or of another type, so a layout
        // without these ids fails here.
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmptyPageHolder target = this.target;
        // Unbinding twice throws, because the first call drops the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvIcon = null;
        target.mTvContent = null;
    }
}
