/*
 * Robolectric tests of the detail screens reached from lists: book detail, a book the server
 * lacks, the chapter list, the author page, favourites, video detail and the image browser. Each
 * test starts from a plain host activity and goes through the app's own entry points, such as
 * ItemClickUtils, Nav and ShareManager. rule.openStarted then builds the activity that was
 * started. Server-side effects are checked by reading the rule's store rows for account 10001.
 * Loads finish asynchronously, so each check waits with await first.
 */
package com.bravanix.detail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.model.harvest.BookBean;
import cn.com.jalvimex.biz.core.model.harvest.ChapterBean;
import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;
import cn.com.jalvimex.biz.core.share.BottomDialogFragment;
import cn.com.jalvimex.biz.core.share.ShareManager;

import com.bravanix.detail.R;
import com.bravanix.detail.dailog.MyWriterFriendDialog;
import com.bravanix.widget.util.ItemClickUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.runner.AppRule;
import stubs.runner.Tap;

/**
 * A book's detail, its chapters, its author and favourites against the stand-in API server, as
 * the signed-in account 10001 (a reader who hasn't bought book 500001).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class BookScreensTest {

    /**
     * Unlike the reader tests, this rule also sets up the app database.
     */
    @Rule
    public final AppRule rule = new AppRule().withDatabase().withServer().signedIn();

    /**
     * Rebuilt before each test; every screen under test is started from it.
     */
    private FragmentActivity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Reads the book's row from the server store and maps it to the same bean the app uses.
     */
    private BookBean book(String productId) {
        return new Gson().fromJson(rule.server().store().find("books", "product_id", productId), BookBean.class);
    }

    /**
     * True when any shelf row for account 10001 has this product_id; every row is expected to
     * carry one.
     */
    private boolean onShelf(String productId) {
        for (JsonObject row : rule.server().store().findAll("book_shelf", "_account_id", "10001")) {
            if (productId.equals(row.get("product_id").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** The book's page, opened as a list item opens it. */
    private BookDetailActivity openBookPage(String productId) {
        RecommendElementBean element = new RecommendElementBean();
        element.setProduct_id(productId);
        // Opens the page through the same path a list item click takes.
        ItemClickUtils.openBookDetailByElement(host, element);
        return rule.openStarted(host, BookDetailActivity.class);
    }

    @Test
    public void bookDetailShowsTheBookAddsItToTheShelfAndShares() throws Exception {
        BookDetailActivity activity = openBookPage("500005");
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // The adapter appears once the page has content to show, so header views are read only
        // after that.
        await(() -> recycler.getAdapter() != null);
        assertEquals(book("500005").getTitle(), ((TextView) activity.findViewById(R.id.tv_up_title)).getText().toString());

        // Not bought and not free: the bar offers a free read and buying, and the shelf.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll1).getVisibility());
        assertFalse(onShelf("500005"));
        Tap.tap(activity.findViewById(R.id.ll_add_book_store1));
        // First waits for the shelf row on the server, then separately for the label on screen,
        // since the two can change at different moments.
        await(() -> onShelf("500005"));
        await(() -> "已加入书架".contentEquals(((TextView) activity.findViewById(R.id.tv_add_shelf1)).getText()));

        Tap.tap(activity.findViewById(R.id.iv_share));
        shadowOf(Looper.getMainLooper()).idle();
        boolean sheet = false;
        // The share sheet is a top-level fragment of the activity, unlike the reader's payment
        // dialog.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            sheet |= fragment instanceof BottomDialogFragment;
        }
        assertTrue(sheet);
    }

    @Test
    public void aBookTheServerNoLongerHasKeepsItsErrorViewWhenReadingProgressArrives() throws Exception {
        // 599999 is not in the server store, so the page loads into its error state.
        BookDetailActivity activity = openBookPage("599999");
        // Waits for the top bar to be inflated before sending the broadcast.
        await(() -> activity.findViewById(R.id.iv_top_bar_back) != null);

        // Reading progress for the book asks the server again, which still has no such book.
        Intent progress = new Intent("update_page_progress").putExtra("id", "599999");
        // The progress broadcast makes the page request the book again.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(progress);
        shadowOf(Looper.getMainLooper()).idle();
        // Waits until OkHttp's dispatcher has no running or queued calls, so the refetch has
        // finished.
        okhttp3.Dispatcher calls = app.request.HttpClient.getOkHttp().dispatcher();
        await(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        // Then idles again so callbacks posted to the main thread from that response are handled
        // before asserting.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_top_bar_back).getVisibility());
    }

    @Test
    public void theChapterRowOpensTheListWhichShowsWhatIsLockedAndAChapterOpensTheReader() throws Exception {
        BookDetailActivity detail = openBookPage("500001");
        RecyclerView rows = detail.findViewById(R.id.recycler);
        // Waits for the chapter row to be bound inside the detail list.
        await(() -> rows.findViewById(R.id.rl_chapter) != null);
        Tap.tap(rows.findViewById(R.id.rl_chapter));
        ChapterListActivity activity = rule.openStarted(detail, ChapterListActivity.class);
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // The list is ready once its adapter has at least one chapter.
        await(() -> recycler.getAdapter() instanceof BaseRecyclerAdapter && ((BaseRecyclerAdapter<?>) recycler.getAdapter()).getDataSize() > 0);

        // The book's free chapters are open, the rest locked.
        int free = rule.server().store().find("books", "product_id", "500001").get("free_chapters_count").getAsInt();
        List<Boolean> locks = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (Object item : ((BaseRecyclerAdapter<?>) recycler.getAdapter()).getData()) {
            locks.add(((ChapterBean) item).isLock());
            ids.add(((ChapterBean) item).getChapter_id());
        }
        List<JsonObject> chapters = rule.server().store().findAll("chapters", "_product_id", "500001");
        // Both the first and the twelfth chapter are listed.
        assertTrue(ids.containsAll(Arrays.asList("50000101", "50000112")));
        for (int i = 0; i < ids.size(); i++) {
            // Ids are the product id plus a two-digit sequence: "50000104".substring(6) is "04",
            // giving place 3, which is locked when free is 3, while "50000102" gives place 1 and
            // stays open.
            int place = Integer.parseInt(ids.get(i).substring(6)) - 1;
            assertEquals(ids.get(i), place >= free, locks.get(i));
        }
        // No id repeats, and the number of distinct ids equals the server's chapter rows.
        assertEquals(chapters.size(), new java.util.HashSet<>(ids).size());

        // A chapter opens the reader at it.
        AppRule.route(FragmentActivity.class, "/book/reader");
        // Adapter positions include header rows, so the header count is added to the data index.
        int second = ids.indexOf("50000102") + ((BaseRecyclerAdapter<?>) recycler.getAdapter()).getHeaderCount();
        // Scrolls first so the row's view holder is bound and can be tapped.
        recycler.scrollToPosition(second);
        await(() -> recycler.findViewHolderForAdapterPosition(second) != null);
        Tap.tap(recycler.findViewHolderForAdapterPosition(second).itemView);
        Intent read = shadowOf(activity).getNextStartedActivity();
        // The reader is opened by a route path carrying the chapter id as a query parameter.
        assertEquals("/book/reader", read.getData().getPath());
        assertEquals("50000102", read.getData().getQueryParameter("chapter_id"));
    }

    @Test
    public void authorPageShowsTheWritersWorksAndFriends() throws Exception {
        ItemClickUtils.openAuthorDetail(host, "700001");
        // The author page opened for writer 700001.
        AuthorDetailActivity activity = rule.openStarted(host, AuthorDetailActivity.class);
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        await(() -> recycler.getAdapter() instanceof BaseRecyclerAdapter && ((BaseRecyclerAdapter<?>) recycler.getAdapter()).getDataSize() > 0);
        assertEquals("林远", ((TextView) activity.findViewById(R.id.tv_author)).getText().toString());
        List<String> works = new ArrayList<>();
        for (Object item : ((BaseRecyclerAdapter<?>) recycler.getAdapter()).getData()) {
            works.add(((BookBean) item).getTitle());
        }
        List<String> expected = new ArrayList<>();
        // Expected titles are every store book whose author column matches; count and membership
        // are compared, not order.
        rule.server().store().findAll("books", "author", "林远").forEach(b -> expected.add(b.get("title").getAsString()));
        assertEquals(expected.size(), works.size());
        assertTrue(works.containsAll(expected));

        // The writer-friends sheet lists the writer's friends.
        MyWriterFriendDialog.newInstance("700001").show(activity.getSupportFragmentManager(), "MyWriterFriendDialog");
        // Commits the dialog transaction so it can be found by tag.
        shadowOf(Looper.getMainLooper()).idle();
        MyWriterFriendDialog dialog = (MyWriterFriendDialog) activity.getSupportFragmentManager().findFragmentByTag("MyWriterFriendDialog");
        // The dialog's view and list arrive asynchronously; each poll searches the view tree
        // again.
        await(() -> dialog.getView() != null && findRecycler(dialog.getView()) != null && findRecycler(dialog.getView()).getAdapter() != null);
        // The server has two friends for this writer.
        assertEquals(2, findRecycler(dialog.getView()).getAdapter().getItemCount());
    }

    /**
     * Depth-first search returning the first RecyclerView at or under view, or null when there is
     * none.
     */
    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecycler(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aFavouriteIsStoredAndTakenBack() throws Exception {
        // The view only carries the selected state the toggle sets.
        View favourite = new View(host);
        // The first toggle stores a favourite row on the server for the account.
        ShareManager.toggleFavorite(favourite, "900001", 1);
        await(() -> !rule.server().store().findAll("favorites", "_account_id", "10001").isEmpty());
        assertEquals("900001", rule.server().store().findAll("favorites", "_account_id", "10001").get(0).get("id").getAsString());
        // The view is marked selected once the add has succeeded.
        await(favourite::isSelected);

        // Toggling again on the same id removes the row.
        ShareManager.toggleFavorite(favourite, "900001", 1);
        await(() -> rule.server().store().findAll("favorites", "_account_id", "10001").isEmpty());
    }

    @Test
    public void videoDetailShowsTheVideosPosterAndText() throws Exception {
        RecommendElementBean element = new RecommendElementBean();
        element.setProduct_id("900309");
        ItemClickUtils.openVideoDetail(host, element);
        VideoDetailActivity activity = rule.openStarted(host, VideoDetailActivity.class);
        // Waits until the title view exists and shows the video's title from the server.
        await(() -> activity.findViewById(R.id.tv_title) != null
                && "翻译的分寸".contentEquals(((TextView) activity.findViewById(R.id.tv_title)).getText()));
        assertEquals("周南主讲。", ((TextView) activity.findViewById(R.id.tv_summary)).getText().toString());
    }

    @Test
    public void imageBrowserSwipesBetweenThePagesImages() throws Exception {
        android.os.Bundle extras = new android.os.Bundle();
        // Three image URLs on the rule's server that differ only in the h parameter.
        String base = "http://" + rule.server().getHost() + "/image?w=40&h=";
        extras.putStringArray("image_urls", new String[]{base + "30", base + "31", base + "32"});
        // Opens at index 1, the second image.
        extras.putInt("image_index", 1);
        cn.com.jalvimex.biz.core.nav.Nav.forContext(host).setExtras(extras).toPath("/detail/ImageBrowseActivity");
        com.bravanix.detail.browser.ImageBrowseActivity activity = rule.openStarted(host, com.bravanix.detail.browser.ImageBrowseActivity.class);
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The indicator is 1-based: item 1 shows "2", and moving to item 2 shows "3".
        assertEquals("2", ((TextView) activity.findViewById(R.id.indicator)).getText().toString());
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", ((TextView) activity.findViewById(R.id.indicator)).getText().toString());
    }
}
