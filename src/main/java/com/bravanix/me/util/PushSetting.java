/*
 * A lazily created singleton that handles push settings. setOpenPush saves the user's choice under
 * "push_status" in shared preferences and switches the push SDK on or off, skipping calls that
 * repeat the current value. checkSystemNotificationPermission shows a dialog whose right button
 * opens the system notification settings for this app. If no activity resolves that intent, it
 * falls back to the app details page.
 */
package com.bravanix.me.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import cn.com.jalvimex.biz.core.ui.dialog.ZBDialog;
import cn.com.jalvimex.push.PushHelper;

import com.bravanix.me.R;
import com.selrovel.core.prefs.SharedPrefsManager;
import com.selrovel.core.utils.AppEnvironment;

import java.util.List;

/**
 * 我的模块推送单例
 */

public class PushSetting {
    /**
     * volatile keeps double-checked locking correct. Without it, another thread could see a
     * reference to a partly constructed instance.
     */
    private volatile static PushSetting mInstance;
    /**
     * Null until the first setOpenPush, which therefore always reaches the push SDK.
     */
    private Boolean isOpenPush;

    public static PushSetting get() {
        // The outer check avoids locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (mInstance == null) {
            synchronized (PushSetting.class) {
                if (mInstance == null) {
                    mInstance = new PushSetting();
                }
            }
        }
        return mInstance;
    }

    /**
     * 打开通知设置页面
     */
    private void openNotificationSetting() {
        Intent intent = new Intent();
        // API 21–25 pass the package and uid as "app_package" and "app_uid" extras. API 26 and up
        // use the platform's package extra key. Below 21 there is no per-app notification page, so
        // the app details page is used.
        if (Build.VERSION.SDK_INT >= 21) {
            if (Build.VERSION.SDK_INT < 26) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", AppEnvironment.getContext().getPackageName());
                intent.putExtra("app_uid", AppEnvironment.getContext().getApplicationInfo().uid);
            } else {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("android.provider.extra.APP_PACKAGE", AppEnvironment.getContext().getPackageName());
            }
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + AppEnvironment.getContext().getPackageName()));
        }
        //去掉不存在的通知选项
        List<ResolveInfo> list = AppEnvironment.getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if ((list == null || list.isEmpty())) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + AppEnvironment.getContext().getPackageName()));
        }
        // The intent is started from the application context rather than an Activity, which needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppEnvironment.getContext().startActivity(intent);
    }

    /**
     * 系统通知权限
     * 安卓5.0以下跳转到应用设置页面，5.0以上跳转到应用设置的通知页面
     */
    public void checkSystemNotificationPermission() {
        ZBDialog dialog = new ZBDialog(AppEnvironment.getActivity());
        dialog.bind(new ZBDialog.DialogBuilder().setMessage("请在手机设置中开启收获的通知权限")
                .setLeftText("取消").setRightText("设置").setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener receives clicks from both buttons. Only the right one opens
                        // settings.
                        if (view.getId() == R.id.btn_right) {
                            openNotificationSetting();
                        }
                    }
                }));
        dialog.show();
    }

    /**
     * 设置是否开启推送
     */
    public void setOpenPush(boolean openPush) {
        // Acts on the first call and then only when the value changes. The preference is written
        // before the push call, so it stays saved even if enabling or disabling throws.
        if (isOpenPush == null || isOpenPush != openPush) {
            isOpenPush = openPush;
            SharedPrefsManager.getInstance().put("push_status", openPush).apply();
            // Exceptions from the push SDK are caught and printed. isOpenPush has already been
            // updated, so a repeat call with the same value will not retry the SDK.
            try {
                Context context = AppEnvironment.getContext();
                if (isOpenPush) {
                    PushHelper.enablePush(context);
                } else {
                    PushHelper.disablePush(context);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
