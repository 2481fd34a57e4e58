/*
 * Binds the journal holder's cover, time and name views to its layout by id and nulls them on
 * unbind. A second unbind throws because the stored target is already null.
 */
package com.bravanix.journal.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.journal.R;

public class JournalHolder_ViewBinding implements Unbinder {
  private JournalHolder target;

  @UiThread
  public JournalHolder_ViewBinding(JournalHolder target, View source) {
    this.target = target;

    target.imgCover = Utils.findRequiredViewAsType(source, R.id.journal_item_cover_img, "field 'imgCover'", ImageView.class);
    // The time and name views are looked up by separate ids, so each must exist with the stated
    // type or the bind fails.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.journal_item_time_tv, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.journal_item_name_tv, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JournalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCover = null;
    target.tvTime = null;
    target.tvName = null;
  }
}
