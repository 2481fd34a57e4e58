/*
 * Binds the category holder's text view to its layout by id and clears it on unbind. A second
 * unbind throws because the target reference is already null.
 */
package com.bravanix.journal.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.journal.R;

public class JournalCategoryHolder_ViewBinding implements Unbinder {
  private JournalCategoryHolder target;

  @UiThread
  public JournalCategoryHolder_ViewBinding(JournalCategoryHolder target, View source) {
    this.target = target;

    // A missing id or a view of a different type makes this fail, with the field name in the
    // message.
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.journal_category_item_tv, "field 'tvCategory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JournalCategoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
  }
}
