/*
 * Binds PaymentSetMealDetailActivity's fields to views under a root view. Clicks on the
 * description and both back buttons go to target.onClick through debounced listeners. Those three
 * views serve as both a field and a click source, so each is found once, cast for the field, and
 * kept for unbind. unbind nulls every field, removes the three listeners and throws if it is
 * called a second time.
 */
package com.bravanix.payment.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obribex.view.fitsys.FitWindowsFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.bravanix.payment.R;
import com.bravanix.payment.widget.PaymentExpandTextView;

import zjol.com.cn.tab_layout.SlidingTabLayout;

public class PaymentSetMealDetailActivity_ViewBinding implements Unbinder {
  private PaymentSetMealDetailActivity target;

  private View descriptionView;

  private View backView;

  private View backBlackView;

  @UiThread
  public PaymentSetMealDetailActivity_ViewBinding(PaymentSetMealDetailActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentSetMealDetailActivity_ViewBinding(final PaymentSetMealDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when its id is missing or the view has the wrong type, so the layout must
    // contain every id listed here.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    // ll_set_meal_detail and ll_empty are declared as plain View, so no type check is needed.
    target.ll_set_meal_detail = Utils.findRequiredView(source, R.id.ll_set_meal_detail, "field 'll_set_meal_detail'");
    target.tab_mealCategory = Utils.findRequiredViewAsType(source, R.id.tab_mealCategory, "field 'tab_mealCategory'", SlidingTabLayout.class);
    target.vp_Category = Utils.findRequiredViewAsType(source, R.id.vp_Category, "field 'vp_Category'", ViewPager.class);
    target.ll_empty = Utils.findRequiredView(source, R.id.ll_empty, "field 'll_empty'");
    target.tv_emptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_emptyMsg, "field 'tv_emptyMsg'", TextView.class);
    target.iv_emptyImg = Utils.findRequiredViewAsType(source, R.id.iv_emptyImg, "field 'iv_emptyImg'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_delPrice = Utils.findRequiredViewAsType(source, R.id.tv_delPrice, "field 'tv_delPrice'", TextView.class);
    // The quoted text names both the field and the method, so a missing view's error points to
    // both uses.
    view = Utils.findRequiredView(source, R.id.tv_description, "field 'tv_description' and method 'onClick'");
    // castView checks that the view already found is a PaymentExpandTextView before assigning it.
    target.tv_description = Utils.castView(view, R.id.tv_description, "field 'tv_description'", PaymentExpandTextView.class);
    descriptionView = view;
    // This debounce runs before the activity's ThrottleGuard check, so a tap must pass both.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // layout_title_bar and tv_top_bar_title are fields only and get no listener; the activity
    // passes them to the app bar listener.
    target.layout_title_bar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layout_title_bar'", FitWindowsFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_top_bar_back, "field 'iv_top_bar_back' and method 'onClick'");
    target.iv_top_bar_back = Utils.castView(view, R.id.iv_top_bar_back, "field 'iv_top_bar_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The second back button is bound like the first, and both route to the same onClick branch.
    view = Utils.findRequiredView(source, R.id.iv_top_bar_back_black, "field 'iv_top_bar_back_black' and method 'onClick'");
    target.iv_top_bar_back_black = Utils.castView(view, R.id.iv_top_bar_back_black, "field 'iv_top_bar_back_black'", ImageView.class);
    backBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_top_bar_title = Utils.findRequiredViewAsType(source, R.id.tv_top_bar_title, "field 'tv_top_bar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentSetMealDetailActivity target = this.target;
    // target is cleared right after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any later use of these fields on the activity sees null instead of detached
    // views.
    target.appBar = null;
    target.ll_set_meal_detail = null;
    target.tab_mealCategory = null;
    target.vp_Category = null;
    target.ll_empty = null;
    target.tv_emptyMsg = null;
    target.iv_emptyImg = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_delPrice = null;
    target.tv_description = null;
    target.layout_title_bar = null;
    target.iv_top_bar_back = null;
    target.iv_top_bar_back_black = null;
    target.tv_top_bar_title = null;

    // Listeners are cleared on the views kept by this class, since the activity's fields are
    // already null at this point.
    descriptionView.setOnClickListener(null);
    descriptionView = null;
    backView.setOnClickListener(null);
    backView = null;
    backBlackView.setOnClickListener(null);
    backBlackView = null;
  }
}
