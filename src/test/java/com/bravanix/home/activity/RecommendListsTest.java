package com.bravanix.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.model.harvest.RecommendBean;
import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.home.R;
import com.bravanix.home.adapter.AuthorRecommendPageAdapter;
import com.bravanix.home.bean.SectionAuthor;
import com.bravanix.widget.holder.AuthorGroupItemHolder;
import com.bravanix.widget.util.ItemClickUtils;
import com.bravanix.widget.widget.slidebar.MySlideBarView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Function;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.runner.AppRule;

/**
 * The book, author, news and video recommend lists against the stand-in API server, each opened
 * the way the app opens it: the first page shows the recommendation's first ten elements and
 * scrolling to the end adds the rest; the author list's side bar jumps to a letter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RecommendListsTest {

    @Rule
    public final AppRule rule = new AppRule().withServer();

    private FragmentActivity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppRule.route(BookRecommendActivity.class, "/harvest/recommend/book");
        AppRule.route(AuthorRecommendActivity.class, "/harvest/recommend/author");
        AppRule.route(VideoRecommendActivity.class, "/harvest/recommend/video");
        AppRule.route(NewsRecommendActivity.class, host.getString(R.string.router_NewsRecommendActivity));
    }

    /** The screen the host's last navigation started, built from its intent, with its list loaded. */
    private <A extends Activity> A openedScreen(Class<A> screen) throws Exception {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        // The load page stands in the list's place until the first page is in.
        await(() -> recycler(activity) != null && recycler(activity).getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    /** Scrolls the list to its end the way a user does, and waits until the next page is in. */
    private static void scrollToEndUntil(RecyclerView recycler, Callable<Boolean> done) throws Exception {
        int last = recycler.getAdapter().getItemCount() - 1;
        // Straight to near the end, then the last stretch as a scroll that settles there, so a
        // busy machine doesn't spend the wait on frames of a long scroll.
        recycler.scrollToPosition(Math.max(0, last - 1));
        shadowOf(Looper.getMainLooper()).idle();
        recycler.smoothScrollBy(0, recycler.getHeight());
        await(done);
    }

    /** The names of a recommendation's elements in the server's order: field of the rows of table its _elements name. */
    private List<String> elementNames(String recommendId, String table, String idField, String field) {
        JsonObject recommend = rule.server().store().find("recommends", "recommend_id", recommendId);
        List<String> names = new ArrayList<>();
        for (JsonElement id : recommend.getAsJsonArray("_elements")) {
            names.add(rule.server().store().find(table, idField, id.getAsString()).get(field).getAsString());
        }
        return names;
    }

    private static List<String> names(Activity activity, Function<RecommendElementBean, String> name) {
        List<String> names = new ArrayList<>();
        for (RecommendElementBean bean : adapter(activity).getData()) {
            names.add(name.apply(bean));
        }
        return names;
    }

    private static RecyclerView recycler(Activity activity) {
        return activity.findViewById(R.id.recycler);
    }

    @SuppressWarnings("unchecked")
    private static BaseRecyclerAdapter<RecommendElementBean> adapter(Activity activity) {
        return (BaseRecyclerAdapter<RecommendElementBean>) recycler(activity).getAdapter();
    }

    @Test
    public void bookListShowsTheRecommendationsBooksPageByPage() throws Exception {
        ItemClickUtils.openRecommendBook(new View(host), 1, "93001", "");
        BookRecommendActivity activity = openedScreen(BookRecommendActivity.class);
        List<String> all = elementNames("93001", "books", "product_id", "title");

        assertEquals(all.subList(0, 10), names(activity, RecommendElementBean::getTitle));
        assertEquals("全部好书", activity.topBar.getTitleView().getText().toString());

        scrollToEndUntil(recycler(activity), () -> adapter(activity).getDataSize() > 10);
        assertEquals(all, names(activity, RecommendElementBean::getTitle));
    }

    @Test
    public void newsListShowsTheRecommendationsNewsPageByPage() throws Exception {
        // Any type but 3 and 4 opens the news list under its route string.
        ItemClickUtils.openRecommendList(new View(host), 0, "93003", "");
        NewsRecommendActivity activity = openedScreen(NewsRecommendActivity.class);
        List<String> all = elementNames("93003", "articles", "id", "list_title");

        assertEquals(all.subList(0, 10), names(activity, RecommendElementBean::getList_title));
        assertEquals("读书资讯", activity.topBar.getTitleView().getText().toString());

        scrollToEndUntil(recycler(activity), () -> adapter(activity).getDataSize() > 10);
        assertEquals(all, names(activity, RecommendElementBean::getList_title));
    }

    @Test
    public void videoListShowsTheRecommendationsVideosPageByPage() throws Exception {
        ItemClickUtils.openRecommendVideo(new View(host), 4, "93004", "");
        VideoRecommendActivity activity = openedScreen(VideoRecommendActivity.class);
        List<String> all = elementNames("93004", "articles", "id", "list_title");

        assertEquals(all.subList(0, 10), names(activity, RecommendElementBean::getList_title));
        assertEquals("作家课视频", activity.topBar.getTitleView().getText().toString());

        scrollToEndUntil(recycler(activity), () -> adapter(activity).getDataSize() > 10);
        assertEquals(all, names(activity, RecommendElementBean::getList_title));
    }

    @Test
    public void authorListGroupsByLetterPagesOnAndItsSideBarJumpsToALetter() throws Exception {
        JsonObject row = rule.server().store().find("recommends", "recommend_id", "93002");
        ItemClickUtils.openRecommendAuthor(host, new Gson().fromJson(row, RecommendBean.class));
        AuthorRecommendActivity activity = openedScreen(AuthorRecommendActivity.class);
        RecyclerView recycler = recycler(activity);
        AuthorRecommendPageAdapter adapter = (AuthorRecommendPageAdapter) recycler.getAdapter();
        // The server lists the authors by pinyin, so page by page they stay in letter order.
        List<String> all = elementNames("93002", "authors", "id", "writer_name");

        List<String> letters = new ArrayList<>();
        List<String> authors = new ArrayList<>();
        for (SectionAuthor item : adapter.getData()) {
            if (item.itemType == AuthorRecommendPageAdapter.TYPE_GROUP) {
                letters.add(item.header);
            } else {
                authors.add(item.bean.getWriter_name());
                assertEquals(item.bean.getPin_yin().substring(0, 1).toUpperCase(), item.header);
            }
        }
        assertEquals(all.subList(0, 10), authors);
        assertTrue(letters.size() > 4);

        // The next page continues after the last author shown, not from the top again.
        scrollToEndUntil(recycler, () -> adapter.getDataSize() > 2 * 10);
        authors.clear();
        for (SectionAuthor item : adapter.getData()) {
            if (item.itemType != AuthorRecommendPageAdapter.TYPE_GROUP) {
                authors.add(item.bean.getWriter_name());
            }
        }
        assertEquals(all, authors);

        // A touch on the bar's fourth letter brings that letter's row to the top of the list.
        String letter = letters.get(3);
        int headerRow = -1;
        for (int i = 0; i < adapter.getDataSize() && headerRow < 0; i++) {
            if (adapter.getData(i).itemType == AuthorRecommendPageAdapter.TYPE_GROUP && adapter.getData(i).header.equals(letter)) {
                headerRow = i;
            }
        }
        MySlideBarView bar = activity.findViewById(R.id.slide_bar);
        int slot = (bar.getHeight() - bar.getPaddingTop() - bar.getPaddingBottom()) / letters.size();
        float y = bar.getPaddingTop() + slot * 3 + slot / 2f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        int position = headerRow + adapter.getHeaderCount();
        assertEquals(position, ((LinearLayoutManager) recycler.getLayoutManager()).findFirstVisibleItemPosition());
        RecyclerView.ViewHolder top = recycler.findViewHolderForAdapterPosition(position);
        assertEquals(letter, ((AuthorGroupItemHolder) top).tvLetter.getText().toString());
        // Under the letter, its first author's row.
        View next = recycler.findViewHolderForAdapterPosition(position + 1).itemView;
        assertEquals(adapter.getData(headerRow + 1).bean.getWriter_name(),
                ((TextView) next.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void anEmptyAuthorListsSideBarTakesATouch() throws Exception {
        JsonObject row = rule.server().store().find("recommends", "recommend_id", "93002");
        row.add("_elements", new JsonArray());
        ItemClickUtils.openRecommendAuthor(host, new Gson().fromJson(row, RecommendBean.class));
        AuthorRecommendActivity activity = openedScreen(AuthorRecommendActivity.class);

        // The bar has no letter to select: a touch on it changes nothing and throws nothing.
        MySlideBarView bar = activity.findViewById(R.id.slide_bar);
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, adapter(activity).getDataSize());
    }
}
