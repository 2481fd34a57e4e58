/*
 * Finds the cover, name, author and ratio-frame views by id in the source view and assigns them to
 * the holder. Unbind nulls all four.
 */
package com.bravanix.widget.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obribex.view.ratio.RatioFrameLayout;
import com.bravanix.widget.R;

public class MyBookGridItemHolder_ViewBinding implements Unbinder {
  private MyBookGridItemHolder target;

  @UiThread
  public MyBookGridItemHolder_ViewBinding(MyBookGridItemHolder target, View source) {
    this.target = target;

    // A missing id or a view of a different class makes the lookup throw, so the layout must
    // contain all four views.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.flRatio = Utils.findRequiredViewAsType(source, R.id.fl_ratio, "field 'flRatio'", RatioFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBookGridItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call throw instead of clearing the fields
    // again.
    this.target = null;

    target.ivCover = null;
    target.tvName = null;
    target.tvAuthor = null;
    target.flRatio = null;
  }
}
