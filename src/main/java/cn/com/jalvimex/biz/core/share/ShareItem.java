/*
 * Holds one share option: a display title, an index and the platform it targets. The platform is
 * fixed at construction and has no setter. Title and index can be changed later through public
 * fields or setters. Only the constructor marks the title NonNull; setTitle accepts any value.
 */
package cn.com.jalvimex.biz.core.share;

import androidx.annotation.NonNull;

import com.umeng.socialize.bean.SHARE_MEDIA;

public final class ShareItem {
    private SHARE_MEDIA platform;

    public String title;
    public int shareIndex;

    public ShareItem(int shareIndex, @NonNull String title, SHARE_MEDIA platform) {
        this.shareIndex=shareIndex;
        this.title = title;
        this.platform = platform;
    }

    public String getTitle() {
        return title;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public int getShareIndex() {
        return shareIndex;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShareIndex(int shareIndex) {
        this.shareIndex = shareIndex;
    }
}
