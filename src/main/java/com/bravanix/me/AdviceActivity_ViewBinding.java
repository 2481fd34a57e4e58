/*
 * Looks up the three views that AdviceActivity uses and assigns them to its fields, and unbind
 * sets those fields back to null.
 */
package com.bravanix.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AdviceActivity_ViewBinding implements Unbinder {
  private AdviceActivity target;

  @UiThread
  public AdviceActivity_ViewBinding(AdviceActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdviceActivity_ViewBinding(AdviceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.adviceEdit = Utils.findRequiredViewAsType(source, R.id.advice_input_edit, "field 'adviceEdit'", EditText.class);
    target.wordsCountTv = Utils.findRequiredViewAsType(source, R.id.advice_wordscount_tv, "field 'wordsCountTv'", TextView.class);
    target.addPhotosRecyler = Utils.findRequiredViewAsType(source, R.id.advice_addphotos_recyler, "field 'addPhotosRecyler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviceActivity target = this.target;
    // A second unbind throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adviceEdit = null;
    target.wordsCountTv = null;
    target.addPhotosRecyler = null;
  }
}
