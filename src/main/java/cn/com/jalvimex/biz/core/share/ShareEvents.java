package cn.com.jalvimex.biz.core.share;

import com.umeng.socialize.bean.SHARE_MEDIA;

import cn.torvavel.share.OnShareListener;

/**
 * Share events as ShareManager hears them.
 */
public final class ShareEvents {

    private ShareEvents() {
    }

    /**
     * An OnShareListener in ShareManager's words: a missing app arrives as onPlatformUnavailable,
     * missing share data as onPrepareError with a message. Every method does nothing unless
     * overridden.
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
        public final void onPlatformNotInstalled(SHARE_MEDIA platform) {
            onPlatformUnavailable(platform);
        }

        @Override
        public final void onTextEmpty(SHARE_MEDIA platform, String text) {
            onPrepareError(platform, Share.TEXT_EMPTY);
        }

        @Override
        public final void onImageEmpty(SHARE_MEDIA platform) {
            onPrepareError(platform, Share.IMAGE_EMPTY);
        }

        @Override
        public final void onUrlEmpty(SHARE_MEDIA platform) {
            onPrepareError(platform, Share.URL_EMPTY);
        }

        @Override
        public final void onMusicUrlEmpty(SHARE_MEDIA platform) {
            onPrepareError(platform, Share.MUSIC_URL_EMPTY);
        }

        @Override
        public final void onUserNameEmpty(SHARE_MEDIA platform) {
            onPrepareError(platform, Share.USER_NAME_EMPTY);
        }
    }
}
