/*
 * Base class for the share builders: it holds an Activity context, one ShareAction created at
 * construction, the target platform, a listener and optional text. Subclasses attach their media
 * to shareAction and then call share(), which asks ShareHelper whether the platform app is
 * installed before sending with a ShareCallback that wraps the listener.
 */
package cn.torvavel.share;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 不直接实例化,根据需要使用Share的子类或创建子类
 */
@SuppressWarnings({"UnusedReturnValue", "unused", "WeakerAccess"})
public class Share {
    protected Context context;
    protected ShareAction shareAction;
    protected OnShareListener listener;
    protected SHARE_MEDIA platform;
    // Public and not checked here; each subclass decides whether text is required and how it is
    // used.
    public String text;

    public Share(@NonNull Context context) {
        if (context instanceof Activity) {
            this.context = context;
        } else {
            throw new IllegalArgumentException("Context must be an Activity");
        }
        shareAction = new ShareAction((Activity) context);
    }

    public Share setListener(@NonNull OnShareListener listener) {
        this.listener = listener;
        return this;
    }

    public Share setPlatform(@NonNull SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public void share() {
        OnShareListener listener = this.listener;
        // Returns without sending when the app is missing; isPlatformInstalled has then already
        // told the listener, if there is one.
        if (!ShareHelper.isPlatformInstalled(this.context, this.platform, listener)) return;
        shareAction.setPlatform(this.platform).setCallback(new ShareCallback(listener)).share();
    }


    public Share setText(String text) {
        this.text = text;
        return this;
    }

}
