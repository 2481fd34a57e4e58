/*
 * Shows the user's orders in two tabs, unpaid then paid, with a tips line for the unpaid tab. The
 * start tab comes from an int extra "position" or, failing that, from a "position" query parameter
 * on the launch URI. onNewIntent re-reads it and switches tabs. The tips line is visible only on
 * tab 0 while hasUnpaidData is true, a flag set through setHasUnpaidData. Tab fragments are
 * refreshed on resume, on a new intent and when the payment request returns.
 */
package com.bravanix.me;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.ui.dialog.InfoDialog;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.OrdersTopBarHolder;

import com.bravanix.me.adapter.OrderPagerAdapter;
import com.selrovel.core.ui.widget.CompatViewPager;
import com.selrovel.daily.db.bean.TabBean;

import java.util.ArrayList;
import java.util.List;

import zjol.com.cn.tab_layout.SlidingTabLayout;

public class OrderListActivity extends DailyActivity {

    @BindView(R2.id.orders_tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R2.id.orders_view_pager)
    CompatViewPager mViewPager;
    @BindView(R2.id.orders_tips_tv)
    TextView tipsTv;
    private OrdersTopBarHolder ordersWhiteTopBarHolder;
    private List<TabBean> channelList;
    private OrderPagerAdapter mPagerAdapter;
    public OnPageChangeListener mOnPageChangeListener;
    private int position = 0;
    private boolean hasUnpaidData = false;
    public static final int PAYMENT_TO_SUCCESS_ACTIVITY_REQUEST_CODE = 1014;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_orders_activity);
        // Binding must come before initData, because initData may hide tipsTv.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    @Override
    protected View onCreateTopBar(ViewGroup container) {
        ordersWhiteTopBarHolder = new OrdersTopBarHolder(container, this, getString(R.string.mine_orders));
        ordersWhiteTopBarHolder.setDividerVisible(false);
        ordersWhiteTopBarHolder.setTipsClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infoDialog();
            }
        });
        return ordersWhiteTopBarHolder.getView();
    }

    private void infoDialog() {
        InfoDialog infoDialog = new InfoDialog(OrderListActivity.this);
        infoDialog.applyOptions(new InfoDialog.InfoDialogBuilder().setTitle(getString(R.string.order_info)).setMessage(getString(R.string.order_info_content)));
        infoDialog.show();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // An explicit extra wins over the URI. With neither, position keeps its current value: 0
        // on first creation, but the previous tab on onNewIntent. For example, a URI with
        // ?position=1 and no extra gives 1 and hides the tips.
        if (bundle != null && bundle.containsKey("position")) {
            position = bundle.getInt("position", 0);
        } else {
            Uri uri = getIntent().getData();
            // getQueryParameter throws on opaque URIs, so those are skipped. A value that is not an
            // int leaves position 0.
            if (uri != null && !uri.isOpaque() && !TextUtils.isEmpty(uri.getQueryParameter("position"))) {
                try {
                    position = Integer.parseInt(uri.getQueryParameter("position"));
                } catch (NumberFormatException e) {
                    position = 0;
                }
            }
        }
        // Only case 1 acts. On 0 the tips visibility is left as it is, for the page listener or
        // setHasUnpaidData to set.
        switch (position) {
            //已付款不显示提示
            case 1:
                tipsTv.setVisibility(View.GONE);
                break;
            case 0:
            default:
                break;
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        // Tab order defines the positions: index 0 is unpaid and index 1 is paid, matching the
        // position values read in initData.
        channelList = new ArrayList<>();
        TabBean bean1 = new TabBean();
        bean1.setNav_type("OrderUnpaidFragment");
        bean1.setName(getString(R.string.order_unpaid));
        channelList.add(bean1);
        TabBean bean2 = new TabBean();
        bean2.setNav_type("OrderPaidFragment");
        bean2.setName(getString(R.string.order_paid));
        channelList.add(bean2);
        initViewPager(channelList);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so that initData reads the new intent's extras and URI.
        setIntent(intent);
        initData();
        mTabLayout.setCurrentTab(position);
        mPagerAdapter.refreshFragment();
    }

    /**
     * 初始化ViewPager
     */
    protected void initViewPager(List<TabBean> navs) {
        try {
            if (navs == null || navs.isEmpty()) {
                return;
            }
            // Clearing first stops repeated calls from stacking page-change listeners. A null or
            // empty list leaves the pager without an adapter.
            mViewPager.clearOnPageChangeListeners();
            mOnPageChangeListener = new OnPageChangeListener();
            mViewPager.addOnPageChangeListener(mOnPageChangeListener);

            mPagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), navs);
            mViewPager.setAdapter(mPagerAdapter);
            mTabLayout.setViewPager(mViewPager);
            mTabLayout.setCurrentTab(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPagerAdapter.refreshFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the payment request code triggers a refresh; resultCode is ignored.
        if (requestCode == PAYMENT_TO_SUCCESS_ACTIVITY_REQUEST_CODE) {
            mPagerAdapter.refreshFragment();
        }
    }

    protected class OnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Switching to the paid tab always hides the tips.
            if (position == 0 && hasUnpaidData) {
                tipsTv.setVisibility(View.VISIBLE);
            } else {
                tipsTv.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /*
    * true 有未付款订单
    *
    * */
    public void setHasUnpaidData(boolean hasUnpaidData) {
        this.hasUnpaidData = hasUnpaidData;
        // The flag is stored even when the view is not touched. For example, true arriving while
        // tab 1 is showing makes the tips appear once the user returns to tab 0.
        if (!getActivity().isFinishing() && tipsTv != null && mTabLayout.getCurrentTab() == 0) {
            tipsTv.setVisibility(hasUnpaidData ? View.VISIBLE : View.GONE);
        }
    }
}
