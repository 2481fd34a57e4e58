/*
 * Binds the single related-label TextView from the source view into the holder's mTvRelated field
 * and clears it again in unbind, which may be called only once.
 */
package cn.com.jalvimex.comment.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jalvimex.comment.R;

public class NewsDetailCommentCategoryHolder_ViewBinding implements Unbinder {
    private NewsDetailCommentCategoryHolder target;

    @UiThread
    public NewsDetailCommentCategoryHolder_ViewBinding(NewsDetailCommentCategoryHolder target, View source) {
        this.target = target;

        target.mTvRelated = Utils.findRequiredViewAsType(source, R.id.tv_related, "field 'mTvRelated'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsDetailCommentCategoryHolder target = this.target;
        // target doubles as the bound flag: once it is null, the binding is spent and a second
        // unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRelated = null;
    }
}
