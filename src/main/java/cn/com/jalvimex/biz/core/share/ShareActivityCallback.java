/*
 * Forwards activity results to the Umeng share API once per registration. A share flow registers
 * the shared instance on a LifecycleActivity, and the first onActivityResult removes it before
 * passing the request code, result code and intent to UMShareAPI.
 */
package cn.com.jalvimex.biz.core.share;

import android.content.Intent;

import com.umeng.socialize.UMShareAPI;
import com.selrovel.core.base.LifecycleActivity;
import com.selrovel.core.utils.AppEnvironment;

import java.lang.ref.SoftReference;

public class ShareActivityCallback extends LifecycleActivity.ActivityCallbacks {
    /**
     * Held through a soft reference, so one instance is reused while memory allows and is rebuilt
     * by getInstance after the reference is cleared.
     */
    private static SoftReference<ShareActivityCallback> instance;

    private ShareActivityCallback() {

    }

    public static ShareActivityCallback getInstance() {
        ShareActivityCallback callback = instance != null ? instance.get() : null;
        if (callback == null) {
            callback = new ShareActivityCallback();
            instance = new SoftReference<>(callback);
        }
        return callback;
    }

    @Override
    public void onActivityResult(LifecycleActivity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);
        // Unregistering here makes the callback one-shot, so each share must register it again.
        activity.unregisterActivityCallbacks(this);
        UMShareAPI.get(AppEnvironment.getCurrentContext()).onActivityResult(requestCode, resultCode, data);
    }
}
