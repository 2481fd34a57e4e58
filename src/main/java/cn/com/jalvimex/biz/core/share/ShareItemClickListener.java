/*
 * Callback for a tapped share entry, passing the view and its CUSTOM_SHARE_MEDIA value.
 */
package cn.com.jalvimex.biz.core.share;

import android.view.View;

public interface ShareItemClickListener {
    public void onShareItemClick(View view, CUSTOM_SHARE_MEDIA media);
}
