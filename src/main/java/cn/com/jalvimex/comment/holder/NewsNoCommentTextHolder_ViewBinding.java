/*
 * Binds the holder's related-text TextView from the item view and clears it again on unbind.
 */
package cn.com.jalvimex.comment.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jalvimex.comment.R;

public class NewsNoCommentTextHolder_ViewBinding implements Unbinder {
  private NewsNoCommentTextHolder holder;

  @UiThread
  public NewsNoCommentTextHolder_ViewBinding(NewsNoCommentTextHolder holder, View source) {
    this.holder = holder;

    // Required lookup: it fails when tv_related is missing or not a TextView, naming mTvRelated in
    // the message.
    holder.mTvRelated = Utils.findRequiredViewAsType(source, R.id.tv_related, "field 'mTvRelated'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsNoCommentTextHolder holder = this.holder;
    // A second unbind throws, because the first one drops the holder reference.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTvRelated = null;
  }
}
