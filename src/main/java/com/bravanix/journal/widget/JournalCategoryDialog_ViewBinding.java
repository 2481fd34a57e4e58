/*
 * ButterKnife binding for JournalCategoryDialog. It injects the recycler and routes clicks on the
 * cancel view to the dialog's onViewClicked. It keeps the cancel view so that unbind can detach
 * its listener. unbind can run only once, and it clears both the injected field and the click
 * wiring.
 */
package com.bravanix.journal.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravanix.journal.R;

public class JournalCategoryDialog_ViewBinding implements Unbinder {
  private JournalCategoryDialog target;

  private View view;

  @UiThread
  public JournalCategoryDialog_ViewBinding(JournalCategoryDialog target) {
    // With no explicit root, views are looked up under the dialog window's decor view, so the
    // content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JournalCategoryDialog_ViewBinding(final JournalCategoryDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a
    // MaxHeightRecyclerView, so the layout must contain it.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.base_journal_category_recyler, "field 'recycler'", MaxHeightRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.journal_category_cancel_tv, "method 'onViewClicked'");
    this.view = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before the dialog's own
    // ThrottleGuard check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JournalCategoryDialog target = this.target;
    // A second unbind throws, because the target reference is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    // Removing the click listener drops the anonymous class's reference to the dialog.
    view.setOnClickListener(null);
    view = null;
  }
}
