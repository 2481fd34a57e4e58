/*
 * Binds the views of a VideoDetailActivity layout to its fields and wires click handlers for play,
 * share and back. The constructor looks up each view by id in the source view, which defaults to
 * the window's decor view, casts it to the field's type, and attaches debounced listeners that
 * call the activity's onPlay, onShare and onBack. The three clickable views are kept in this
 * binder's own fields so that unbind can detach their listeners later. Call unbind at most once:
 * it clears the activity's fields and listeners, and a second call throws.
 */
package com.bravanix.detail.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obribex.view.ratio.RatioFrameLayout;
import com.bravanix.detail.R;

import zjol.com.cn.tab_layout.SlidingTabLayout;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  private VideoDetailActivity target;

  private View playView;

  private View backView;

  private View shareView;

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // Binding against the decor view means every id is searched across the whole activity window,
    // so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.detail_container, "field 'mContainer'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    // The description names both the field and the method so a missing view reports both. The raw
    // View is then cast separately because the same view also gets a listener.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onPlay'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlay();
      }
    });
    target.mVideoContainer = Utils.findRequiredViewAsType(source, R.id.video_container, "field 'mVideoContainer'", RatioFrameLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.tvWriteComment = Utils.findRequiredViewAsType(source, R.id.tv_write_comment, "field 'tvWriteComment'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'viewStub'", ViewStub.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_top_bar_share, "field 'ivTopBarShare' and method 'onShare'");
    target.ivTopBarShare = Utils.castView(view, R.id.iv_top_bar_share, "field 'ivTopBarShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShare();
      }
    });
    // The back button has no field on the activity, so this binder holds it only in backView for
    // its click handler.
    view = Utils.findRequiredView(source, R.id.iv_top_bar_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailActivity target = this.target;
    // Clearing target first means a second unbind hits this exception instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.ivImage = null;
    target.ivPlay = null;
    target.mVideoContainer = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.tvWriteComment = null;
    target.tvBuy = null;
    target.viewStub = null;
    target.contentContainer = null;
    target.ivTopBarShare = null;

    // Removing each listener drops the anonymous class and its captured activity reference, so
    // these views no longer hold the activity.
    playView.setOnClickListener(null);
    playView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
