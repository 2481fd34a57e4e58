/*
 * Connects EditinfoActivity's nickname TextView and avatar CircleImageView fields, and routes
 * clicks on the two layout rows to onViewClicked. Clicks pass through DebouncingOnClickListener,
 * which adds a debounce ahead of the activity's own ThrottleGuard. The clicked views are kept in
 * fields so unbind can remove their listeners. unbind clears the target first, so a second call
 * throws IllegalStateException.
 */
package com.bravanix.me;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrovel.core.ui.widget.CircleImageView;

public class EditinfoActivity_ViewBinding implements Unbinder {
  private EditinfoActivity target;

  private View viewHeadimgLayout;

  private View viewNicknameLayout;

  @UiThread
  public EditinfoActivity_ViewBinding(EditinfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditinfoActivity_ViewBinding(final EditinfoActivity target, View source) {
    this.target = target;

    View view;
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.editinfo_nickname_tv, "field 'nickTv'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.editinfo_headimg_img, "field 'headImg'", CircleImageView.class);
    // findRequiredView throws if the layout lacks this id, so a missing row fails at bind time
    // rather than on click.
    view = Utils.findRequiredView(source, R.id.editinfo_headimg_layout, "method 'onViewClicked'");
    viewHeadimgLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.editinfo_nickname_layout, "method 'onViewClicked'");
    viewNicknameLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditinfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickTv = null;
    target.headImg = null;

    // Removing the listeners drops the click path to the activity once the bindings are cleared.
    viewHeadimgLayout.setOnClickListener(null);
    viewHeadimgLayout = null;
    viewNicknameLayout.setOnClickListener(null);
    viewNicknameLayout = null;
  }
}
