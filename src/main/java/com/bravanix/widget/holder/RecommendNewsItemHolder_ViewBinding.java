/*
 * Connects RecommendNewsItemHolder's cover, title, time and tag views to the views with matching
 * ids in the source view, and nulls those fields again on unbind.
 */
package com.bravanix.widget.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.widget.R;

public class RecommendNewsItemHolder_ViewBinding implements Unbinder {
    private RecommendNewsItemHolder target;

    @UiThread
    public RecommendNewsItemHolder_ViewBinding(RecommendNewsItemHolder target, View source) {
        this.target = target;

        // Each lookup checks both that the id exists and that the view has the expected type, and
        // throws otherwise, so a layout mismatch shows up when the holder is constructed.
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendNewsItemHolder target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCover = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvTag = null;
    }
}
