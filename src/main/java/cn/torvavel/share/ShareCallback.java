/*
 * Adapts an OnShareListener to the SDK's UMShareListener. Each of the four SDK callbacks calls the
 * listener's method of the same name with the same arguments.
 */
package cn.torvavel.share;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Passes the SDK's outcome of a share on to an OnShareListener. A null listener hears nothing.
 */
public class ShareCallback implements UMShareListener {
    /**
     * The listener is fixed at construction and may be null, which is why every forwarding method
     * checks it.
     */
    private final OnShareListener listener;

    public ShareCallback(OnShareListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
        if (listener != null) {
            listener.onStart(platform);
        }
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        if (listener != null) {
            listener.onResult(platform);
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // The SDK's throwable is passed on unchanged.
        if (listener != null) {
            listener.onError(platform, t);
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        if (listener != null) {
            listener.onCancel(platform);
        }
    }
}
