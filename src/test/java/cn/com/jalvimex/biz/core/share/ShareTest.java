/*
 * Runs four flows through the share module against the rule's server, all from one host activity
 * built in setUp. An article detail is opened and its share button tapped until a bottom sheet
 * appears. A report screen gets two of five tags checked and submitted. A WeChat pay response is
 * broadcast locally. A card share page saves an image. Server effects are read back from
 * rule.server().store() tables, and UI effects from views, the clipboard and a saved file.
 */
package cn.com.jalvimex.biz.core.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.R;
import cn.com.jalvimex.biz.core.model.ArticleBean;

import com.bravanix.app.wxapi.WXPayEntryActivity;
import com.bravanix.detail.activity.CommonDetailActivity;
import com.bravanix.payment.HarvestPaymentDialog;
import com.bravanix.widget.util.ItemClickUtils;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.runner.AppRule;
import stubs.runner.Tap;

/**
 * Sharing against the stand-in API server: an article's share sheet copies its link, a report with
 * two tags is stored, and WeChat's pay result reaches the payment dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ShareTest {

    @Rule
    public final AppRule rule = new AppRule().withServer().resetTapGuards();

    /**
     * Screens are launched from this activity; rule.openStarted then builds them from the intents
     * it recorded.
     */
    private FragmentActivity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void anArticlesShareSheetCopiesItsLink() throws Exception {
        ItemClickUtils.openNewsDetail(host, "900001");
        CommonDetailActivity article = rule.openStarted(host, CommonDetailActivity.class);
        // Share works once the article's detail is in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Each attempt idles 600 ms before tapping, which spaces the taps out. It then runs
        // pending tasks, and the loop ends once a sheet with a dialog exists.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Tap.tap(article.findViewById(com.bravanix.detail.R.id.iv_top_bar_share));
            shadowOf(Looper.getMainLooper()).idle();
            return sheet(article) != null;
        });
        // The copy-link view belongs to the sheet's dialog, not to the activity's view tree.
        View copyLink = sheet(article).getDialog().findViewById(R.id.custom_module_biz_copy_link);
        assertEquals(View.VISIBLE, copyLink.getVisibility());
        Tap.tap(copyLink);

        ClipboardManager clipboard = (ClipboardManager) article.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://" + rule.server().getHost() + "/article/page?id=900001",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Returns the first BottomDialogFragment whose dialog exists, or null. A sheet that is added
     * but has no dialog yet is skipped, so the await above keeps retrying.
     */
    private static BottomDialogFragment sheet(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BottomDialogFragment && ((BottomDialogFragment) fragment).getDialog() != null) {
                return (BottomDialogFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void aReportWithTwoTagsIsStored() throws Exception {
        ArticleBean article = new ArticleBean();
        article.setUuid("900001");
        ShareManager.openReport(host, article);
        ReportActivity report = rule.openStarted(host, ReportActivity.class);
        RecyclerView tags = report.findViewById(R.id.report_recycle_view);
        // Five tags are expected before positions 0 and 2 are tapped.
        await(() -> tags.getAdapter() != null && tags.getAdapter().getItemCount() == 5);
        for (int position : new int[]{0, 2}) {
            // The lambda can capture position because each pass of the enhanced for loop gets a
            // fresh, effectively final variable.
            await(() -> tags.findViewHolderForAdapterPosition(position) != null);
            Tap.tap(tags.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.module_biz_report_check_box));
        }
        // Spaces the submit tap at least 600 ms after the last checkbox tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Tap.tap(report.findViewById(R.id.report_submit));
        await(() -> !rule.server().store().table("complaints").isEmpty());
        JsonObject stored = rule.server().store().table("complaints").get(0);
        assertEquals("900001", stored.get("article_id").getAsString());
        // In this data, checking positions 0 and 2 stores tag ids "1" and "3".
        assertEquals("[\"1\",\"3\"]", stored.get("tags").toString());
    }

    @Test
    public void weChatsPayResultReachesThePaymentDialog() {
        List<Integer> codes = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast without the extra would record 99, so a 0 here really comes from the
                // response.
                codes.add(intent.getIntExtra("payResp.errCode", 99));
            }
        };
        LocalBroadcastManager.getInstance(host).registerReceiver(receiver, new IntentFilter(HarvestPaymentDialog.WECHAT_PAY_ACTION));
        WXPayEntryActivity payEntry = rule.open(WXPayEntryActivity.class);
        PayResp paid = new PayResp();
        paid.errCode = 0;
        // Calls the response handler directly, as if WeChat had returned a response with errCode
        // 0.
        payEntry.onResp(paid);
        // LocalBroadcastManager delivers through the main looper, so the looper is idled before
        // counting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, codes.size());
        assertEquals(0, (int) codes.get(0));
        // Unregistered so the receiver does not outlive this test.
        LocalBroadcastManager.getInstance(host).unregisterReceiver(receiver);
    }

    @Test
    public void theCardPageSavesTheCardToStorage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The card image URL on the test server, with w=300 and h=400 as query parameters.
        String card = "http://" + rule.server().getHost() + "/image?w=300&h=400";
        ShareManager.create().openCardShare(UmengShareBean.getInstance().setTitle("山城旧事")
                .setTargetUrl("https://www.newsapp.example/").setCardUrl(card));
        // The start is recorded on the application's shadow, not on host's, so the intent is read
        // from there.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CardShareActivity.class.getName(), intent.getComponent().getClassName());
        CardShareActivity cardPage = rule.open(CardShareActivity.class, intent);

        java.io.File saved = new java.io.File(cn.com.jalvimex.biz.core.color.StoragePathUtil.getImagesPath(), "image");
        // Deleted first, so the exists-and-nonempty await cannot pass on a file left by an earlier
        // run.
        saved.delete();
        // The buttons show once the card has loaded.
        await(() -> cardPage.findViewById(R.id.btn_save).isShown());
        Tap.tap(cardPage.findViewById(R.id.btn_save));
        await(() -> saved.exists() && saved.length() > 0);
        // What is saved is the server's picture (a PNG).
        byte[] head = new byte[4];
        try (java.io.FileInputStream in = new java.io.FileInputStream(saved)) {
            assertEquals(4, in.read(head));
        }
        // Bytes 1 to 3 are compared as ISO-8859-1, which maps each byte to exactly one char; byte
        // 0 is skipped.
        assertEquals("PNG", new String(head, 1, 3, "ISO-8859-1"));
    }
}
