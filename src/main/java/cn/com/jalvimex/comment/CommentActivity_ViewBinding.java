/*
 * Connects CommentActivity to its layout: the constructor fills the activity's recycler, title and
 * container fields and attaches a debounced click listener on fy_container that forwards to
 * target.onClick. unbind undoes this and works only once, since it clears target and throws on a
 * second call.
 */
package cn.com.jalvimex.comment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommentActivity_ViewBinding implements Unbinder {
    private CommentActivity target;

    private View fyContainerView;

    @UiThread
    public CommentActivity_ViewBinding(CommentActivity target) {
        // Without an explicit root, lookups search the whole window through its decor view, so the
        // activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentActivity_ViewBinding(final CommentActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.comment_container, "field 'mContainer'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.fy_container, "method 'onClick'");
        fyContainerView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CommentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTitleView = null;
        target.mContainer = null;

        // Removing the listener stops the view from holding a path back to the activity after
        // unbinding.
        fyContainerView.setOnClickListener(null);
        fyContainerView = null;
    }
}
