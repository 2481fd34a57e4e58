/*
 * Fills the hot-label and count TextView fields of a VideoDetailTextHolder from its item view, and
 * nulls them on unbind.
 */
package cn.com.jalvimex.comment.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jalvimex.comment.R;

public class VideoDetailTextHolder_ViewBinding implements Unbinder {
  private VideoDetailTextHolder holder;

  @UiThread
  public VideoDetailTextHolder_ViewBinding(VideoDetailTextHolder holder, View source) {
    this.holder = holder;

    holder.mTvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'mTvHot'", TextView.class);
    // Required lookup: a missing id or a view that is not a TextView fails here rather than later
    // in bindView.
    holder.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mTvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailTextHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Any further unbind call after this throws.
    this.holder = null;

    holder.mTvHot = null;
    holder.mTvNum = null;
  }
}
