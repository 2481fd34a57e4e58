/*
 * Connects CommonRecommendDetailHeader's four view fields to views found under a source view, and
 * clears them again. The constructor fills every field at bind time. Unbind may run once, and
 * afterwards the target is dropped and the fields are null.
 */
package com.bravanix.home.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obribex.view.ratio.RatioFrameLayout;
import com.bravanix.detail.widget.CollapsedTextView;
import com.bravanix.home.R;

public class CommonRecommendDetailHeader_ViewBinding implements Unbinder {
    private CommonRecommendDetailHeader target;

    @UiThread
    public CommonRecommendDetailHeader_ViewBinding(CommonRecommendDetailHeader target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type fails here, and the
        // quoted field name goes into the error.
        target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
        target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", CollapsedTextView.class);
        target.view_headerLine = Utils.findRequiredView(source, R.id.view_headerLine, "field 'view_headerLine'");
        target.fl_ratio = Utils.findRequiredViewAsType(source, R.id.fl_ratio, "field 'fl_ratio'", RatioFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonRecommendDetailHeader target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_category = null;
        target.tv_introduction = null;
        target.view_headerLine = null;
        target.fl_ratio = null;
    }
}
