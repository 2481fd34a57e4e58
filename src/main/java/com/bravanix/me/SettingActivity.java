package com.bravanix.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.config.AppConfig;
import cn.com.jalvimex.biz.core.model.ZBLoginBean;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.color.LoadingDialogManager;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.ui.dialog.ZBDialog;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.HarvestTopBarHolder;

import com.bravanix.me.bean.UserPushSettingResponse;
import com.bravanix.me.network.api.APIManager;
import com.bravanix.me.network.task.LogoutTask;
import com.bravanix.me.network.task.UserPushSettingTask;
import com.bravanix.me.network.task.UserUpdateSettingTask;
import com.bravanix.me.util.CacheDataManager;
import com.bravanix.me.util.PushSetting;
import com.bravanix.me.widget.SwitchView;
import com.selrovel.core.prefs.SharedPrefsManager;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.core.utils.throttle.ThrottleGuard;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SettingActivity extends DailyActivity implements SwitchView.OnSwitchStateChangeListener {

    /**
     * Filled by ButterKnife.bind in onCreate through SettingActivity_ViewBinding, which also
     * routes clicks on the account layout and logout button to onViewClicked.
     */
    @BindView(R2.id.setting_accountmanage_layout)
    RelativeLayout accountmanageLayout;
    @BindView(R2.id.setting_cashlog_tv)
    TextView mClearCacheView;
    @BindView(R2.id.setting_logout_btn)
    TextView logoutBtn;
    @BindView(R2.id.setting_pushmsg_switch)
    SwitchView mSwitchPush;
    private boolean isFirst = true;

    private HarvestTopBarHolder harvestWhiteTopBarHolder;
    private boolean needRequest = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_setting_activity);
        // Must follow setContentView so the views exist, and must precede initView, which reads
        // the bound fields.
        ButterKnife.bind(this);
        initView();
        initCacheInfo();
        // Runs after initView, so a server reply replaces the locally stored push state that
        // initView showed.
        requestPushSetting();
    }

    @Override
    protected View onCreateTopBar(ViewGroup topBar) {

        harvestWhiteTopBarHolder = new HarvestTopBarHolder(topBar, this, getString(R.string.mine_setting));
        return harvestWhiteTopBarHolder.getView();
    }

    private void initView() {
        if (UserManager.getInstance().isLoggedInNonAnonymous()) {
            accountmanageLayout.setVisibility(View.VISIBLE);
            logoutBtn.setVisibility(View.VISIBLE);
        } else {
            accountmanageLayout.setVisibility(View.GONE);
            logoutBtn.setVisibility(View.GONE);
        }
        mSwitchPush.setOnSwitchStateChangeListener(this);
        // Shows the cached push_status value, defaulting to true when nothing is stored, until
        // requestPushSetting returns.
        mSwitchPush.setState(SharedPrefsManager.getInstance().getBoolean("push_status", true));
    }

    @OnClick({R2.id.setting_accountmanage_layout, R2.id.setting_pushmsg_layout, R2.id.setting_clearcash_layout, R2.id.setting_copyright_layout, R2.id.setting_privacy_layout, R2.id.setting_aboutapp_layout, R2.id.setting_logout_btn})
    public void onViewClicked(View view) {
        // When ThrottleGuard.isRepeated() reports true, the click is dropped before any branch
        // runs.
        if (ThrottleGuard.isRepeated()) {
            return;
        }
        // The push layout id is registered for clicks but matches no branch below, so tapping it
        // does nothing here.
        int i = view.getId();
        if (i == R.id.setting_accountmanage_layout) {
            Nav.forContext(this).toPath("/user/account/edit");
        } else if (i == R.id.setting_clearcash_layout) {
            clearCache();
        } else if (i == R.id.setting_copyright_layout) {
            Nav.forContext(this).toUrl(APIManager.getCopyrightUrl());
        } else if (i == R.id.setting_privacy_layout) {
            Nav.forContext(this).toUrl(APIManager.getLicenseUrl());
        } else if (i == R.id.setting_aboutapp_layout) {
            Nav.forContext(this).toPath("/about");
        } else if (i == R.id.setting_logout_btn) {
            logoutDialog();
        }
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        // The loading dialog appears first. Clearing runs on a single-thread executor so it stays
        // off the main thread.
        LoadingDialogManager.getInstance().showWithMessage("正在清理");
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new Runnable() {
            @Override
            public void run() {
                CacheDataManager.clearAllCache(AppEnvironment.getContext());
                // Back on the main handler, 1000 ms later, it stores the current date formatted
                // with the yyyy-MM-dd pattern, refreshes the label and turns the dialog cancelable
                // with a result message.
                AppEnvironment.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AppConfig.getInstance().setLastClearCacheDate(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(new Date()));
                        initCacheInfo();
                        LoadingDialogManager.getInstance().setCancelableWithMessage(true, "清理成功");
                    }
                }, 1000);
            }
        });
        // shutdown lets the already submitted task finish but accepts no new ones, so the thread
        // ends once the clear is done.
        executor.shutdown();
    }

    private void initCacheInfo() {
        String date = AppConfig.getInstance().getLastClearCacheDate();
        // A null or empty stored date shows a fixed never-cleared label. Otherwise a prefix is
        // followed by the stored date string.
        mClearCacheView.setText(TextUtils.isEmpty(date) ? "从未清理" : "上次清理 " + date);
    }

    /**
     * 推送开关
     */
    @Override
    public void onSwitchStateChange(SwitchView view, boolean isOn) {
        // With a null callback the reply is ignored. isOn maps to 1 for on and 0 for off, the same
        // encoding requestPushSetting reads back from daily_hotspot_flag.
        UserUpdateSettingTask userUpdateSettingTask = new UserUpdateSettingTask(null);
        userUpdateSettingTask.setTag(mSwitchPush).exe(isOn ? 1 : 0);
    }

    private void requestPushSetting() {
        new UserPushSettingTask(new BaseLoadCallback<UserPushSettingResponse>() {
            @Override
            public void onSuccess(UserPushSettingResponse obj) {
                // A null reply or a missing setting leaves the switch, stored value and
                // PushSetting unchanged.
                if (obj != null && obj.setting != null) {
                    // Only a flag equal to 1 counts as on. A value of 0, or any other value, turns
                    // the switch off.
                    final boolean openPush = obj.setting.daily_hotspot_flag == 1;
                    mSwitchPush.setState(openPush);
                    SharedPrefsManager.getInstance().put("push_status", openPush).apply();
                    PushSetting.get().setOpenPush(openPush);
                }
            }
        }).setTag(mSwitchPush).exe();
    }

    /**
     * 退出登录
     */
    private void logout() {
        new LogoutTask(new BaseLoadCallback<ZBLoginBean>() {
            @Override
            public void onSuccess(ZBLoginBean obj) {
                // Local logout happens only when the reply carries an account. Otherwise nothing
                // changes and the screen stays open.
                if (obj != null && obj.getAccount() != null) {
                    UserManager.getInstance().logout();
                    accountmanageLayout.setVisibility(View.GONE);
                    logoutBtn.setVisibility(View.GONE);
                    // Sent through LocalBroadcastManager, so only receivers registered inside this
                    // app get it. The screen then closes.
                    Intent intent = new Intent("cn.torvavel.login.action.LOGOUT");
                    LocalBroadcastManager.getInstance(SettingActivity.this).sendBroadcast(intent);
                    finish();
                }
            }
        }).exe();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Any new intent delivered to this running instance closes the screen.
        super.onNewIntent(intent);
        finish();
    }

    private void logoutDialog(){
        ZBDialog dialog = new ZBDialog(this);
        dialog.bind(new ZBDialog.DialogBuilder()
                .setTitle(getString(R.string.dialog_logout))
                .setMessage("")
                .setRightText(getString(R.string.dialog_confirm))
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the logout request starts.
                        dialog.dismiss();
                        logout();
                    }
                }));
        dialog.show();
    }
}
