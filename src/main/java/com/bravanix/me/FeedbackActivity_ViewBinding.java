/*
 * Binds the feedback screen's list and its feedback button to views found under a source view.
 * Button clicks go through a debouncing listener to target.onViewClicked. unbind reverses this by
 * clearing the list field and detaching the listener, and it may run only once per binding.
 */
package com.bravanix.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    private View viewFeedbackBtn;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // Uses the activity window's decor view as the root for both lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyler = Utils.findRequiredViewAsType(source, R.id.feedback_list_recyler, "field 'mRecyler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.feedback_btn, "method 'onViewClicked'");
        viewFeedbackBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity target = this.target;
        // The first unbind nulls target, so a second call fails here instead of touching already
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyler = null;

        viewFeedbackBtn.setOnClickListener(null);
        viewFeedbackBtn = null;
    }
}
