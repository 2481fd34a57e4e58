package com.bravanix.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.HarvestTopBarHolder;

import com.bravanix.me.network.api.APIManager;
import com.common.CommonWebView;

/**
 * A plain page of this module's web content (route /agreement): the "url" extra, or the user
 * agreement when none is given, under a top bar with the "title" extra.
 */
public class SimpleBrowserActivity extends DailyActivity {

    @BindView(R2.id.web_view)
    CommonWebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_simple_browser_activity);
        ButterKnife.bind(this);
        String url = getIntent().getStringExtra("url");
        mWebView.loadUrl(TextUtils.isEmpty(url) ? APIManager.getAgreementUrl() : url);
    }

    @Override
    protected View onCreateTopBar(ViewGroup parent) {
        String title = getIntent().getStringExtra("title");
        return new HarvestTopBarHolder(parent, this, title == null ? "" : title).getView();
    }
}
