/*
 * Connects a MineFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it and stores it in the fragment's fields. It also gives the four clickable views
 * debouncing listeners that all call onViewClicked. unbind reverses all of this and works only
 * once per binding.
 */
package com.bravanix.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields. unbind sets it to null, which makes a second
   * unbind fail.
   */
  private MineFragment target;

  /**
   * The clickable views are held here only so unbind can remove their listeners.
   */
  private View unloginedImgView;

  private View clickLoginView;

  private View editButtonView;

  private View settingButtonView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the view is missing or of another type, naming the quoted
    // field. The layout ids and field types must therefore match.
    target.loginedLayout = Utils.findRequiredViewAsType(source, R.id.mine_logined_layout, "field 'loginedLayout'", RelativeLayout.class);
    target.unLoginedLayout = Utils.findRequiredViewAsType(source, R.id.mine_unlogined_layout, "field 'unLoginedLayout'", LinearLayout.class);
    target.mainRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_mainitem_recyler, "field 'mainRecyclerView'", RecyclerView.class);
    target.operationRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_operation_recyler, "field 'operationRecyclerView'", RecyclerView.class);
    // The logged-out avatar is both a bound field and a click target, so it is found once and then
    // cast. The other three click targets are not stored in the fragment.
    view = Utils.findRequiredView(source, R.id.mine_unlogined_headimg_img, "field 'unloginedImg' and method 'onViewClicked'");
    target.unloginedImg = Utils.castView(view, R.id.mine_unlogined_headimg_img, "field 'unloginedImg'", ImageView.class);
    unloginedImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loginedImg = Utils.findRequiredViewAsType(source, R.id.mine_headimg_img, "field 'loginedImg'", ImageView.class);
    target.usernameTv = Utils.findRequiredViewAsType(source, R.id.mine_username_tv, "field 'usernameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_unlogined_clicklogin_tv, "method 'onViewClicked'");
    clickLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_edit_btn, "method 'onViewClicked'");
    editButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_setting_btn, "method 'onViewClicked'");
    settingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Throwing on a second call stops unbind from running again against references already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginedLayout = null;
    target.unLoginedLayout = null;
    target.mainRecyclerView = null;
    target.operationRecyclerView = null;
    target.unloginedImg = null;
    target.loginedImg = null;
    target.usernameTv = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that call back into the fragment.
    unloginedImgView.setOnClickListener(null);
    unloginedImgView = null;
    clickLoginView.setOnClickListener(null);
    clickLoginView = null;
    editButtonView.setOnClickListener(null);
    editButtonView = null;
    settingButtonView.setOnClickListener(null);
    settingButtonView = null;
  }
}
