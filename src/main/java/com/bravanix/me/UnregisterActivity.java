/*
 * Account deletion screen with one button, guarded by ThrottleGuard, that starts cancellation.
 * cancellation shows a loading dialog and runs LogOffTask. A reply carrying an account logs out
 * locally, dismisses the dialog, sends the local logout broadcast, shows a success toast, opens
 * /setting with new-task flags and finishes. A reply without an account, or an error, instead
 * updates the loading dialog with a failure message.
 */
package com.bravanix.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.model.ZBLoginBean;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.color.LoadingDialogManager;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.HarvestTopBarHolder;

import com.bravanix.me.network.task.LogOffTask;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.core.utils.throttle.ThrottleGuard;

/**
 * 注销界面
 */
public class UnregisterActivity extends DailyActivity {
    private HarvestTopBarHolder harvestWhiteTopBarHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_unregister_activity);
        // bind wires unregister_btn clicks to onViewClicked. No fields are bound.
        ButterKnife.bind(this);

    }

    @Override
    protected View onCreateTopBar(ViewGroup topBar) {
        harvestWhiteTopBarHolder = new HarvestTopBarHolder(topBar, this, "");
        return harvestWhiteTopBarHolder.getView();
    }

    @OnClick(R2.id.unregister_btn)
    public void onViewClicked(View view) {
        if (ThrottleGuard.isRepeated()) {
            return;
        }
        int i = view.getId();
        // unregister_btn is the only registered id, so this check always matches when
        // onViewClicked is reached.
        if (i == R.id.unregister_btn) {//注销
            cancellation();
        }
    }

    /**
     * 注销账号
     */
    private void cancellation() {
        // The dialog is shown before the task starts, and every outcome below either dismisses it
        // or updates its message.
        LoadingDialogManager.getInstance().showWithMessage(AppEnvironment.getString(R.string.user_cancellation_loading));
        new LogOffTask(new BaseLoadCallback<ZBLoginBean>() {

            @Override
            public void onSuccess(ZBLoginBean obj) {
                // Success requires both a reply and an account inside it. Anything else takes the
                // failure branch.
                if (obj != null && obj.getAccount() != null) {
                    UserManager.getInstance().logout();
                    LoadingDialogManager.getInstance().dismiss();
                    Intent intent = new Intent("cn.torvavel.login.action.LOGOUT");
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                    ToastUtils.show(getActivity(), AppEnvironment.getString(R.string.user_cancellation_success));
                    // setNewTaskFlags is applied to the navigation to /setting, and finish then
                    // removes this screen.
                    Nav.forContext(getActivity()).setNewTaskFlags().toPath("/setting");
                    finish();
                } else {
                    // Same handling as onError: the loading dialog shows the failure text, with
                    // false passed as the cancelable flag.
                    LoadingDialogManager.getInstance().setCancelableWithMessage(false, getString(R.string.unregister_failed));
                }
            }

            @Override
            public void onError(String errorMessage, int code) {
                LoadingDialogManager.getInstance().setCancelableWithMessage(false, getString(R.string.unregister_failed));
            }
        }).setTag(this).exe();
    }
}
