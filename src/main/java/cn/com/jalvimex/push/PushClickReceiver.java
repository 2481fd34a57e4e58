/*
 * Handles taps on push notifications: it reads the PushBody from the "push_data" extra and ignores
 * the broadcast if it is missing or of another type.
 */
package cn.com.jalvimex.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.push.bean.PushBody;

import com.selrovel.core.utils.ActivityStack;

/**
 * @describe 推送点击事件
 */
public class PushClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        Parcelable bundle = intent.getParcelableExtra("push_data");
        if (bundle instanceof PushBody) {
            final PushBody pushData = (PushBody) bundle;
            // With at least one activity on the stack, the push is opened right away; otherwise
            // the main launcher route starts with the same push_data key that handleLaunchIntent
            // reads, plus style set to "push".
            if (ActivityStack.getInstance().size() > 0) {
                PushHelper.openPushBody(context, pushData);
            } else {
                Bundle argsBundle = new Bundle();
                argsBundle.putParcelable("push_data", pushData);
                argsBundle.putString("style", "push");
                Nav.forContext(context).setExtras(argsBundle).toPath("/launcher/main");
            }
        }
    }
}
