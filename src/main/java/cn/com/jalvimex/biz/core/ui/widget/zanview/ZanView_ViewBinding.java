/*
 * A ButterKnife Unbinder for ZanView. The constructors look up both image views in source by ID
 * and assign them to the target's fields, and unbind clears those fields. unbind can run only
 * once: a second call throws IllegalStateException because target has already been set to null.
 */
package cn.com.jalvimex.biz.core.ui.widget.zanview;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jalvimex.biz.core.R;

/**
 * 点赞控件绑定
 */
public class ZanView_ViewBinding implements Unbinder {
    private ZanView target;

    @UiThread
    public ZanView_ViewBinding(ZanView target) {
        this(target, target);
    }

    @UiThread
    public ZanView_ViewBinding(ZanView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is not found or the view is not an ImageView.
        // The quoted field name is used in that error message.
        target.ivNotPrise = Utils.findRequiredViewAsType(source, R.id.iv_not_prise, "field 'ivNotPrise'", ImageView.class);
        target.ivPrise = Utils.findRequiredViewAsType(source, R.id.iv_prise, "field 'ivPrise'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZanView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNotPrise = null;
        target.ivPrise = null;
    }
}
