/*
 * Shows the account-cancellation agreement page in a web view with a checkbox that gates the
 * continue button, which navigates to the "/logoff" path. ButterKnife.bind in onCreate injects the
 * three views, so initView has to run after it. onDestroy halts the web view as the screen goes
 * away.
 */
package com.bravanix.me;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.HarvestTopBarHolder;

import com.common.CommonWebView;
import com.bravanix.me.network.api.APIManager;
import com.selrovel.core.utils.throttle.ThrottleGuard;

public class UnregisterProtocolActivity extends DailyActivity {

    @BindView(R2.id.unregister_protocol_check)
    CheckBox protocolCheck;
    @BindView(R2.id.unregister_protocol_btn)
    Button protocolBtn;
    @BindView(R2.id.web_view)
    CommonWebView mWebView;
    private HarvestTopBarHolder harvestWhiteTopBarHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_unregister_protocol_activity);
        // Binding must come before initView, which reads the injected fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        //checkbox
        protocolCheck.setChecked(false);
        // The button starts disabled to match the unchecked box, and from then on it follows each
        // change of the checkbox.
        protocolBtn.setEnabled(false);
        protocolCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                protocolBtn.setEnabled(isChecked);
            }
        });
        mWebView.loadUrl(APIManager.getLogoffUrl());
    }

    @Override
    protected View onCreateTopBar(ViewGroup container) {
        harvestWhiteTopBarHolder = new HarvestTopBarHolder(container, this, getString(R.string.unregister_protocol));
        return harvestWhiteTopBarHolder.getView();
    }

    @OnClick(R2.id.unregister_protocol_btn)
    public void onViewClicked(View view) {
        // A click that the throttle guard reports as repeated is dropped before any navigation.
        if (ThrottleGuard.isRepeated()) return;
        if (view.getId() == R.id.unregister_protocol_btn) {
            Nav.forContext(this)
                    .toPath("/logoff");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any pending load and swaps the page for blank HTML as the activity is torn down.
        mWebView.stopLoading();
        mWebView.loadData("", "text/html", "utf-8");
    }
}
