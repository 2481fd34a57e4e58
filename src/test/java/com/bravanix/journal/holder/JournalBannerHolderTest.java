package com.bravanix.journal.holder;

import static org.junit.Assert.assertEquals;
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
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.config.AppConfig;
import cn.com.jalvimex.biz.core.http.NetworkInitializer;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;

import com.bravanix.journal.bean.JournalDetailResponse;
import com.bravanix.journal.request.JournalDetailRequest;
import com.selrovel.core.utils.AppEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ApiServer;

/**
 * The journal banner with a journal's detail from the stand-in server: a tap on a banner page
 * opens that banner's book.
 */
@RunWith(RobolectricTestRunner.class)
public class JournalBannerHolderTest {

    /** Stands for the book detail screen at its route, so the test sees where a tap goes. */
    public static class BookScreen extends Activity {
    }

    private ActivityController<Activity> host;

    private ApiServer server;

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
        // The book detail route, as the manifest has it.
        ComponentName component = new ComponentName(app, BookScreen.class);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("bravanix");
        filter.addDataAuthority("app", null);
        filter.addDataPath("/harvest/detail/book", 0);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
        host = Robolectric.buildActivity(Activity.class);
    }

    @After
    public void tearDown() {
        host.destroy();
        server.stop();
    }

    @Test
    public void aTapOnABannerPageOpensItsBook() throws Exception {
        final JournalDetailResponse[] detail = new JournalDetailResponse[1];
        new JournalDetailRequest(new BaseLoadCallback<JournalDetailResponse>() {
            @Override
            public void onSuccess(JournalDetailResponse response) {
                detail[0] = response;
            }
        }).exe("12", 0);
        await(() -> detail[0] != null);
        assertTrue("journal 12 has banners", detail[0].banner_list.size() > 1);

        Activity activity = host.setup().get();
        FrameLayout root = new FrameLayout(activity);
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        root.addView(recycler);
        activity.setContentView(root);
        JournalBannerHolder holder = new JournalBannerHolder(recycler);
        root.addView(holder.itemView);
        holder.setData(detail[0]);
        shadowOf(Looper.getMainLooper()).idle();

        // The page on show, and the banner it stands for.
        ViewPager pager = holder.mBannerView.getViewPager();
        int shown = pager.getCurrentItem() % detail[0].banner_list.size();
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            Object tag = pager.getChildAt(i).getTag(com.obribex.view.banner.R.id.tag_position);
            if (tag instanceof Integer && (Integer) tag == shown) {
                page = pager.getChildAt(i);
            }
        }
        assertNotNull(page);
        page.performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("/harvest/detail/book", opened.getData().getPath());
        assertEquals(detail[0].banner_list.get(shown).product_id, opened.getStringExtra("id"));
    }
}
