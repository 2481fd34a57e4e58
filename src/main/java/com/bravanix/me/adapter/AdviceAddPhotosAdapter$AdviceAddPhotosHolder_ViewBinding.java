/*
 * Fills an AdviceAddPhotosHolder's photo, delete and add-photo views from its item view, and
 * clears them on unbind. Each lookup is required and type-checked, so a layout missing one of the
 * three ids fails when the holder is built. A second unbind throws because target is nulled first.
 */
package com.bravanix.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.me.R;

public class AdviceAddPhotosAdapter$AdviceAddPhotosHolder_ViewBinding implements Unbinder {
  private AdviceAddPhotosAdapter.AdviceAddPhotosHolder target;

  @UiThread
  public AdviceAddPhotosAdapter$AdviceAddPhotosHolder_ViewBinding(
      AdviceAddPhotosAdapter.AdviceAddPhotosHolder target, View source) {
    this.target = target;

    target.photoImg = Utils.findRequiredViewAsType(source, R.id.advice_item_photo, "field 'photoImg'", ImageView.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.advice_item_delete, "field 'deleteImg'", ImageView.class);
    target.addPhotoLayout = Utils.findRequiredViewAsType(source, R.id.advice_item_addphoto_layout, "field 'addPhotoLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the holder reachable after the field is cleared.
    AdviceAddPhotosAdapter.AdviceAddPhotosHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImg = null;
    target.deleteImg = null;
    target.addPhotoLayout = null;
  }
}
