/*
 * Connects RecommendNewsHolder's recycler, title bar, title text and parent container to the views
 * with matching ids in the source view, and nulls those fields on unbind.
 */
package com.bravanix.widget.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.widget.R;

public class RecommendNewsHolder_ViewBinding implements Unbinder {
    private RecommendNewsHolder target;

    @UiThread
    public RecommendNewsHolder_ViewBinding(RecommendNewsHolder target, View source) {
        this.target = target;

        // The first three lookups also check the view's type. ll_parent only has to exist, because
        // its field is a plain View. A missing id throws when the holder is created.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ll_parent = Utils.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendNewsHolder target = this.target;
        // Nulling target before the fields makes a repeated unbind throw rather than run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.rlTitle = null;
        target.tvTitle = null;
        target.ll_parent = null;
    }
}
