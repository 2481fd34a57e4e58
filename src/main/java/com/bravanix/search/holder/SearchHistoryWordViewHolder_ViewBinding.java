/*
 * Fills mFlexLately from the view and sends clicks on iv_delete to the holder's onClick through
 * ButterKnife's DebouncingOnClickListener, which ignores rapid repeat clicks. deleteView is kept
 * so unbind can remove that listener. Unbind works once, and a second call throws
 * IllegalStateException.
 */
package com.bravanix.search.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.bravanix.search.R;

public class SearchHistoryWordViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryWordViewHolder target;

  private View deleteView;

  @UiThread
  public SearchHistoryWordViewHolder_ViewBinding(final SearchHistoryWordViewHolder target,
      View source) {
    this.target = target;

    target.mFlexLately = Utils.findRequiredViewAsType(source, R.id.flex_lately, "field 'mFlexLately'", FlexboxLayout.class);
    View view;
    // Required view: this throws if iv_delete is absent, naming the onClick method in the message.
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryWordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlexLately = null;

    // The listener is removed so the view no longer holds a reference to the target.
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
