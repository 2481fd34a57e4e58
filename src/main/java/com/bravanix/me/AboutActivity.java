/*
 * An About screen showing the app version, a QR code image and the contribution-site URL. The
 * version is filled in synchronously in initView. The QR code and URL come from an asynchronous
 * AboutTask whose success callback updates the bound views. In debug builds only, a long press on
 * the logo opens the debug user-center route.
 */
package com.bravanix.me;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.HarvestTopBarHolder;

import com.bumptech.glide.request.RequestOptions;
import com.bravanix.me.bean.AboutResponse;
import com.bravanix.me.network.task.AboutTask;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.core.utils.Validator;

public class AboutActivity extends DailyActivity {
    private HarvestTopBarHolder harvestWhiteTopBarHolder;
    @BindView(R2.id.about_version_tv)
    TextView versionTv;
    @BindView(R2.id.about_code_img)
    ImageView codeImg;
    @BindView(R2.id.about_contributionuri_tv)
    TextView uriTv;
    @BindView(R2.id.iv_logo)
    ImageView ivLogo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_about_activity);
        // Views must be bound before initView and the request callback touch them.
        ButterKnife.bind(this);
        initView();
        getAboutData();
    }

    @Override
    protected View onCreateTopBar(ViewGroup parent) {
        harvestWhiteTopBarHolder = new HarvestTopBarHolder(parent, this, getString(R.string.mine_about));
        return harvestWhiteTopBarHolder.getView();
    }

    private void getAboutData() {
        BaseLoadCallback<AboutResponse.DataBean> baseLoadCallback = new BaseLoadCallback<AboutResponse.DataBean>() {
            @Override
            public void onSuccess(AboutResponse.DataBean dataBean) {
                // If the response or its about block is missing, nothing is updated and the views
                // keep their layout defaults.
                if (dataBean != null && dataBean.about != null) {
                    String web_url = dataBean.about.official_web_url;
                    String qr_code_url = dataBean.about.qr_code_url;
                    GlideApp.with(getActivity())
                            .load(qr_code_url)
                            .apply(new RequestOptions().placeholder(R.mipmap.default_qr_code).error(R.mipmap.default_qr_code))
                            .into(codeImg);
                    // The URL goes on a second line under a fixed Chinese label.
                    uriTv.setText(String.format("收获投稿平台\n%s", web_url));
                }
            }
        };

        new AboutTask(baseLoadCallback).setTag(this).exe();
    }

    private void initView() {
        // Shows "version " followed by the version name from Validator.
        versionTv.setText(String.format("version %s", Validator.getVersionName()));

        if (AppEnvironment.isDebug()) {
            // The listener is registered only when AppEnvironment reports a debug build, so
            // release builds ignore long presses on the logo.
            ivLogo.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Nav.forContext(v.getContext()).to("/user/center/debug");
                    // Returning true consumes the long press so that no ordinary click follows.
                    return true;
                }
            });
        }
    }
}
