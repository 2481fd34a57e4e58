/*
 * Runs the book purchase flow under Robolectric: a book detail is opened from a recommendation
 * element, its buy bar opens the payment dialog, and the results are checked in the server store's
 * orders, purchases and set_meals rows for account 10001. Every purchase test goes through
 * bookDetail and buy: bookDetail reads the intent ItemClickUtils starts from a bare host activity
 * and opens the detail with it, and buy returns the dialog once its payment ways have loaded. A
 * paid order comes only from the tests themselves, through PaymentEndpoints.markPaid and a WeChat
 * result broadcast. The last test keeps the detail's controller so it can recreate the screen with
 * the dialog open.
 */
package com.bravanix.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.detail.activity.BookDetailActivity;
import com.bravanix.me.OrderListActivity;
import com.bravanix.payment.activity.PaymentPaySuccessActivity;
import com.bravanix.payment.activity.PaymentSetMealDetailActivity;
import com.bravanix.widget.util.ItemClickUtils;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.runner.AppRule;
import stubs.server.PaymentEndpoints;
import stubs.runner.Tap;

/**
 * Buying book 500005 (not free, not bought by account 10001) through the payment dialog against
 * the stand-in API server. Billing is not rebuilt: the real Alipay SDK answers failure, and only
 * this test's own calls report a payment as made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PaymentTest {

    /**
     * withDatabase, withServer and signedIn together give the tests account 10001, whose orders
     * every assertion filters on.
     */
    @Rule
    public final AppRule rule = new AppRule().withDatabase().withServer().resetTapGuards().signedIn();

    /**
     * Robolectric only records started activities, so the detail is opened from the intent found
     * on the host's shadow; a non-null recycler adapter marks the detail as loaded.
     */
    private BookDetailActivity bookDetail(String productId) throws Exception {
        FragmentActivity host = rule.open(FragmentActivity.class, new Intent());
        RecommendElementBean element = new RecommendElementBean();
        element.setProduct_id(productId);
        ItemClickUtils.openBookDetailByElement(host, element);
        BookDetailActivity detail = rule.open(BookDetailActivity.class, shadowOf(host).getNextStartedActivity());
        await(() -> ((RecyclerView) detail.findViewById(com.bravanix.detail.R.id.recycler)).getAdapter() != null);
        return detail;
    }

    /** Taps buy on the book's bar and waits for the dialog's options from the server. */
    private HarvestPaymentDialog buy(BookDetailActivity detail) throws Exception {
        Tap.tap(detail.findViewById(com.bravanix.detail.R.id.tv_buy1));
        // The dialog fragment is added through a fragment transaction, which commits
        // asynchronously; idling the looper makes it findable by its "dialog" tag.
        shadowOf(Looper.getMainLooper()).idle();
        HarvestPaymentDialog dialog = (HarvestPaymentDialog) detail.getSupportFragmentManager().findFragmentByTag("dialog");
        // buyWayAdapter stays null until the server's payment options arrive.
        await(() -> dialog.buyWayAdapter != null);
        return dialog;
    }

    /**
     * Re-queried on each call, so repeated calls inside await see orders the app creates
     * meanwhile.
     */
    private List<JsonObject> orders() {
        return rule.server().store().findAll("orders", "_account_id", "10001");
    }

    @Test
    public void alipayAnsweringFailureLeavesTheOrderUnpaidAndTheBookLocked() throws Exception {
        // Makes the Alipay package look installed, answering the "alipays" scheme, so the default
        // way can be used.
        AppRule.install("com.eg.android.AlipayGphone", "alipays");
        BookDetailActivity detail = bookDetail("500005");
        HarvestPaymentDialog dialog = buy(detail);
        // Alipay is the default way.
        Tap.tap(dialog.getView().findViewById(R.id.btn_Pay));
        await(() -> "交易失败".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one order exists and is unpaid; pay method "2" is the value recorded for Alipay
        // here, against "3" for WeChat in the next test.
        assertEquals(1, orders().size());
        assertFalse(orders().get(0).get("paid").getAsBoolean());
        assertEquals("2", orders().get(0).get("pay_method").getAsString());
        // The bar still offers buying.
        assertEquals(View.VISIBLE, detail.findViewById(com.bravanix.detail.R.id.ll1).getVisibility());
        assertTrue(rule.server().store().findAll("purchases", "_account_id", "10001").stream()
                .noneMatch(p -> "500005".equals(p.get("product_id").getAsString())));
    }

    @Test
    public void aPaymentReportedMadeUnlocksTheBookAndShowsTheSuccessPage() throws Exception {
        // Makes the WeChat package look installed; it registers no scheme, hence null.
        AppRule.install("com.tencent.mm", null);
        BookDetailActivity detail = bookDetail("500005");
        HarvestPaymentDialog dialog = buy(detail);
        Tap.tap(dialog.getView().findViewById(R.id.piv_weChat));
        Tap.tap(dialog.getView().findViewById(R.id.btn_Pay));
        // All three must hold: the order exists, the dialog holds the extData the result broadcast
        // must carry back, and isPaying is cleared, so its request has finished.
        await(() -> !orders().isEmpty() && dialog.extData != null && !dialog.isPaying);
        JsonObject order = orders().get(0);
        assertEquals("3", order.get("pay_method").getAsString());

        // WeChat reports the payment made (as WXPayEntryActivity relays it), and the server
        // records it: the test's own calls.
        PaymentEndpoints.markPaid(rule.server().store(), order.get("third_orderid").getAsString());
        Intent paid = new Intent(HarvestPaymentDialog.WECHAT_PAY_ACTION);
        paid.putExtra("payResp.errStr", HarvestPaymentDialog.MSG_SUCCESS);
        // Error code 0 is the success code, and the extData is copied from the dialog so the
        // result refers to its own payment.
        paid.putExtra("payResp.errCode", 0);
        paid.putExtra("payResp.extData", dialog.extData);
        LocalBroadcastManager.getInstance(detail).sendBroadcast(paid);
        // LocalBroadcastManager delivers through the main looper, so idling hands the broadcast to
        // the dialog.
        shadowOf(Looper.getMainLooper()).idle();

        Intent success = shadowOf(detail).getNextStartedActivity();
        assertEquals("/payment/pay/success", success.getData().getPath());
        PaymentPaySuccessActivity page = rule.open(PaymentPaySuccessActivity.class, success);
        // The success page names the bought book.
        assertTrue(((TextView) page.findViewById(R.id.tv_hasBuy)).getText().toString().contains("远方来信"));
        // The detail reloads: the book is bought, the buy bar gives way.
        await(() -> detail.findViewById(com.bravanix.detail.R.id.ll1).getVisibility() != View.VISIBLE);
    }

    @Test
    public void theSetMealOfferedInTheDialogOpensItsDetailWithBooksAndVideos() throws Exception {
        // Book 500001 is used because its dialog offers a set meal among its payment ways.
        BookDetailActivity detail = bookDetail("500001");
        HarvestPaymentDialog dialog = buy(detail);
        String url = null;
        // Takes the url of a way whose set_meal_id is set and not "0"; if several qualify, the
        // last one wins.
        for (com.bravanix.payment.bean.BuyWayBean way : dialog.buyWayAdapter.items) {
            if (way.set_meal_id != null && !way.set_meal_id.isEmpty() && !"0".equals(way.set_meal_id)) {
                url = way.url;
            }
        }
        assertNotNull(url);
        // The set meal row is found by the url's id query parameter, and that id is also passed as
        // an extra below.
        JsonObject meal = rule.server().store().find("set_meals", "id", Uri.parse(url).getQueryParameter("id"));
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("id", meal.get("id").getAsString());
        PaymentSetMealDetailActivity page = rule.open(PaymentSetMealDetailActivity.class, intent);
        await(() -> meal.get("setmeal_name").getAsString().contentEquals(((TextView) page.findViewById(R.id.tv_name)).getText()));
        ViewPager pages = page.findViewById(R.id.vp_Category);
        // Two pages are expected, one for books and one for videos.
        await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
        // The videos page lists the set meal's video.
        pages.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, instantiateItem returns the fragment the adapter already created for
        // position 1.
        Fragment videos = (Fragment) pages.getAdapter().instantiateItem(pages, 1);
        RecyclerView list = videos.getView().findViewById(R.id.rcv_appreciate);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void ordersListUnpaidAndPaidOnesAndAnUnpaidOneCanBePaid() throws Exception {
        // With only Alipay installed, both payments below fail and leave unpaid orders behind.
        AppRule.install("com.eg.android.AlipayGphone", "alipays");
        // One order left unpaid, one paid, as the dialog and a payment leave them.
        HarvestPaymentDialog first = buy(bookDetail("500005"));
        Tap.tap(first.getView().findViewById(R.id.btn_Pay));
        await(() -> orders().size() == 1 && !first.isPaying);
        HarvestPaymentDialog second = buy(bookDetail("500003"));
        Tap.tap(second.getView().findViewById(R.id.btn_Pay));
        await(() -> orders().size() == 2 && !second.isPaying);
        JsonObject unpaid = rule.server().store().find("orders", "product_id", "500005");
        // Marking the 500003 order paid splits the two orders between the unpaid and paid tabs.
        PaymentEndpoints.markPaid(rule.server().store(), rule.server().store().find("orders", "product_id", "500003").get("third_orderid").getAsString());

        // Shown before it resumes, as a device lays a screen out at once: the tabs' lists exist
        // when the refresh of onResume answers.
        OrderListActivity list = rule.build(OrderListActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("bravanix://app/mine/orders")))
                .create().start().visible().resume().get();
        // Tab 0 lists unpaid orders and tab 1 paid ones.
        ViewPager tabs = list.findViewById(com.bravanix.me.R.id.orders_view_pager);
        Fragment unpaidTab = (Fragment) tabs.getAdapter().instantiateItem(tabs, 0);
        RecyclerView rows = unpaidTab.getView().findViewById(com.bravanix.me.R.id.mine_base_recyler);
        // The row is taken at adapter position 1; the name check below ties that row to the 500005
        // order.
        await(() -> rows.getAdapter() != null && rows.findViewHolderForAdapterPosition(1) != null);
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(unpaid.get("commodity_name").getAsString(),
                ((TextView) row.findViewById(com.bravanix.me.R.id.orders_unpaid_item_name_tv)).getText().toString());

        // Paying the unpaid order again goes to the server with its id.
        Tap.tap(row.findViewById(com.bravanix.me.R.id.orders_unpaid_item_pay_btn));
        shadowOf(Looper.getMainLooper()).idle();
        // At least three failure toasts are expected: one for each of the two earlier payments and
        // one for this retry.
        await(() -> "交易失败".equals(ShadowToast.getTextOfLatestToast()) && ShadowToast.shownToastCount() >= 3);
        // Still two orders, so paying again reuses the existing order rather than creating a new
        // one.
        assertEquals(2, orders().size());
        assertFalse(rule.server().store().find("orders", "product_id", "500005").get("paid").getAsBoolean());

        tabs.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment paidTab = (Fragment) tabs.getAdapter().instantiateItem(tabs, 1);
        RecyclerView paidRows = paidTab.getView().findViewById(com.bravanix.me.R.id.mine_base_recyler);
        // More than one item in the paid tab's list shows the paid order there.
        await(() -> paidRows.getAdapter() != null && paidRows.getAdapter().getItemCount() > 1);
    }

    @Test
    public void theOpenPayDialogIsRestoredWhenTheScreenIsRecreated() throws Exception {
        FragmentActivity host = rule.open(FragmentActivity.class, new Intent());
        RecommendElementBean element = new RecommendElementBean();
        element.setProduct_id("500005");
        ItemClickUtils.openBookDetailByElement(host, element);
        // rule.build keeps the controller, which recreate() needs below.
        ActivityController<BookDetailActivity> screen = rule.build(BookDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        await(() -> ((RecyclerView) screen.get().findViewById(com.bravanix.detail.R.id.recycler)).getAdapter() != null);
        buy(screen.get());

        // As on a rotation: the framework re-creates the dialog from its class.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The restored fragment under the same tag must again be a HarvestPaymentDialog, which
        // requires the framework to be able to instantiate it from its class.
        assertTrue(screen.get().getSupportFragmentManager().findFragmentByTag("dialog") instanceof HarvestPaymentDialog);
    }
}
