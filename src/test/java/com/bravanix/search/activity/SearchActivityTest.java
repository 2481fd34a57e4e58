/*
 * Runs the search screen under Robolectric, using the rule's database and server. It compares what
 * the screen shows with rows read from the server's store. Each test types a word and fires the
 * keyboard's search action. The helpers then wait until the matching result page reports that same
 * word and holds a BaseRecyclerAdapter, and read its titles. The cross icon returns to the start
 * page, where the hot-word and recent-search chips are read from the bound rows. Tests share the
 * saved RecentSearchHistory, which is emptied before each one.
 */
package com.bravanix.search.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.search.R;
import com.bravanix.search.RecentSearchHistory;
import com.bravanix.search.bean.HintWordBean;
import com.bravanix.search.bean.HotSearchResponse;
import com.bravanix.search.bean.RecentSearchResponse;
import com.bravanix.search.fragment.SearchResultAuthorFragment;
import com.bravanix.search.fragment.SearchResultBaseFragment;
import com.bravanix.search.fragment.SearchResultNewsFragment;
import com.bravanix.search.fragment.SearchResultWorksFragment;
import com.google.android.flexbox.FlexboxLayout;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.runner.AppRule;
import stubs.runner.Tap;

/**
 * The search screen against the stand-in API server: hot words and recent searches on the start
 * page, results of the server's store for each word, the recent-search rules.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SearchActivityTest {

    /**
     * Tests reach the server's rows through rule.server().store(), so expected results follow the
     * data instead of fixed lists.
     */
    @Rule
    public final AppRule rule = new AppRule().withDatabase().withServer();

    @Before
    public void setUp() {
        // The saved history survives from test to test; without clearing it, the recent chips and
        // the ten-word check would also see earlier tests' words.
        RecentSearchHistory.clearHistory();
    }

    /** Types the word and presses the keyboard's search key. */
    private static void search(SearchActivity activity, String word) {
        // The text goes in first, so the search action fired next runs on this word.
        activity.mInputView.setText(word);
        activity.mInputView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static SearchResultBaseFragment page(SearchActivity activity, Class<? extends SearchResultBaseFragment> kind) {
        // Result pages are children of the container fragment with this tag. A page counts only
        // once its view exists, so callers can use getView(); null means it has not been created
        // yet.
        Fragment container = activity.getSupportFragmentManager().findFragmentByTag("SearchResultContainerFragment");
        for (Fragment page : container.getChildFragmentManager().getFragments()) {
            if (kind.isInstance(page) && page.getView() != null) {
                return (SearchResultBaseFragment) page;
            }
        }
        return null;
    }

    private static RecyclerView works(SearchActivity activity) {
        // There is no wait here, so this throws unless the works page is already attached; callers
        // use it only after titles has waited on that page.
        return page(activity, SearchResultWorksFragment.class).getView().findViewById(R.id.recycler);
    }

    /** The list titles a result page shows once the answer for the word is in. */
    @SuppressWarnings("unchecked")
    private static List<String> titles(SearchActivity activity, Class<? extends SearchResultBaseFragment> kind, String word) throws Exception {
        // The keyword check stops a page still showing an earlier word from passing. The adapter
        // check waits until the list has its data adapter; it fails while the adapter is null.
        await(() -> page(activity, kind) != null && word.equals(page(activity, kind).getKeyword())
                && ((RecyclerView) page(activity, kind).getView().findViewById(R.id.recycler)).getAdapter() instanceof BaseRecyclerAdapter);
        // Idling lets the posts that bind the arrived data run before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> titles = new ArrayList<>();
        RecyclerView list = page(activity, kind).getView().findViewById(R.id.recycler);
        // Each data item is cast to RecommendElementBean; another element type in the list would
        // throw ClassCastException.
        for (Object item : ((BaseRecyclerAdapter<Object>) list.getAdapter()).getData()) {
            titles.add(((RecommendElementBean) item).getList_title());
        }
        return titles;
    }

    /** The chips of the start page's row of the given kind. */
    private static List<String> chips(SearchActivity activity, Class<?> row) {
        RecyclerView list = activity.findViewById(R.id.search_home_recycler);
        List<String> words = new ArrayList<>();
        BaseRecyclerAdapter<?> adapter = (BaseRecyclerAdapter<?>) list.getAdapter();
        // A null adapter yields an empty list, so an await on chips keeps polling. Data index i
        // sits at adapter position i plus the header count.
        for (int i = 0; adapter != null && i < adapter.getDataSize(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i + adapter.getHeaderCount());
            // A row whose holder is null (not laid out) is skipped, not failed.
            if (row.isInstance(adapter.getData(i)) && holder != null) {
                View item = holder.itemView;
                // The recent row's chips sit in flex_lately; any other row kind is read from
                // search_hot_word.
                FlexboxLayout flex = item.findViewById(row == RecentSearchResponse.class ? R.id.flex_lately : R.id.search_hot_word);
                for (int c = 0; c < flex.getChildCount(); c++) {
                    words.add(((TextView) flex.getChildAt(c).findViewById(R.id.tv_content)).getText().toString());
                }
            }
        }
        return words;
    }

    @Test
    public void twoWordsShowTheirMatchesBothStayInRecentAndClearEmptiesIt() throws Exception {
        SearchActivity activity;
        // The server's store is held until the first word is in, so it goes in before the hot
        // words have arrived.
        synchronized (rule.server().store()) {
            activity = rule.open(SearchActivity.class);
            search(activity, "山城");
        }
        // The first word matches exactly one title in the works list.
        assertEquals(Arrays.asList("山城旧事"), titles(activity, SearchResultWorksFragment.class, "山城"));
        // A result, with the places of the word in its title, can be handed on in a screen's
        // extras, which serialize it.
        RecommendElementBean result = (RecommendElementBean) ((BaseRecyclerAdapter<?>) works(activity).getAdapter()).getData(0);
        assertTrue(result.getHighlight_fields() != null);
        // writeObject throws NotSerializableException if the bean or anything it holds, such as
        // the highlight fields, cannot be serialized, failing the test.
        new java.io.ObjectOutputStream(new java.io.ByteArrayOutputStream()).writeObject(result);

        // The cross brings back the start page: the server's hot words and the word just searched.
        Tap.tap(activity.ivCross);
        // Hot words arrive from the server asynchronously, and chips stays empty until their row
        // is bound.
        await(() -> !chips(activity, HotSearchResponse.class).isEmpty());
        // List equality is positional, so this also checks the order in which the hot words are
        // shown.
        assertEquals(Arrays.asList("山城", "读书节", "诗歌", "林远", "写作课"), chips(activity, HotSearchResponse.class));
        assertEquals(Arrays.asList("山城"), chips(activity, RecentSearchResponse.class));

        // A second word, by author, finds that author's books.
        search(activity, "林远");
        List<String> byAuthor = new ArrayList<>();
        // The expected set is every book whose author field equals the searched word.
        rule.server().store().findAll("books", "author", "林远").forEach(b -> byAuthor.add(b.get("title").getAsString()));
        // The page may still show the first word's list until the second answer is in.
        await(() -> {
            List<String> found = titles(activity, SearchResultWorksFragment.class, "林远");
            // Size plus containsAll ignores the order in which the server ranks the books.
            return found.size() == byAuthor.size() && found.containsAll(byAuthor);
        });
        // Read again once settled. The first title here is the row tapped below, and its store row
        // gives the expected URL.
        List<String> found = titles(activity, SearchResultWorksFragment.class, "林远");

        // A result opens its detail route.
        AppRule.route(FragmentActivity.class, "/harvest/detail/book");
        RecyclerView works = works(activity);
        // Adapter position equal to the header count is the first data row, the one named by
        // found.get(0).
        Tap.tap(works.findViewHolderForAdapterPosition(((BaseRecyclerAdapter<?>) works.getAdapter()).getHeaderCount()).itemView);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The started intent's data must be the url of the book whose title is shown first.
        assertEquals(rule.server().store().find("books", "title", found.get(0)).get("url").getAsString(), opened.getDataString());

        Tap.tap(activity.ivCross);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Newest first: the second word comes before the first.
        assertEquals(Arrays.asList("林远", "山城"), chips(activity, RecentSearchResponse.class));

        // Clear empties the list and the saved history.
        RecyclerView list = activity.findViewById(R.id.search_home_recycler);
        // The delete icon is taken from the item at adapter position 0, which here is the
        // recent-search row.
        Tap.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(chips(activity, RecentSearchResponse.class).isEmpty());
        // Both the chips on screen and the persisted history must be empty.
        assertTrue(RecentSearchHistory.loadHistory().getRecent_word_list().isEmpty());
    }

    @Test
    public void newsAndAuthorTabsSearchTheirOwnKind() throws Exception {
        SearchActivity activity = rule.open(SearchActivity.class);
        search(activity, "读书");
        // Waiting for the works page to hold the answer before switching tabs; the titles returned
        // are not needed.
        titles(activity, SearchResultWorksFragment.class, "读书");
        ViewPager pager = activity.findViewById(R.id.view_pager);

        // Page index 1 holds the news results.
        pager.setCurrentItem(1);
        List<String> news = titles(activity, SearchResultNewsFragment.class, "读书");
        // Expected count: articles with no video_duration whose list_title or summary contains the
        // word.
        long expected = rule.server().store().table("articles").stream().filter(a -> !a.has("video_duration")
                && (a.get("list_title").getAsString().contains("读书") || a.get("summary").getAsString().contains("读书"))).count();
        assertEquals(expected, news.size());
        assertTrue(news.contains("春季读书节开幕"));

        // Page index 2 holds author results; searching from this tab should give one entry titled
        // with the author's name.
        pager.setCurrentItem(2);
        search(activity, "林远");
        assertEquals(Arrays.asList("林远"), titles(activity, SearchResultAuthorFragment.class, "林远"));
    }

    @Test
    public void historyMovesARepeatedWordToTheFrontAndKeepsTheTenNewest() {
        // Trace: adding w1 to w11 keeps ten, newest first, w11 down to w2, so w1 drops off. Adding
        // w5 again moves it to the front rather than adding a duplicate, which gives the expected
        // list.
        for (int i = 1; i <= 11; i++) {
            RecentSearchHistory.addKeyword("w" + i);
        }
        RecentSearchHistory.addKeyword("w5");
        List<String> words = new ArrayList<>();
        for (HintWordBean word : RecentSearchHistory.loadHistory().getRecent_word_list()) {
            words.add(word.getContent());
        }
        assertEquals(Arrays.asList("w5", "w11", "w10", "w9", "w8", "w7", "w6", "w4", "w3", "w2"), words);
    }
}
