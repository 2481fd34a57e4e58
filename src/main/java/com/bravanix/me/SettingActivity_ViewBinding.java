/*
 * Connects SettingActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each view by id under a root view, which defaults to the window's decor
 * view. It assigns the four fields and puts a DebouncingOnClickListener on seven views, each
 * forwarding to onViewClicked. Those seven views are kept in fields so unbind can remove their
 * listeners and null the activity's fields; unbind may succeed only once.
 */
package com.bravanix.me;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravanix.me.widget.SwitchView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and used there as the already-cleared marker.
   */
  private SettingActivity target;

  /**
   * Each of the seven view fields holds one clickable view, kept only so unbind can detach its
   * listener.
   */
  private View view2721;

  private View view2726;

  private View view2728;

  private View view2724;

  private View view2725;

  private View view2727;

  private View view2720;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the decor view as the search root, so any view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, with a message naming both the field and the
    // handler method. castView then checks the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.setting_accountmanage_layout, "field 'accountmanageLayout' and method 'onViewClicked'");
    target.accountmanageLayout = Utils.castView(view, R.id.setting_accountmanage_layout, "field 'accountmanageLayout'", RelativeLayout.class);
    view2721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The switch and the cache label get no click handler, so lookup and type check happen in one
    // call.
    target.mSwitchPush = Utils.findRequiredViewAsType(source, R.id.setting_pushmsg_switch, "field 'mSwitchPush'", SwitchView.class);
    target.mClearCacheView = Utils.findRequiredViewAsType(source, R.id.setting_cashlog_tv, "field 'mClearCacheView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_logout_btn, "field 'logoutBtn' and method 'onViewClicked'");
    target.logoutBtn = Utils.castView(view, R.id.setting_logout_btn, "field 'logoutBtn'", TextView.class);
    view2726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The push layout gets a listener but no field, since the activity declares none for it.
    view = Utils.findRequiredView(source, R.id.setting_pushmsg_layout, "method 'onViewClicked'");
    view2728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_clearcash_layout, "method 'onViewClicked'");
    view2724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_copyright_layout, "method 'onViewClicked'");
    view2725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_privacy_layout, "method 'onViewClicked'");
    view2727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_aboutapp_layout, "method 'onViewClicked'");
    view2720 = view;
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
    SettingActivity target = this.target;
    // A second call throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountmanageLayout = null;
    target.mSwitchPush = null;
    target.mClearCacheView = null;
    target.logoutBtn = null;

    // Removing each listener drops the anonymous listeners that hold the activity, before the view
    // fields themselves are cleared.
    view2721.setOnClickListener(null);
    view2721 = null;
    view2726.setOnClickListener(null);
    view2726 = null;
    view2728.setOnClickListener(null);
    view2728 = null;
    view2724.setOnClickListener(null);
    view2724 = null;
    view2725.setOnClickListener(null);
    view2725 = null;
    view2727.setOnClickListener(null);
    view2727 = null;
    view2720.setOnClickListener(null);
    view2720 = null;
  }
}
