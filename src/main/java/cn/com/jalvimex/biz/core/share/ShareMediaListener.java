/*
 * Callback reporting which SHARE_MEDIA platform the user picked for sharing.
 */
package cn.com.jalvimex.biz.core.share;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface ShareMediaListener {
    void onShareMediaSelected(SHARE_MEDIA shareMedia);
}
