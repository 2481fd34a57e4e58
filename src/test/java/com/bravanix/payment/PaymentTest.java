package com.bravanix.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.config.AppConfig;
import cn.com.jalvimex.biz.core.http.NetworkInitializer;
import cn.com.jalvimex.biz.core.model.SessionBean;
import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.detail.activity.BookDetailActivity;
import com.bravanix.me.OrderListActivity;
import com.bravanix.payment.activity.PaymentPaySuccessActivity;
import com.bravanix.payment.activity.PaymentSetMealDetailActivity;
import com.bravanix.widget.util.ItemClickUtils;
import com.google.gson.JsonObject;
import com.selrovel.core.utils.ActivityStack;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.daily.db.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.runner.MainLooper;
import stubs.server.ApiServer;
import stubs.server.PaymentEndpoints;

/**
 * Buying book 500005 (not free, not bought by account 10001) through the payment dialog against
 * the stand-in API server. Billing is not rebuilt: the real Alipay SDK answers failure, and only
 * this test's own calls report a payment as made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PaymentTest {

    private ApiServer server;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        AppEnvironment.init(app);
        NetworkInitializer.init(app);
        DatabaseManager.init(app);
        server = new ApiServer(0).start();
        AppConfig.getInstance().setEnvHost(server.getHost());
        AppConfig.getInstance().setOpenHttps(false);
        ActivityStack.getInstance().getStack().clear();
        MainLooper.resetTapGuards();
        SessionBean session = new SessionBean();
        session.setId("seed-session-10001");
        session.setAccount_id("10001");
        UserManager.getInstance().saveSession(session);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        server.stop();
        UserManager.getInstance().logout();
    }

    /** The device has the payment app of the package: its launcher answers the given scheme. */
    private static void install(String packageName, String scheme) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // Not the maker's signing key: the SDKs that check it treat the app as not genuine.
        info.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature(new byte[]{1})};
        shadowOf(app.getPackageManager()).installPackage(info);
        if (scheme != null) {
            ComponentName main = new ComponentName(packageName, packageName + ".Main");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataScheme(scheme);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
        }
    }

    private <A extends Activity> A open(Class<A> screen, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private BookDetailActivity bookDetail(String productId) throws Exception {
        FragmentActivity host = open(FragmentActivity.class, new Intent());
        RecommendElementBean element = new RecommendElementBean();
        element.setProduct_id(productId);
        ItemClickUtils.openBookDetailByElement(host, element);
        BookDetailActivity detail = open(BookDetailActivity.class, shadowOf(host).getNextStartedActivity());
        await(() -> ((RecyclerView) detail.findViewById(com.bravanix.detail.R.id.recycler)).getAdapter() != null);
        return detail;
    }

    /** Taps buy on the book's bar and waits for the dialog's options from the server. */
    private HarvestPaymentDialog buy(BookDetailActivity detail) throws Exception {
        detail.findViewById(com.bravanix.detail.R.id.tv_buy1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HarvestPaymentDialog dialog = (HarvestPaymentDialog) detail.getSupportFragmentManager().findFragmentByTag("dialog");
        await(() -> dialog.buyWayAdapter != null);
        return dialog;
    }

    private List<JsonObject> orders() {
        return server.store().findAll("orders", "_account_id", "10001");
    }

    @Test
    public void alipayAnsweringFailureLeavesTheOrderUnpaidAndTheBookLocked() throws Exception {
        install("com.eg.android.AlipayGphone", "alipays");
        BookDetailActivity detail = bookDetail("500005");
        HarvestPaymentDialog dialog = buy(detail);
        // Alipay is the default way.
        dialog.getView().findViewById(R.id.btn_Pay).performClick();
        await(() -> "交易失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, orders().size());
        assertFalse(orders().get(0).get("paid").getAsBoolean());
        assertEquals("2", orders().get(0).get("pay_method").getAsString());
        // The bar still offers buying.
        assertEquals(View.VISIBLE, detail.findViewById(com.bravanix.detail.R.id.ll1).getVisibility());
        assertTrue(server.store().findAll("purchases", "_account_id", "10001").stream()
                .noneMatch(p -> "500005".equals(p.get("product_id").getAsString())));
    }

    @Test
    public void aPaymentReportedMadeUnlocksTheBookAndShowsTheSuccessPage() throws Exception {
        install("com.tencent.mm", null);
        BookDetailActivity detail = bookDetail("500005");
        HarvestPaymentDialog dialog = buy(detail);
        dialog.getView().findViewById(R.id.piv_weChat).performClick();
        dialog.getView().findViewById(R.id.btn_Pay).performClick();
        await(() -> !orders().isEmpty() && dialog.extData != null && !dialog.isPaying);
        JsonObject order = orders().get(0);
        assertEquals("3", order.get("pay_method").getAsString());

        // WeChat reports the payment made (as WXPayEntryActivity relays it), and the server
        // records it: the test's own calls.
        PaymentEndpoints.markPaid(server.store(), order.get("third_orderid").getAsString());
        Intent paid = new Intent(HarvestPaymentDialog.WECHAT_PAY_ACTION);
        paid.putExtra("payResp.errStr", HarvestPaymentDialog.MSG_SUCCESS);
        paid.putExtra("payResp.errCode", 0);
        paid.putExtra("payResp.extData", dialog.extData);
        LocalBroadcastManager.getInstance(detail).sendBroadcast(paid);
        shadowOf(Looper.getMainLooper()).idle();

        Intent success = shadowOf(detail).getNextStartedActivity();
        assertEquals("/payment/pay/success", success.getData().getPath());
        PaymentPaySuccessActivity page = open(PaymentPaySuccessActivity.class, success);
        assertTrue(((TextView) page.findViewById(R.id.tv_hasBuy)).getText().toString().contains("远方来信"));
        // The detail reloads: the book is bought, the buy bar gives way.
        await(() -> detail.findViewById(com.bravanix.detail.R.id.ll1).getVisibility() != View.VISIBLE);
    }

    @Test
    public void theSetMealOfferedInTheDialogOpensItsDetailWithBooksAndVideos() throws Exception {
        BookDetailActivity detail = bookDetail("500001");
        HarvestPaymentDialog dialog = buy(detail);
        String url = null;
        for (com.bravanix.payment.bean.BuyWayBean way : dialog.buyWayAdapter.items) {
            if (way.set_meal_id != null && !way.set_meal_id.isEmpty() && !"0".equals(way.set_meal_id)) {
                url = way.url;
            }
        }
        assertNotNull(url);
        JsonObject meal = server.store().find("set_meals", "id", Uri.parse(url).getQueryParameter("id"));
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("id", meal.get("id").getAsString());
        PaymentSetMealDetailActivity page = open(PaymentSetMealDetailActivity.class, intent);
        await(() -> meal.get("setmeal_name").getAsString().contentEquals(((TextView) page.findViewById(R.id.tv_name)).getText()));
        ViewPager pages = page.findViewById(R.id.vp_Category);
        await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
        // The videos page lists the set meal's video.
        pages.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment videos = (Fragment) pages.getAdapter().instantiateItem(pages, 1);
        RecyclerView list = videos.getView().findViewById(R.id.rcv_appreciate);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void ordersListUnpaidAndPaidOnesAndAnUnpaidOneCanBePaid() throws Exception {
        install("com.eg.android.AlipayGphone", "alipays");
        // One order left unpaid, one paid, as the dialog and a payment leave them.
        HarvestPaymentDialog first = buy(bookDetail("500005"));
        first.getView().findViewById(R.id.btn_Pay).performClick();
        await(() -> orders().size() == 1 && !first.isPaying);
        HarvestPaymentDialog second = buy(bookDetail("500003"));
        second.getView().findViewById(R.id.btn_Pay).performClick();
        await(() -> orders().size() == 2 && !second.isPaying);
        JsonObject unpaid = server.store().find("orders", "product_id", "500005");
        PaymentEndpoints.markPaid(server.store(), server.store().find("orders", "product_id", "500003").get("third_orderid").getAsString());

        OrderListActivity list = open(OrderListActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("bravanix://app/mine/orders")));
        ViewPager tabs = list.findViewById(com.bravanix.me.R.id.orders_view_pager);
        Fragment unpaidTab = (Fragment) tabs.getAdapter().instantiateItem(tabs, 0);
        RecyclerView rows = unpaidTab.getView().findViewById(com.bravanix.me.R.id.mine_base_recyler);
        await(() -> rows.getAdapter() != null && rows.findViewHolderForAdapterPosition(1) != null);
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(unpaid.get("commodity_name").getAsString(),
                ((TextView) row.findViewById(com.bravanix.me.R.id.orders_unpaid_item_name_tv)).getText().toString());

        // Paying the unpaid order again goes to the server with its id.
        row.findViewById(com.bravanix.me.R.id.orders_unpaid_item_pay_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> "交易失败".equals(ShadowToast.getTextOfLatestToast()) && ShadowToast.shownToastCount() >= 3);
        assertEquals(2, orders().size());
        assertFalse(server.store().find("orders", "product_id", "500005").get("paid").getAsBoolean());

        tabs.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment paidTab = (Fragment) tabs.getAdapter().instantiateItem(tabs, 1);
        RecyclerView paidRows = paidTab.getView().findViewById(com.bravanix.me.R.id.mine_base_recyler);
        await(() -> paidRows.getAdapter() != null && paidRows.getAdapter().getItemCount() > 1);
    }
}
