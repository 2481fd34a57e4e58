/*
 * Binds ChapterHolder's lock icon and title by id from a source view and sets both to null on
 * unbind.
 */
package com.bravanix.detail.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.detail.R;

public class ChapterHolder_ViewBinding implements Unbinder {
  private ChapterHolder target;

  @UiThread
  public ChapterHolder_ViewBinding(ChapterHolder target, View source) {
    this.target = target;

    // Required lookups throw when the layout lacks the id or holds another view type.
    target.ivLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'ivLock'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterHolder target = this.target;
    // A repeated unbind throws, since target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLock = null;
    target.tvTitle = null;
  }
}
