/*
 * Looks up the hot-label and count TextViews of a VideoCommentCategoryHolder and nulls them again
 * on unbind.
 */
package cn.com.jalvimex.comment.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jalvimex.comment.R;

public class VideoCommentCategoryHolder_ViewBinding implements Unbinder {
  private VideoCommentCategoryHolder holder;

  @UiThread
  public VideoCommentCategoryHolder_ViewBinding(VideoCommentCategoryHolder holder, View source) {
    this.holder = holder;

    // Both lookups are required and fail if the id is missing or the view is not a TextView.
    holder.mTvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'mTvHot'", TextView.class);
    holder.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mTvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCommentCategoryHolder holder = this.holder;
    // The holder reference is cleared first, so calling unbind twice throws IllegalStateException.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTvHot = null;
    holder.mTvNum = null;
  }
}
