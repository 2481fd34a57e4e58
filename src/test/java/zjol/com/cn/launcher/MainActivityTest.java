package zjol.com.cn.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.model.harvest.RecommendBean;

import com.bravanix.appreciate.fragment.AppreciateFragment2;
import com.bravanix.ebook.fragment.EBookFragment;
import com.bravanix.home.adapter.HomeListAdapter;
import com.bravanix.home.fragment.HomeFragment;
import com.bravanix.journal.fragment.JournalFragment;
import com.bravanix.me.MineFragment;
import com.google.gson.JsonObject;

import java.time.Duration;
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

/**
 * The main screen against the stand-in API server: it opens on the home tab with the server's home
 * data, and each button of the tab bar shows its tab's fragment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MainActivityTest {

    /** A debug build pointed at the stand-in; a first start: no session yet, the app gets a guest one. */
    @Rule
    public final AppRule rule = new AppRule().withServer();

    /** The screen under test; destroyed after each test so no request of it outlives the test. */
    private ActivityController<MainActivity> screen;

    @Before
    public void setUp() {
        screen = rule.build(MainActivity.class);
    }

    /** The names of the server's recommendations of a tab, emphasis ones or the feed, highest sort_number first. */
    private List<String> recommendNames(String tab, boolean emphasis) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : rule.server().store().findAll("recommends", "_tab", tab)) {
            if (Store.flag(row, "_emphasis") == emphasis) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Long.compare(b.get("sort_number").getAsLong(), a.get("sort_number").getAsLong()));
        List<String> names = new ArrayList<>();
        for (JsonObject row : rows) {
            names.add(row.get("recommend_name").getAsString());
        }
        return names;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    @Test
    public void opensOnTheHomeTabShowingTheServersHomeData() throws Exception {
        MainActivity activity = screen.setup().get();
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("home");
        assertTrue(home instanceof HomeFragment);
        assertTrue(home.isVisible());
        assertTrue(activity.findViewById(R.id.tv_launcher_home).isSelected());

        // The list is in the fragment's view once the load page has made way for it.
        await(() -> {
            RecyclerView list = home.getView().findViewById(com.bravanix.home.R.id.recycler);
            return list != null && list.getAdapter() instanceof HomeListAdapter;
        });
        RecyclerView recycler = home.getView().findViewById(com.bravanix.home.R.id.recycler);
        // The feed is the server's tab-1 feed, in the server's order.
        List<String> feed = new ArrayList<>();
        for (Object item : ((HomeListAdapter) recycler.getAdapter()).getData()) {
            feed.add(((RecommendBean) item).getRecommend_name());
        }
        List<String> allFeed = recommendNames("1", false);
        // Its first page: the rest comes when the list is scrolled to its end.
        List<String> expectedFeed = allFeed.subList(0, Math.min(allFeed.size(), rule.server().store().configInt("page_size", 20)));
        assertFalse(expectedFeed.isEmpty());
        assertEquals(expectedFeed, feed);

        // On screen: the first card of the emphasis strip and the first card of the feed.
        String firstEmphasis = recommendNames("1", true).get(0);
        await(() -> {
            List<String> texts = new ArrayList<>();
            collectTexts(home.getView(), texts);
            return texts.contains(firstEmphasis) && texts.contains(expectedFeed.get(0));
        });
    }

    @Test
    public void eachTabButtonShowsItsFragment() throws Exception {
        MainActivity activity = screen.setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        int[] buttons = {R.id.rl_ebook, R.id.rl_journal, R.id.rl_appreciate, R.id.rl_mine, R.id.rl_home};
        int[] labels = {R.id.tv_launcher_ebook, R.id.tv_launcher_journal, R.id.tv_launcher_appreciate,
                R.id.tv_launcher_mine, R.id.tv_launcher_home};
        String[] tags = {"ebook", "journal", "appreciate", "mine", "home"};
        Class<?>[] types = {EBookFragment.class, JournalFragment.class, AppreciateFragment2.class,
                MineFragment.class, HomeFragment.class};
        Fragment firstHome = fragments.findFragmentByTag("home");

        for (int i = 0; i < buttons.length; i++) {
            Tap.tap(activity.findViewById(buttons[i]));
            // The tab's first screen loads from the server meanwhile.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

            Fragment shown = fragments.findFragmentByTag(tags[i]);
            assertTrue(tags[i], types[i].isInstance(shown));
            assertTrue(tags[i], shown.isVisible());
            assertTrue(tags[i], activity.findViewById(labels[i]).isSelected());
            // Every other tab that has been opened is hidden, its button not selected.
            for (int j = 0; j < tags.length; j++) {
                Fragment other = fragments.findFragmentByTag(tags[j]);
                if (j != i && other != null) {
                    assertTrue(tags[j] + " hidden under " + tags[i], other.isHidden());
                    assertFalse(activity.findViewById(labels[j]).isSelected());
                }
            }
        }
        // Going back to a tab shows the fragment it had, not a new one.
        assertSame(firstHome, fragments.findFragmentByTag("home"));
    }
}
