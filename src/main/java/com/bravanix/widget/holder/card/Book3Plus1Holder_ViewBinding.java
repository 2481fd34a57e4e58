/*
 * Binds the holder's eight view fields to views found by id under the given root, covering the
 * title bar, the large first-book block and the row, and clears all of them on unbind.
 */
package com.bravanix.widget.holder.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.widget.R;

public class Book3Plus1Holder_ViewBinding implements Unbinder {
    private Book3Plus1Holder target;

    @UiThread
    public Book3Plus1Holder_ViewBinding(Book3Plus1Holder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the requested type, naming
        // the quoted field in the message. A layout missing any of these views therefore fails at
        // construction rather than later in bindView.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
        target.rlBookTop = Utils.findRequiredViewAsType(source, R.id.rl_book_top, "field 'rlBookTop'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Book3Plus1Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind throw, and nulling each field
        // drops the holder's references to its views.
        this.target = null;

        target.recycler = null;
        target.tvRecommendTitle = null;
        target.rlTitle = null;
        target.ivCover = null;
        target.tvTitle = null;
        target.tvDes = null;
        target.tvOther = null;
        target.rlBookTop = null;
    }
}
