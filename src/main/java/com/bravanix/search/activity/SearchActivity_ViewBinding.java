/*
 * Assigns SearchActivity's three view fields from the activity's decor view, or from a given root
 * view, and clears them again on unbind.
 */
package com.bravanix.search.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.search.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity boundSearchActivity;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.boundSearchActivity = target;

    // findRequiredViewAsType throws if the view is absent or of another type. The quoted field
    // name appears in that error.
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.module_search_input, "field 'mInputView'", EditText.class);
    target.ivCross = Utils.findRequiredViewAsType(source, R.id.iv_cross, "field 'ivCross'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.boundSearchActivity;
    // A second unbind throws, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later unbind fails at the check
    // above.
    this.boundSearchActivity = null;

    target.mInputView = null;
    target.ivCross = null;
    target.tvCancel = null;
  }
}
