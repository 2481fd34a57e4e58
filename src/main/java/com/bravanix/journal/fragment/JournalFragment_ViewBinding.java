/*
 * Connects JournalFragment's two annotated view fields to the views in a given layout, and clears
 * them again. The constructor fills harvestHeader and recycler by id, and unbind sets them to
 * null. unbind may run only once per binding.
 */
package com.bravanix.journal.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.journal.R;
import com.bravanix.widget.widget.HarvestMainHeader;

public class JournalFragment_ViewBinding implements Unbinder {
  private JournalFragment target;

  @UiThread
  public JournalFragment_ViewBinding(JournalFragment target, View source) {
    this.target = target;

    // Required lookups: each is given a description naming the field it fills, and each result is
    // cast to the field's type.
    target.harvestHeader = Utils.findRequiredViewAsType(source, R.id.harvest_header, "field 'harvestHeader'", HarvestMainHeader.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JournalFragment target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.harvestHeader = null;
    target.recycler = null;
  }
}
