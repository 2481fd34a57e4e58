/*
 * Binds PhotoHolder's image and check box fields to ids in the photo item view and sets them back
 * to null on unbind. A missing view or a view of the wrong type throws during construction. unbind
 * may run only once, because a second call finds target already cleared and throws.
 */
package com.bravanix.me.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.me.R;

public class PhotoAdapter$PhotoHolder_ViewBinding implements Unbinder {
  private PhotoAdapter.PhotoHolder target;

  @UiThread
  public PhotoAdapter$PhotoHolder_ViewBinding(PhotoAdapter.PhotoHolder target, View source) {
    this.target = target;

    target.mPhotoImg = Utils.findRequiredViewAsType(source, R.id.photo_item_img, "field 'mPhotoImg'", ImageView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.photo_item_add_check, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoAdapter.PhotoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields is what makes a repeated unbind
    // detectable.
    this.target = null;

    target.mPhotoImg = null;
    target.mCheckBox = null;
  }
}
