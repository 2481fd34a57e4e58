package com.bravanix.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.model.harvest.RecommendBean;

import com.bravanix.home.R;
import com.bravanix.home.activity.BookRecommendActivity;
import com.bravanix.home.adapter.HomeListAdapter;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.runner.AppRule;
import stubs.server.Store;
import stubs.runner.Tap;
import zjol.com.cn.launcher.MainActivity;

/**
 * The home tab of the main screen against the stand-in API server: it lists the first page of
 * the server's feed, a push past the list's end brings the next page, and a card's title row
 * opens the card's recommend list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class HomeFragmentTest {

    /** The screen under test; destroyed after each test so no request of it outlives the test. */
    @Rule
    public final AppRule rule = new AppRule().withServer();

    private ActivityController<MainActivity> screen;

    @Before
    public void setUp() {
        // The book list screen, as the manifest routes it.
        AppRule.route(BookRecommendActivity.class, "/harvest/recommend/book");
        screen = rule.build(MainActivity.class);
    }


    /** The server's tab-1 feed: its recommendations that are not emphasised, highest sort_number first. */
    private List<JsonObject> serverFeed() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : rule.server().store().findAll("recommends", "_tab", "1")) {
            if (!Store.flag(row, "_emphasis")) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Long.compare(b.get("sort_number").getAsLong(), a.get("sort_number").getAsLong()));
        return rows;
    }

    private static List<String> ids(List<JsonObject> rows) {
        List<String> ids = new ArrayList<>();
        for (JsonObject row : rows) {
            ids.add(row.get("recommend_id").getAsString());
        }
        return ids;
    }

    private static List<String> ids(HomeListAdapter adapter) {
        List<String> ids = new ArrayList<>();
        for (Object item : adapter.getData()) {
            ids.add(((RecommendBean) item).getRecommend_id());
        }
        return ids;
    }

    /** A finger drawn up the list and lifted, as a user pushes the list on at its end. */
    private static void dragUp(RecyclerView list) {
        long down = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() * 3 / 4f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x, y - i * 30, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 96, MotionEvent.ACTION_UP, x, y - 150, 0));
    }

    @Test
    public void listsTheServersFeedLoadsTheNextPageAtItsEndAndOpensACardsList() throws Exception {
        MainActivity activity = screen.setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("home");
        // The load page stands in the list's place until the first page is in.
        await(() -> home.getView().findViewById(R.id.recycler) != null
                && ((RecyclerView) home.getView().findViewById(R.id.recycler)).getAdapter() instanceof HomeListAdapter);
        RecyclerView recycler = home.getView().findViewById(R.id.recycler);
        HomeListAdapter adapter = (HomeListAdapter) recycler.getAdapter();

        // The first page of the feed, in the server's order.
        List<JsonObject> feed = serverFeed();
        int pageSize = rule.server().store().configInt("page_size", 20);
        assertTrue("the seed's feed has a second page", feed.size() > pageSize);
        assertEquals(ids(feed.subList(0, pageSize)), ids(adapter));

        // A tap on the first card's title row opens that card's book list.
        JsonObject first = feed.get(0);
        recycler.scrollToPosition(adapter.getHeaderCount());
        await(() -> recycler.findViewHolderForAdapterPosition(adapter.getHeaderCount()) != null);
        View card = recycler.findViewHolderForAdapterPosition(adapter.getHeaderCount()).itemView;
        Tap.tap(card.findViewById(R.id.rl_title));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("/harvest/recommend/book", opened.getData().getPath());
        assertEquals(BookRecommendActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(first.get("recommend_id").getAsString(), opened.getStringExtra("recommend_id"));
        assertEquals(first.get("recommend_name").getAsString(), opened.getStringExtra("recommend_name"));
        assertEquals(first.get("type").getAsInt(), opened.getIntExtra("type", -1));

        // Pushed on at its end, the list brings the rest of the feed after the first page.
        recycler.scrollToPosition(adapter.getItemCount() - 1);
        LinearLayoutManager layout = (LinearLayoutManager) recycler.getLayoutManager();
        // Rows still laying out their pictures may push the footer out again: scroll on to the end.
        await(() -> {
            recycler.scrollBy(0, recycler.getHeight());
            return layout.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1;
        });
        dragUp(recycler);
        await(() -> adapter.getDataSize() == feed.size());
        assertEquals(ids(feed), ids(adapter));
    }
}
