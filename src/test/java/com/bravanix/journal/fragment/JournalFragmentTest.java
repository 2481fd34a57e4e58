package com.bravanix.journal.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravanix.journal.R;
import com.bravanix.journal.adapter.JournalAdapter;
import com.bravanix.journal.activity.JournalDetailActivity;
import com.bravanix.journal.adapter.JournalDetailAdapter;
import com.bravanix.journal.bean.JournalBean;
import com.bravanix.journal.bean.JournalDetailResponse;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.runner.AppRule;
import stubs.runner.Tap;
import zjol.com.cn.launcher.MainActivity;

/**
 * The journal tab (tab 2 of the main screen) against the stand-in server: it lists the server's
 * journals, loads the next page at its end, and a tap opens the
 * journal's detail route.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class JournalFragmentTest {

    /** Stands for the detail screen at its route, so the test sees where a tap goes. */
    public static class DetailScreen extends Activity {
    }

    @Rule
    public final AppRule rule = new AppRule().withServer();

    private ActivityController<MainActivity> screen;

    @Before
    public void setUp() {
        // The journal detail route, as the manifest has it.
        AppRule.route(DetailScreen.class, "/journal_detail");
        screen = rule.build(MainActivity.class);
    }

    /** The server's journal ids, newest sort_number first. */
    private List<String> serverIds() {
        List<JsonObject> rows = new ArrayList<>(rule.server().store().table("journals"));
        rows.sort((a, b) -> Long.compare(b.get("sort_number").getAsLong(), a.get("sort_number").getAsLong()));
        List<String> ids = new ArrayList<>();
        for (JsonObject row : rows) {
            ids.add(row.get("journal_id").getAsString());
        }
        return ids;
    }

    private static List<String> ids(JournalAdapter adapter) {
        List<String> ids = new ArrayList<>();
        for (Object item : adapter.getData()) {
            ids.add(((JournalBean) item).getJournal_id());
        }
        return ids;
    }

    /** A finger drawn along the list by dy and lifted (dy below 0 pushes it on, above 0 pulls it down). */
    private static void drag(RecyclerView list, float fromY, float dy) {
        long down = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x, fromY + dy * i / 10, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, x, fromY + dy, 0));
    }

    @Test
    public void listsJournalsPagesAndATapOpensTheDetail() throws Exception {
        MainActivity activity = screen.setup().get();
        Tap.tap(activity.findViewById(zjol.com.cn.launcher.R.id.rl_journal));
        Fragment tab = activity.getSupportFragmentManager().findFragmentByTag("journal");
        assertTrue(tab instanceof JournalFragment);
        await(() -> {
            RecyclerView list = tab.getView().findViewById(R.id.recycler);
            return list != null && list.getAdapter() instanceof JournalAdapter;
        });
        RecyclerView recycler = tab.getView().findViewById(R.id.recycler);
        JournalAdapter adapter = (JournalAdapter) recycler.getAdapter();

        // The first page, newest first.
        List<String> all = serverIds();
        int pageSize = rule.server().store().configInt("page_size", 20);
        assertTrue("the seed has a second page of journals", all.size() > pageSize);
        assertEquals(all.subList(0, pageSize), ids(adapter));

        // Pushed on at its end, the list brings the rest.
        recycler.scrollToPosition(adapter.getItemCount() - 1);
        LinearLayoutManager layout = (LinearLayoutManager) recycler.getLayoutManager();
        await(() -> layout.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1);
        drag(recycler, recycler.getHeight() * 3 / 4f, -150);
        await(() -> adapter.getDataSize() == all.size());
        assertEquals(all, ids(adapter));

        // A tap on the first journal opens its detail.
        int first = adapter.getHeaderCount();
        recycler.scrollToPosition(first);
        await(() -> recycler.findViewHolderForAdapterPosition(first) != null);
        Tap.tap(recycler.findViewHolderForAdapterPosition(first).itemView);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("/journal_detail", opened.getData().getPath());
        assertEquals(ids(adapter).get(0), opened.getStringExtra("journalId"));

        // The detail lists the first category; picking the second lists that one.
        JournalDetailActivity detail = Robolectric.buildActivity(JournalDetailActivity.class, opened).setup().get();
        RecyclerView contents = detail.findViewById(R.id.base_journal_detail_recyler);
        await(() -> contents.getAdapter() instanceof JournalDetailAdapter);
        assertEquals(Arrays.asList("500001", "500002", "500003"), contentIds((JournalDetailAdapter) contents.getAdapter()));
        Tap.tap(detail.findViewById(R.id.tv_top_bar_unfold));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView categories = ShadowDialog.getLatestDialog().findViewById(R.id.base_journal_category_recyler);
        Tap.tap(categories.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.journal_category_item_tv));
        await(() -> contentIds((JournalDetailAdapter) contents.getAdapter()).equals(Arrays.asList("500004", "500005")));
    }

    private static List<String> contentIds(JournalDetailAdapter adapter) {
        List<String> ids = new ArrayList<>();
        for (Object item : adapter.getData()) {
            ids.add(((JournalDetailResponse.ContentListBean) item).product_id);
        }
        return ids;
    }
}
