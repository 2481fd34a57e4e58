/*
 * Connects CommonRecommendDetailActivity's view fields to views found by id under a root view, and
 * routes clicks on the back and share icons to the activity's onClick through debouncing
 * listeners. It must be built after the activity's layout is set, since a missing required view
 * makes Utils throw. unbind later clears the fields and listeners and may run only once.
 */
package com.bravanix.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravanix.home.R;

public class CommonRecommendDetailActivity_ViewBinding implements Unbinder {
  private CommonRecommendDetailActivity activity;

  /**
   * Kept so unbind can detach the click listeners set on them.
   */
  private View backView;
  private View shareView;

  @UiThread
  public CommonRecommendDetailActivity_ViewBinding(CommonRecommendDetailActivity activity) {
    // The activity's decor view is the lookup root, so every id is searched in the whole window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CommonRecommendDetailActivity_ViewBinding(final CommonRecommendDetailActivity target, View source) {
    this.activity = target;

    // The quoted descriptions only go into the exception thrown when a view is missing or of the
    // wrong type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    backView = view;
    // The debouncing wrapper filters rapid repeat clicks before the activity's own ThrottleGuard
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "field 'img_share' and method 'onClick'");
    target.img_share = Utils.castView(view, R.id.img_share, "field 'img_share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.view_titleBg = Utils.findRequiredView(source, R.id.view_titleBg, "field 'view_titleBg'");
    target.ll_empty = Utils.findRequiredView(source, R.id.ll_empty, "field 'll_empty'");
    target.tv_errorText = Utils.findRequiredViewAsType(source, R.id.tv_errorText, "field 'tv_errorText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonRecommendDetailActivity target = this.activity;
    // A second unbind finds activity null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.activity = null;

    target.recycler = null;
    target.img_back = null;
    target.img_share = null;
    target.tv_title = null;
    target.view_titleBg = null;
    target.ll_empty = null;
    target.tv_errorText = null;

    // Removing the listeners releases the anonymous classes that hold the target activity.
    backView.setOnClickListener(null);
    this.backView = null;
    shareView.setOnClickListener(null);
    this.shareView = null;
  }
}
