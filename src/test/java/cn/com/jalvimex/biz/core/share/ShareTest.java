package cn.com.jalvimex.biz.core.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.R;
import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.config.AppConfig;
import cn.com.jalvimex.biz.core.http.NetworkInitializer;
import cn.com.jalvimex.biz.core.model.ArticleBean;

import com.bravanix.app.wxapi.WXPayEntryActivity;
import com.bravanix.detail.activity.CommonDetailActivity;
import com.bravanix.payment.HarvestPaymentDialog;
import com.bravanix.widget.util.ItemClickUtils;
import com.google.gson.JsonObject;
import com.selrovel.core.utils.ActivityStack;
import com.selrovel.core.utils.AppEnvironment;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.time.Duration;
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

import stubs.runner.MainLooper;
import stubs.server.ApiServer;

/**
 * Sharing against the stand-in API server: an article's share sheet copies its link, a report with
 * two tags is stored, and WeChat's pay result reaches the payment dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ShareTest {

    private ApiServer server;
    private FragmentActivity host;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        AppEnvironment.init(app);
        NetworkInitializer.init(app);
        server = new ApiServer(0).start();
        AppConfig.getInstance().setEnvHost(server.getHost());
        AppConfig.getInstance().setOpenHttps(false);
        UserManager.getInstance().logout();
        ActivityStack.getInstance().getStack().clear();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainLooper.resetTapGuards();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    private <A extends Activity> A openedScreen(Activity from, Class<A> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @Test
    public void anArticlesShareSheetCopiesItsLink() throws Exception {
        ItemClickUtils.openNewsDetail(host, "900001");
        CommonDetailActivity article = openedScreen(host, CommonDetailActivity.class);
        // Share works once the article's detail is in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            article.findViewById(com.bravanix.detail.R.id.iv_top_bar_share).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return sheet(article) != null;
        });
        View copyLink = sheet(article).getDialog().findViewById(R.id.custom_module_biz_copy_link);
        assertEquals(View.VISIBLE, copyLink.getVisibility());
        copyLink.performClick();

        ClipboardManager clipboard = (ClipboardManager) article.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://" + server.getHost() + "/article/page?id=900001",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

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
        ReportActivity report = openedScreen(host, ReportActivity.class);
        RecyclerView tags = report.findViewById(R.id.report_recycle_view);
        await(() -> tags.getAdapter() != null && tags.getAdapter().getItemCount() == 5);
        for (int position : new int[]{0, 2}) {
            await(() -> tags.findViewHolderForAdapterPosition(position) != null);
            tags.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.module_biz_report_check_box).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        report.findViewById(R.id.report_submit).performClick();
        await(() -> !server.store().table("complaints").isEmpty());
        JsonObject stored = server.store().table("complaints").get(0);
        assertEquals("900001", stored.get("article_id").getAsString());
        assertEquals("[\"1\",\"3\"]", stored.get("tags").toString());
    }

    @Test
    public void weChatsPayResultReachesThePaymentDialog() {
        List<Integer> codes = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                codes.add(intent.getIntExtra("payResp.errCode", 99));
            }
        };
        LocalBroadcastManager.getInstance(host).registerReceiver(receiver, new IntentFilter(HarvestPaymentDialog.WECHAT_PAY_ACTION));
        ActivityController<WXPayEntryActivity> controller = Robolectric.buildActivity(WXPayEntryActivity.class).setup();
        opened.add(controller);
        PayResp paid = new PayResp();
        paid.errCode = 0;
        controller.get().onResp(paid);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, codes.size());
        assertEquals(0, (int) codes.get(0));
        LocalBroadcastManager.getInstance(host).unregisterReceiver(receiver);
    }

    @Test
    public void theCardPageSavesTheCardToStorage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String card = "http://" + server.getHost() + "/image?w=300&h=400";
        ShareManager.create().openCardShare(UmengShareBean.getInstance().setTitle("山城旧事")
                .setTargetUrl("https://www.newsapp.example/").setCardUrl(card));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CardShareActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<CardShareActivity> controller = Robolectric.buildActivity(CardShareActivity.class, intent).setup();
        opened.add(controller);

        java.io.File saved = new java.io.File(cn.com.jalvimex.biz.core.color.StoragePathUtil.getImagesPath(), "image");
        saved.delete();
        controller.get().findViewById(R.id.btn_save).performClick();
        await(() -> saved.exists() && saved.length() > 0);
        // What is saved is the server's picture (a PNG).
        byte[] head = new byte[4];
        try (java.io.FileInputStream in = new java.io.FileInputStream(saved)) {
            assertEquals(4, in.read(head));
        }
        assertEquals("PNG", new String(head, 1, 3, "ISO-8859-1"));
    }
}
