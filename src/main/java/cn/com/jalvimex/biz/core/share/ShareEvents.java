package cn.com.jalvimex.biz.core.share;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Share events as ShareManager hears them.
 */
public final class ShareEvents {

    private ShareEvents() {
    }

    /**
     * Share.Listener in ShareManager's words: a missing app arrives as onPlatformUnavailable,
     * missing share data as onPrepareError with a message. Every method does nothing unless
     * overridden.
     */
    public abstract static class Listener extends Share.Listener {

        public void onPlatformUnavailable(SHARE_MEDIA platform) {
        }

        public void onPrepareError(SHARE_MEDIA platform, String message) {
        }

        public void onReturn(SHARE_MEDIA platform) {
        }

        public void onFinish(SHARE_MEDIA platform) {
        }

        public void onLaunch(SHARE_MEDIA platform) {
        }

        @Override
        public final void onPrepared(SHARE_MEDIA platform) {
            onPlatformUnavailable(platform);
        }

        @Override
        public final void onPrepareFailed(SHARE_MEDIA platform, String message) {
            onPrepareError(platform, message);
        }
    }
}
