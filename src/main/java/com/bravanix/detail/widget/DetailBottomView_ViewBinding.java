/*
 * Binds DetailBottomView's view fields by finding each resource id in a source view and casting it
 * to the field's type, and clears them all again on unbind. Construction must happen on the UI
 * thread after the layout has been inflated. unbind can succeed only once, because it drops the
 * target reference.
 */
package com.bravanix.detail.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.detail.R;

public class DetailBottomView_ViewBinding implements Unbinder {
  private DetailBottomView target;

  @UiThread
  public DetailBottomView_ViewBinding(DetailBottomView target) {
    // The view serves as its own source, since DetailBottomView holds the inflated layout as its
    // children.
    this(target, target);
  }

  @UiThread
  public DetailBottomView_ViewBinding(DetailBottomView target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if its id is absent or holds another
    // view type, so a layout missing any of these twelve ids breaks construction.
    target.llAddBookStore1 = Utils.findRequiredViewAsType(source, R.id.ll_add_book_store1, "field 'llAddBookStore1'", LinearLayout.class);
    target.tvReadFree = Utils.findRequiredViewAsType(source, R.id.tv_read_free, "field 'tvReadFree'", TextView.class);
    target.tvBuy1 = Utils.findRequiredViewAsType(source, R.id.tv_buy1, "field 'tvBuy1'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.tvAddShelf2 = Utils.findRequiredViewAsType(source, R.id.tv_add_shelf2, "field 'tvAddShelf2'", TextView.class);
    // tvRead is looked up under the tv_buy2 id.
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_buy2, "field 'tvRead'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.tvAddShelf1 = Utils.findRequiredViewAsType(source, R.id.tv_add_shelf1, "field 'tvAddShelf1'", TextView.class);
    target.ivAddShelf1 = Utils.findRequiredViewAsType(source, R.id.iv_add_shelf1, "field 'ivAddShelf1'", ImageView.class);
    target.tvAddShelf3 = Utils.findRequiredViewAsType(source, R.id.tv_add_shelf3, "field 'tvAddShelf3'", TextView.class);
    target.tvBuy3 = Utils.findRequiredViewAsType(source, R.id.tv_buy3, "field 'tvBuy3'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailBottomView target = this.target;
    // A second unbind throws instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAddBookStore1 = null;
    target.tvReadFree = null;
    target.tvBuy1 = null;
    target.ll1 = null;
    target.tvAddShelf2 = null;
    target.tvRead = null;
    target.ll2 = null;
    target.tvAddShelf1 = null;
    target.ivAddShelf1 = null;
    target.tvAddShelf3 = null;
    target.tvBuy3 = null;
    target.ll3 = null;
  }
}
