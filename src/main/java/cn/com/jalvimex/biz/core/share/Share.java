/*
 * Holds the messages for missing share data and a Listener adapter over OnShareListener. Each
 * per-field "empty" callback becomes one onPrepareFailed call carrying the matching message, and a
 * missing platform app becomes onPrepared. Subclasses override only the no-op hooks they need. The
 * final overrides keep this routing fixed, so a subclass cannot receive the raw callbacks.
 */
package cn.com.jalvimex.biz.core.share;

import com.umeng.socialize.bean.SHARE_MEDIA;

import cn.torvavel.share.OnShareListener;

/**
 * Share events as the bottom share sheet hears them, and the messages for share data that is
 * missing.
 */
public final class Share {
    /**
     * These are package-private, and each one is passed unchanged as the message of
     * onPrepareFailed.
     */
    static final String TEXT_EMPTY = "分享文字为空";
    static final String IMAGE_EMPTY = "分享图片为空";
    static final String URL_EMPTY = "分享链接为空";
    static final String MUSIC_URL_EMPTY = "音乐链接为空";
    static final String USER_NAME_EMPTY = "小程序原始ID为空";

    /**
     * The private constructor blocks instances, because the class only groups constants and the
     * nested Listener.
     */
    private Share() {
    }

    /**
     * An OnShareListener in the sheet's words: a missing app arrives as onPrepared, missing share
     * data as onPrepareFailed with a message. Every method does nothing unless overridden.
     */
    public abstract static class Listener implements OnShareListener {

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }

        public void onPrepare(SHARE_MEDIA platform) {
        }

        public void onPrepared(SHARE_MEDIA platform) {
        }

        public void onPrepareFailed(SHARE_MEDIA platform, String message) {
        }

        public void onShareLeave(SHARE_MEDIA platform) {
        }

        public void onShareReturn(SHARE_MEDIA platform) {
        }

        public void onShareLaunch(SHARE_MEDIA platform) {
        }

        /**
         * Because this method is final, a missing app reaches subclasses only as onPrepared, which
         * ShareEvents.Listener maps on again to onPlatformUnavailable.
         */
        @Override
        public final void onPlatformNotInstalled(SHARE_MEDIA platform) {
            onPrepared(platform);
        }

        @Override
        public final void onTextEmpty(SHARE_MEDIA platform, String text) {
            // The text argument is dropped, so only the fixed TEXT_EMPTY message is passed on.
            onPrepareFailed(platform, TEXT_EMPTY);
        }

        @Override
        public final void onImageEmpty(SHARE_MEDIA platform) {
            onPrepareFailed(platform, IMAGE_EMPTY);
        }

        @Override
        public final void onUrlEmpty(SHARE_MEDIA platform) {
            onPrepareFailed(platform, URL_EMPTY);
        }

        @Override
        public final void onMusicUrlEmpty(SHARE_MEDIA platform) {
            onPrepareFailed(platform, MUSIC_URL_EMPTY);
        }

        @Override
        public final void onUserNameEmpty(SHARE_MEDIA platform) {
            // A missing mini-program original id is reported like the other missing fields, as
            // onPrepareFailed with USER_NAME_EMPTY.
            onPrepareFailed(platform, USER_NAME_EMPTY);
        }
    }
}
