/*
 * Shows the confirmation screen after an order is paid. onCreate reads the order as JSON text from
 * the intent extra, parses it into orderBean and fills the purchase line, title and cover image
 * from it. onClick serves three views: one closes the screen, one opens the order list page, and
 * one opens the order's url. Any path that calls finish reports RESULT_OK to the caller.
 */
package com.bravanix.payment.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.nav.Nav;

import com.bravanix.payment.R;
import com.bravanix.payment.R2;
import com.bravanix.payment.bean.CreateOrderResponseBean;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.utils.JsonUtils;
import com.selrovel.core.utils.throttle.ThrottleGuard;

import cn.torvavel.android.statusbar.StatusBarManager;

public class PaymentPaySuccessActivity extends DailyActivity {

    @BindView(R2.id.tv_hasBuy)
    TextView tv_hasBuy;
    @BindView(R2.id.img_cover)
    ImageView img_cover;
    @BindView(R2.id.tv_linkTitle)
    TextView tv_linkTitle;
    /**
     * Stays null when the extra is missing or fails to parse; both onCreate and the link click
     * check for this before use.
     */
    CreateOrderResponseBean orderBean;

    /**
     * Callers must put the order here as JSON text, since onCreate reads it with getStringExtra
     * and parses it with JsonUtils.
     */
    public static String EXTRA_ORDER_BEAN_KEY = "CreateOrderResponseBeanKey";

    @Override
    public void finish() {
        // The result has to be set before super.finish() to reach the caller.
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    @OnClick({R2.id.tv_finish, R2.id.tv_mineOrder, R2.id.ll_link})
    public void onClick(View view) {
        // When ThrottleGuard reports a repeated click, the handler does nothing, so a quick double
        // tap can't open two pages.
        if (ThrottleGuard.isRepeated()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_finish) {
            finish();
        } else if (id == R.id.tv_mineOrder) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", 1);
            Nav.forContext(this).setExtras(bundle).openUrl(this.getString(R.string.module_OrderListActivity));

        } else if (id == R.id.ll_link) {
            // Without a parsed order the link row does nothing.
            if (orderBean != null) {
                Nav.forContext(this).open(orderBean.url);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_payment_activity_pay_success);
        StatusBarManager.getInstance().apply(this);
        ButterKnife.bind(this);
        String bean = getIntent().getStringExtra(EXTRA_ORDER_BEAN_KEY);
        if (bean != null)
            orderBean = JsonUtils.fromJson(bean, CreateOrderResponseBean.class);
        if (orderBean != null) {
            String commodityName = orderBean.commodity_name;
            if (commodityName != null) {
                // If commodity_name is null the purchase line keeps its layout text, while
                // tv_linkTitle below is set to null and shows nothing.
                tv_hasBuy.setText(String.format("您已购买 %s", commodityName));
            }
            tv_linkTitle.setText(orderBean.commodity_name);
            // If loading cover_url fails, Glide shows the default set meal image, center-cropped
            // like the cover.
            GlideApp.with(img_cover).load(orderBean.cover_url)
                    .error(R.mipmap.ming_order_form_setmeal_defalut_img).centerCrop().into(img_cover);
        }
    }

}
