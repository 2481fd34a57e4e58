/*
 * Wires an AudioDialog's layout into its fields and sends clicks on the submit, play/pause and
 * arrow views to its onClick. The constructor looks up each view by id, stores it on the target,
 * and keeps the three clickable views so their listeners can be detached later. Call unbind once,
 * after construction and when the views are no longer needed; a second call throws.
 */
package cn.com.jalvimex.biz.core.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jalvimex.biz.core.R;

public class AudioDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private AudioDialog target;

  private View submitView;

  private View playPauseView;

  private View arrowView;

  @UiThread
  public AudioDialog_ViewBinding(AudioDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source; the description string only feeds that error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    // Debounced listener, so a burst of rapid taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvDesText = Utils.findRequiredViewAsType(source, R.id.tv_des_text, "field 'mTvDesText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_play_pause, "field 'mIvPlayPause' and method 'onClick'");
    target.mIvPlayPause = Utils.castView(view, R.id.iv_play_pause, "field 'mIvPlayPause'", ImageView.class);
    playPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'mTvTime1'", TextView.class);
    target.mTvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'mTvTime2'", TextView.class);
    target.mPbBar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'mPbBar'", SeekBar.class);
    // The arrow has no field on the target; it is kept here only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_arrow, "method 'onClick'");
    arrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioDialog target = this.target;
    // Guards against a repeat unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSubmit = null;
    target.mTvDesText = null;
    target.mIvPlayPause = null;
    target.mTvTime1 = null;
    target.mTvTime2 = null;
    target.mPbBar = null;

    // Removing the listeners drops the anonymous classes' hold on the target, so the views no
    // longer keep the dialog alive.
    submitView.setOnClickListener(null);
    submitView = null;
    playPauseView.setOnClickListener(null);
    playPauseView = null;
    arrowView.setOnClickListener(null);
    arrowView = null;
  }
}
