/*
 * Wires the unregister button in an UnregisterActivity's view tree to the activity's onViewClicked
 * handler through a debouncing click listener, and removes that wiring on unbind. The button is
 * kept in a field so unbind can clear its listener; a second unbind throws because target is
 * nulled first.
 */
package com.bravanix.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UnregisterActivity_ViewBinding implements Unbinder {
  private UnregisterActivity target;

  private View unregisterBtn;

  @UiThread
  public UnregisterActivity_ViewBinding(UnregisterActivity target) {
    // With no source view given, the button is looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnregisterActivity_ViewBinding(final UnregisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.unregister_btn, "method 'onViewClicked'");
    unregisterBtn = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    unregisterBtn.setOnClickListener(null);
    unregisterBtn = null;
  }
}
