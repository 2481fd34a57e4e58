/*
 * Binds the content holder's cover image and title text to views in its layout by id and clears
 * both on unbind. Each binding instance serves one holder, and a second unbind throws.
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

public class JournalContentHolder_ViewBinding implements Unbinder {
  private JournalContentHolder target;

  @UiThread
  public JournalContentHolder_ViewBinding(JournalContentHolder target, View source) {
    this.target = target;

    // The field name in the message helps identify the field when the view is missing or has the
    // wrong type.
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.journal_item_cover_img, "field 'imgCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.journal_item_name_tv, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JournalContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCover = null;
    target.tvName = null;
  }
}
