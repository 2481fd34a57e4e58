package com.bravanix.appreciate.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravanix.appreciate.R;
import com.bravanix.appreciate.adapter.AppreciateAdapter;
import com.bravanix.appreciate.adapter.WriteAdapter;
import com.bravanix.appreciate.bean.AppreciateDataBean;
import com.bravanix.appreciate.bean.UniversityBean;
import com.bravanix.appreciate.bean.AppreciateFocusListBean;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.runner.AppRule;
import stubs.runner.Tap;
import zjol.com.cn.launcher.MainActivity;

/**
 * The appreciate tab (tab 3 of the main screen) against the stand-in server: its banner, the
 * university list (Write tab) and the writer class list (Writer tab), and a university's tap
 * opening the college route.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class AppreciateTabTest {

    /** Stands for the college page at its route, so the test sees where a tap goes. */
    public static class CollegeScreen extends Activity {
    }

    @Rule
    public final AppRule rule = new AppRule().withServer();

    private ActivityController<MainActivity> screen;

    @Before
    public void setUp() {
        // The college route, as the manifest is to have it.
        AppRule.route(CollegeScreen.class, "/appreciate/college");
        screen = rule.build(MainActivity.class);
    }

    /** One column of a server table, highest sort_number first, at most one page of it. */
    private List<String> serverColumn(String table, String column) {
        List<JsonObject> rows = new ArrayList<>(rule.server().store().table(table));
        rows.sort((a, b) -> Long.compare(b.get("sort_number").getAsLong(), a.get("sort_number").getAsLong()));
        List<String> values = new ArrayList<>();
        for (JsonObject row : rows) {
            values.add(row.get(column).getAsString());
        }
        return values.subList(0, Math.min(values.size(), rule.server().store().configInt("page_size", 20)));
    }

    /** Opens tab 3 and waits until both of its lists have the server's first pages. */
    private AppreciateFragment2 openTab(MainActivity activity) throws Exception {
        Tap.tap(activity.findViewById(zjol.com.cn.launcher.R.id.rl_appreciate));
        Fragment tab = activity.getSupportFragmentManager().findFragmentByTag("appreciate");
        assertTrue(tab instanceof AppreciateFragment2);
        AppreciateFragment2 appreciate = (AppreciateFragment2) tab;
        await(() -> appreciate.writeFragment.recyclerView != null
                && ((WriteAdapter) appreciate.writeFragment.recyclerView.getAdapter()).getDataSize() > 0
                && appreciate.writerFragment.recyclerView != null
                && appreciate.writerFragment.recyclerView.getAdapter() instanceof AppreciateAdapter);
        return appreciate;
    }

    @Test
    public void tabThreeShowsTheServersBannerAndOffersPullToRefresh() throws Exception {
        MainActivity activity = screen.setup().get();
        AppreciateFragment2 tab = openTab(activity);

        // The Write tab lists the server's universities, the Writer tab its writer classes.
        List<String> universities = new ArrayList<>();
        for (UniversityBean university : ((WriteAdapter) tab.writeFragment.recyclerView.getAdapter()).getData()) {
            universities.add(university.name);
        }
        assertEquals(serverColumn("universities", "name"), universities);
        List<String> classes = new ArrayList<>();
        for (AppreciateDataBean item : ((AppreciateAdapter) tab.writerFragment.recyclerView.getAdapter()).getData()) {
            if (item.product_id != null) {
                classes.add(item.product_id);
            }
        }
        assertEquals(serverColumn("writer_classes", "product_id"), classes);

        // The banner holds the server's appreciate focus, in its order.
        await(() -> tab.bannerAdapter != null);
        List<String> banner = new ArrayList<>();
        for (AppreciateFocusListBean bean : tab.bannerAdapter.focusList) {
            banner.add(bean.url);
        }
        List<String> expected = serverColumn("appreciate_focus", "url");
        assertFalse(expected.isEmpty());
        assertEquals(expected, banner);

        // With the app bar open, pull-to-refresh is allowed, but no refresh spinner is showing.
        tab.ab_banner.setExpanded(true, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, tab.writerFragment.refreshHelper.getHeaderView().getLayoutParams().height);
        assertEquals(0, tab.writeFragment.refreshPresenter.getHeaderView().getLayoutParams().height);
    }

    @Test
    public void aCollegeOnTheTabOpensItsPage() throws Exception {
        MainActivity activity = screen.setup().get();
        AppreciateFragment2 tab = openTab(activity);
        RecyclerView list = tab.writeFragment.recyclerView;
        WriteAdapter colleges = (WriteAdapter) list.getAdapter();
        UniversityBean first = colleges.getData().get(0);
        await(() -> list.findViewHolderForAdapterPosition(colleges.getHeaderCount()) != null);

        Tap.tap(list.findViewHolderForAdapterPosition(colleges.getHeaderCount()).itemView);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(first.url, opened.getDataString());
        assertEquals(first.id, opened.getLongExtra("university_id", 0));
    }
}
