/*
 * Binds JournalDetailActivity's recycler and viewStub fields to views found by id.
 * Utils.findRequiredViewAsType throws if a view is missing or has the wrong type. unbind nulls
 * both fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.bravanix.journal.activity;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.journal.R;

public class JournalDetailActivity_ViewBinding implements Unbinder {
  private JournalDetailActivity target;

  @UiThread
  public JournalDetailActivity_ViewBinding(JournalDetailActivity target) {
    // Searches the window's decor view, which holds the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JournalDetailActivity_ViewBinding(JournalDetailActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.base_journal_detail_recyler, "field 'recycler'", RecyclerView.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'viewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JournalDetailActivity target = this.target;
    // The target is cleared before the fields are nulled, so a repeat call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.viewStub = null;
  }
}
