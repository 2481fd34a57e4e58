/*
 * Fills the nine view fields of a BookInfoTopHolder from a source view by id and clears them on
 * unbind; the holder's ButterKnife.bind call creates it before the back and share listeners are
 * attached.
 */
package com.bravanix.detail.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.detail.R;

public class BookInfoTopHolder_ViewBinding implements Unbinder {
  private BookInfoTopHolder target;

  @UiThread
  public BookInfoTopHolder_ViewBinding(BookInfoTopHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the requested type, so the layout
    // must contain all nine views.
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.ivBookCover = Utils.findRequiredViewAsType(source, R.id.iv_book_cover, "field 'ivBookCover'", ImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvBookType = Utils.findRequiredViewAsType(source, R.id.tv_book_type, "field 'tvBookType'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvFreeBook = Utils.findRequiredViewAsType(source, R.id.tv_free_book, "field 'tvFreeBook'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookInfoTopHolder target = this.target;
    // Unbinding twice throws because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The click listeners stay attached to the views, but bindView on this holder would fail once
    // these fields are null.
    target.ivBackground = null;
    target.ivBookCover = null;
    target.tvBookName = null;
    target.tvBookType = null;
    target.tvDiscountPrice = null;
    target.ivBack = null;
    target.ivShare = null;
    target.tvOriginalPrice = null;
    target.tvFreeBook = null;
  }
}
