/*
 * Connects CommentWindowDialog's annotated fields and click handlers to the views of its inflated
 * layout. The constructor looks up each required view by id, casts it to the field type and
 * assigns it on the target; the send, emoji and close views also get debounced click listeners
 * that call onClick or onEmoji. unbind reverses this by clearing the fields and listeners and can
 * run only once.
 */
package cn.com.jalvimex.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jalvimex.biz.core.ui.widget.indicator.CircleIndicator;

public class CommentWindowDialog_ViewBinding implements Unbinder {
  private CommentWindowDialog target;

  /**
   * view1 to view3 keep the clickable views so unbind can remove their listeners after the target
   * fields are cleared.
   */
  private View view1;

  private View view2;

  private View view3;

  @UiThread
  public CommentWindowDialog_ViewBinding(CommentWindowDialog target, View source) {
    this.target = target;

    View view;
    // A required view that is missing from the layout throws, with this text naming the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.iv_send_comment, "field 'ivSendComment' and method 'onClick'");
    target.ivSendComment = Utils.castView(view, R.id.iv_send_comment, "field 'ivSendComment'", TextView.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etInputComment = Utils.findRequiredViewAsType(source, R.id.et_input_comment, "field 'etInputComment'", EditText.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.mTvReplay = Utils.findRequiredViewAsType(source, R.id.tv_replay, "field 'mTvReplay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.module_biz_comment_emoji_keyboard, "field 'mEmojiKeyboard' and method 'onEmoji'");
    target.mEmojiKeyboard = Utils.castView(view, R.id.module_biz_comment_emoji_keyboard, "field 'mEmojiKeyboard'", ImageView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEmoji(v);
      }
    });
    target.mEmojiViewPager = Utils.findRequiredViewAsType(source, R.id.module_biz_comment_emoji_view_pager, "field 'mEmojiViewPager'", ViewPager.class);
    target.mCircleIndicator = Utils.findRequiredViewAsType(source, R.id.module_biz_emoji_indicator, "field 'mCircleIndicator'", CircleIndicator.class);
    target.mEmojiContainer = Utils.findRequiredView(source, R.id.module_biz_comment_emoji_container, "field 'mEmojiContainer'");
    // The close button is only bound to a method, so it has no field on the target and is kept
    // only in view3.
    view = Utils.findRequiredView(source, R.id.iv_close_window, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentWindowDialog target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSendComment = null;
    target.etInputComment = null;
    target.tvCommentNum = null;
    target.mTvReplay = null;
    target.mEmojiKeyboard = null;
    target.mEmojiViewPager = null;
    target.mCircleIndicator = null;
    target.mEmojiContainer = null;

    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
