package cn.torvavel.share;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Hears one share from the builders: the SDK's outcome (start, result, error, cancel), a platform
 * whose app is missing, and share data that is missing before anything is sent.
 */
public interface OnShareListener {

    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);

    /**
     * The platform's app is not installed, so nothing was sent. Called on the UI thread.
     */
    void onPlatformNotInstalled(SHARE_MEDIA platform);

    /**
     * TextShare had no text; text is the empty value it had.
     */
    void onTextEmpty(SHARE_MEDIA platform, String text);

    void onImageEmpty(SHARE_MEDIA platform);

    void onUrlEmpty(SHARE_MEDIA platform);

    void onMusicUrlEmpty(SHARE_MEDIA platform);

    /**
     * A mini-program share had no original id.
     */
    void onUserNameEmpty(SHARE_MEDIA platform);
}
