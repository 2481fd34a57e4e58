/*
 * Binds AuthorDetailSuperActivity's view fields by looking up each view id in a source view and
 * assigning the result to the matching field. The one-argument constructor uses the activity
 * window's decor view as the source. unbind nulls every field and its own target, so a second
 * unbind throws.
 */
package com.bravanix.detail.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obribex.view.fitsys.FitWindowsFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.bravanix.detail.R;

public class AuthorDetailSuperActivity_ViewBinding implements Unbinder {
  private AuthorDetailSuperActivity target;

  @UiThread
  public AuthorDetailSuperActivity_ViewBinding(AuthorDetailSuperActivity target) {
    // Using the decor view means the lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorDetailSuperActivity_ViewBinding(AuthorDetailSuperActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type, so the layout must contain all sixteen views.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.rlSpandTopbar = Utils.findRequiredViewAsType(source, R.id.rl_spand_topbar, "field 'rlSpandTopbar'", RelativeLayout.class);
    target.rlFoldTopbar = Utils.findRequiredViewAsType(source, R.id.rl_fold_topbar, "field 'rlFoldTopbar'", FitWindowsFrameLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llAuthorDes = Utils.findRequiredViewAsType(source, R.id.ll_author_des, "field 'llAuthorDes'", LinearLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.tvTopBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_bar_title, "field 'tvTopBarTitle'", TextView.class);
    target.ivSpandBack = Utils.findRequiredViewAsType(source, R.id.iv_spand_back, "field 'ivSpandBack'", ImageView.class);
    target.ivTopBarBack = Utils.findRequiredViewAsType(source, R.id.iv_top_bar_back, "field 'ivTopBarBack'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
    target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'tvAvatar'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and cleared before the fields are reset. A later call then
    // finds null and throws instead of clearing the fields twice.
    AuthorDetailSuperActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to the views after unbinding.
    target.recycler = null;
    target.rlSpandTopbar = null;
    target.rlFoldTopbar = null;
    target.appBar = null;
    target.tvDes = null;
    target.ivArrow = null;
    target.llAuthorDes = null;
    target.ivAvatar = null;
    target.tvAuthor = null;
    target.tvIdentity = null;
    target.tvTopBarTitle = null;
    target.ivSpandBack = null;
    target.ivTopBarBack = null;
    target.container = null;
    target.tvAvatar = null;
    target.ivShare = null;
  }
}
