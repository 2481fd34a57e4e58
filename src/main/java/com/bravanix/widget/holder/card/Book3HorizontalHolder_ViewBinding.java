/*
 * Binds the holder's three view fields to views found by id under the given root, and clears them
 * again on unbind.
 */
package com.bravanix.widget.holder.card;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.widget.R;

public class Book3HorizontalHolder_ViewBinding implements Unbinder {
    private Book3HorizontalHolder target;

    @UiThread
    public Book3HorizontalHolder_ViewBinding(Book3HorizontalHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name goes into that error.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Book3HorizontalHolder target = this.target;
        // Clearing target first makes a second unbind throw instead of running again, and nulling
        // the fields drops the holder's references to its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.tvRecommendTitle = null;
        target.rlTitle = null;
    }
}
