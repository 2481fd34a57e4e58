/*
 * Binds the activity's seven view fields by id from a root view, which defaults to the window's
 * decor view, and nulls them again on unbind. Each lookup goes through findRequiredViewAsType,
 * which fails when a view is missing or has another type.
 */
package com.bravanix.detail.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obribex.view.fitsys.FitWindowsLinearLayout;
import com.bravanix.detail.R;
import com.bravanix.detail.widget.DetailBottomView;

public class BookDetailActivity_ViewBinding implements Unbinder {
    private BookDetailActivity target;

    @UiThread
    public BookDetailActivity_ViewBinding(BookDetailActivity target) {
        // The decor view is used as the search root, so every id must exist in the layout set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookDetailActivity_ViewBinding(BookDetailActivity target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.llWhiteTopBar = Utils.findRequiredViewAsType(source, R.id.ll_white_top_bar, "field 'llWhiteTopBar'", FitWindowsLinearLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomContainer'", DetailBottomView.class);
        target.tvUpTitle = Utils.findRequiredViewAsType(source, R.id.tv_up_title, "field 'tvUpTitle'", TextView.class);
        target.viewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'viewStub'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookDetailActivity target = this.target;
        // unbind may run only once: target is cleared before the fields are nulled, so a second
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.llWhiteTopBar = null;
        target.ivBack = null;
        target.ivShare = null;
        target.bottomContainer = null;
        target.tvUpTitle = null;
        target.viewStub = null;
    }
}
