/*
 * Fills the hot-word holder's mFlexLately field from R.id.search_hot_word and clears it again on
 * unbind; unbind works once, and a second call throws IllegalStateException.
 */
package com.bravanix.search.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.bravanix.search.R;

public class SearchHotWordViewHolder_ViewBinding implements Unbinder {
  private SearchHotWordViewHolder target;

  @UiThread
  public SearchHotWordViewHolder_ViewBinding(SearchHotWordViewHolder target, View source) {
    this.target = target;

    // Throws if search_hot_word is missing or is not a FlexboxLayout.
    target.mFlexLately = Utils.findRequiredViewAsType(source, R.id.search_hot_word, "field 'mFlexLately'", FlexboxLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHotWordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlexLately = null;
  }
}
