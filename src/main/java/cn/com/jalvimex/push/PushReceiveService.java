/*
 * Receives callbacks from the push SDK. A new client id is logged and passed to UserManager. A
 * pass-through message is acknowledged to the SDK, its payload decoded as JSON into a PushBody and
 * shown through NotificationHelper. The remaining callbacks are left empty, so pid, online state,
 * command results and SDK notification arrival or clicks cause no action here.
 */
package cn.com.jalvimex.push;

import android.content.Context;

import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.push.bean.PushBody;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.selrovel.core.utils.JsonUtils;
import com.selrovel.core.utils.LogUtils;

/**
 * @describe 接收推送和相关反馈
 */
public class PushReceiveService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int i) {

    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        LogUtils.d("PushReceiveService", "setClientId==" + clientId);
        // Runs on every client id callback, so the same id may be registered more than once.
        UserManager.getInstance().registerClient(clientId);
    }

    /**
     * 透传消息
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        LogUtils.d("PushReceiveService", "PushReceiveService==" + gtTransmitMessage);
        if (gtTransmitMessage == null) {
            return;
        }
        final String taskid = gtTransmitMessage.getTaskId();
        final String messageid = gtTransmitMessage.getMessageId();
        final byte[] payload = gtTransmitMessage.getPayload();
        // The acknowledgement goes out before the payload is checked, so messages with no payload
        // are acknowledged too.
        PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        if (payload != null) {
            // Decoded with the platform default charset, which is UTF-8 on Android.
            String data = new String(payload);
            try {
                PushBody pushBody = JsonUtils.parseObject(data,PushBody.class);
                if (pushBody != null) {
                    NotificationHelper.getInstance(this).showNotification(pushBody);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 接收 cid 在线状态
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean b) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }
}
