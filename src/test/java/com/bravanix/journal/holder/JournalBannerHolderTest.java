/*
 * Fetches journal 12's detail through the app's own JournalDetailRequest and binds it into a
 * JournalBannerHolder placed in a bare host activity. It then checks that tapping the banner page
 * on show starts the book route with that banner's product id. The book route is registered before
 * the host is built, so the tap resolves to the nested BookScreen and the intent can be read from
 * the host's shadow.
 */
package com.bravanix.journal.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;

import com.bravanix.journal.bean.JournalDetailResponse;
import com.bravanix.journal.request.JournalDetailRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.runner.AppRule;
import stubs.runner.Tap;

/**
 * The journal banner with a journal's detail from the stand-in server: a tap on a banner page
 * opens that banner's book.
 */
@RunWith(RobolectricTestRunner.class)
public class JournalBannerHolderTest {

    /** Stands for the book detail screen at its route, so the test sees where a tap goes. */
    public static class BookScreen extends Activity {
    }

    @Rule
    public final AppRule rule = new AppRule().withServer().keepStack();

    /**
     * A plain Activity is enough as the host, because the test builds its whole view tree by hand.
     */
    private ActivityController<Activity> host;

    @Before
    public void setUp() {
        // The book detail route, as the manifest has it.
        AppRule.route(BookScreen.class, "/harvest/detail/book");
        host = rule.build(Activity.class);
    }

    @Test
    public void aTapOnABannerPageOpensItsBook() throws Exception {
        // A one-slot array lets the anonymous callback hand the response out; the await below
        // waits until the slot is filled.
        final JournalDetailResponse[] detail = new JournalDetailResponse[1];
        new JournalDetailRequest(new BaseLoadCallback<JournalDetailResponse>() {
            @Override
            public void onSuccess(JournalDetailResponse response) {
                detail[0] = response;
            }
        }).exe("12", 0);
        // Waits until the request's onSuccess has set the response.
        await(() -> detail[0] != null);
        // There must be more than one banner, so the modulo below does real work in picking the
        // banner on show.
        assertTrue("journal 12 has banners", detail[0].banner_list.size() > 1);

        Activity activity = host.setup().get();
        FrameLayout root = new FrameLayout(activity);
        // The holder's constructor takes a RecyclerView, so one is created and attached even
        // though no adapter ever fills it.
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        root.addView(recycler);
        activity.setContentView(root);
        JournalBannerHolder holder = new JournalBannerHolder(recycler);
        // The holder's view is added to the root directly, not bound through an adapter.
        root.addView(holder.itemView);
        holder.setData(detail[0]);
        // Idling after setData runs the work the banner posts to the main looper before the pager
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The page on show, and the banner it stands for.
        ViewPager pager = holder.mBannerView.getViewPager();
        // Modulo maps the pager item to a banner index: with 3 banners and a current item of 7,
        // shown is 1.
        int shown = pager.getCurrentItem() % detail[0].banner_list.size();
        View page = null;
        // Looks for the attached page tagged with that index; if several children carry it, the
        // last one wins.
        for (int i = 0; i < pager.getChildCount(); i++) {
            Object tag = pager.getChildAt(i).getTag(com.obribex.view.banner.R.id.tag_position);
            if (tag instanceof Integer && (Integer) tag == shown) {
                page = pager.getChildAt(i);
            }
        }
        // A null page means no attached child carries the shown index.
        assertNotNull(page);
        Tap.tap(page);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("/harvest/detail/book", opened.getData().getPath());
        // The "id" extra must be the product_id of the banner at index shown.
        assertEquals(detail[0].banner_list.get(shown).product_id, opened.getStringExtra("id"));
    }
}
