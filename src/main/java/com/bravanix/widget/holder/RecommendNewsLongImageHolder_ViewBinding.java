/*
 * Connects RecommendNewsLongImageHolder's single cover field to the ImageView with the matching
 * id, and nulls it on unbind.
 */
package com.bravanix.widget.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.widget.R;

public class RecommendNewsLongImageHolder_ViewBinding implements Unbinder {
    private RecommendNewsLongImageHolder target;

    @UiThread
    public RecommendNewsLongImageHolder_ViewBinding(RecommendNewsLongImageHolder target, View source) {
        this.target = target;

        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendNewsLongImageHolder target = this.target;
        // Once target has been cleared, a repeated unbind throws rather than running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCover = null;
    }
}
