/*
 * Looks up the album item's cover image, name and count views by id and stores them in the
 * holder's fields; unbind throws if called twice and otherwise clears all three fields and the
 * target.
 */
package com.bravanix.me.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.me.R;

public class PhotoGalleryHolder_ViewBinding implements Unbinder {
  private PhotoGalleryHolder target;

  @UiThread
  public PhotoGalleryHolder_ViewBinding(PhotoGalleryHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the layout lacks the id or holds
    // another view type.
    target.albumImg = Utils.findRequiredViewAsType(source, R.id.album_item_cover_img, "field 'albumImg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.album_item_name_tv, "field 'nameTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.album_item_photocount_tv, "field 'countTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoGalleryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.albumImg = null;
    target.nameTv = null;
    target.countTv = null;
  }
}
