/*
 * Connects RecommendNewsCommentHolder's three view fields to the views with matching ids under the
 * source view, and clears them on unbind. ButterKnife.bind in the holder's constructor creates
 * this object.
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

public class RecommendNewsCommentHolder_ViewBinding implements Unbinder {
    private RecommendNewsCommentHolder target;

    @UiThread
    public RecommendNewsCommentHolder_ViewBinding(RecommendNewsCommentHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, so a mismatched
        // layout fails when the holder is created rather than later in bindView.
        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendNewsCommentHolder target = this.target;
        // target is cleared before the fields are nulled, so a second unbind call throws instead
        // of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_cover = null;
        target.tv_title = null;
        target.tv_tag = null;
    }
}
