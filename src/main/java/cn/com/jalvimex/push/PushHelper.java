/*
 * Static entry points for push handling. initPush registers TianmuPushService and
 * PushReceiveService with the PushManager SDK, and enable and disable turn delivery on or off.
 * openPushBody routes an opened push and reports it, whether the push comes from a notification
 * tap or through handleLaunchIntent, which reads push_data from an Activity's launch intent.
 */
package cn.com.jalvimex.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.push.bean.NewsBean;
import cn.com.jalvimex.push.bean.PushBody;
import cn.com.jalvimex.push.request.OpenNewsRequest;
import cn.torvavel.news.analytics.Analytics;

import com.igexin.sdk.PushManager;

import java.util.List;

/**
 * @describe 推送初始化与消息处理
 */
public class PushHelper {

    /**
     * 处理消息内容
     */
    public static void openPushBody(Context context, PushBody push_data) {
        // push_data must not be null; it is dereferenced at once.
        List<NewsBean> news = push_data.getNews();
        // A list of exactly one item opens that item's URL, or does nothing if the URL is empty; a
        // null list, an empty one or two or more items open the message center instead.
        if (news != null && news.size() == 1) {
            NewsBean newsBean = news.get(0);
            if (newsBean != null && !TextUtils.isEmpty(newsBean.getUrl())) {
                Nav.forContext(context).toUrl(newsBean.getUrl());
            }
        } else {
            Nav.forContext(context).toPath("/user/message/center");
        }
        // An id of 0 counts as absent; any other id is reported as opened and logged as an
        // analytics event.
        if (push_data.getId() != 0) {
            new OpenNewsRequest(null).exe(push_data.getId());
            Analytics.create(context, "210007", "通知栏", false)
                    .setEventDetail("从推送打开")
                    .setObjectId(String.valueOf(push_data.getId()))
                    .build().send();
        }
    }

    public static void initPush(Context context) {
        PushManager.getInstance().initialize(context, TianmuPushService.class);
        PushManager.getInstance().registerPushIntentService(context, PushReceiveService.class);
    }

    //处理launch带的data数据
    public static void handleLaunchIntent(Activity activity) {
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                Parcelable bundle = intent.getParcelableExtra("push_data");
                if (bundle instanceof PushBody) {
                    openPushBody(activity, (PushBody) bundle);
                    // Removing the extra keeps a later call on the same intent from opening the
                    // push a second time.
                    intent.removeExtra("push_data");
                }
            }
        }
    }

    public static void disablePush(Context context) {
        PushManager.getInstance().turnOffPush(context);
    }

    public static void enablePush(Context context) {
        PushManager.getInstance().turnOnPush(context);
    }

}
