/*
 * Connects an EmphasisHolder's cover image and title fields to views found in a source view, and
 * clears them again on unbind. The constructor must run before unbind, and unbind works only once.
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

public class EmphasisHolder_ViewBinding implements Unbinder {
  private EmphasisHolder target;

  @UiThread
  public EmphasisHolder_ViewBinding(EmphasisHolder target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmphasisHolder target = this.target;
    // A second unbind call ends up here, because the first call nulls the stored target before it
    // clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
  }
}
