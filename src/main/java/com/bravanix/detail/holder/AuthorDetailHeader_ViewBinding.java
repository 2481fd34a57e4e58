/*
 * Connects an AuthorDetailHeader's two text fields to views found by id in a source view, and
 * clears them again on unbind; ButterKnife.bind in the holder's constructor creates it.
 */
package com.bravanix.detail.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.detail.R;

public class AuthorDetailHeader_ViewBinding implements Unbinder {
  private AuthorDetailHeader target;

  @UiThread
  public AuthorDetailHeader_ViewBinding(AuthorDetailHeader target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorDetailHeader target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCount = null;
  }
}
