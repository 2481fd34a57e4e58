package com.bravanix.ebook.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.model.harvest.BookBean;

import com.bravanix.ebook.R;
import com.bravanix.ebook.adapter.EBookStoreItemFragmentAdapter;
import com.bravanix.ebook.adapter.EBookStoreViewPagerAdapter;
import com.bravanix.ebook.fragment.EBookStoreItemFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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

/**
 * The book store against the stand-in API server: one tab per category of the server, a tab shows
 * its category's books, a category's list brings its next page when pushed on at its end, and a
 * book opens its detail page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class EBookStoreActivityTest {

    private static final String BOOK_DETAIL = "com.bravanix.detail.activity.BookDetailActivity";

    /** The screen under test; destroyed after each test so no request of it outlives the test. */
    @Rule
    public final AppRule rule = new AppRule().withServer();

    private ActivityController<EBookStoreActivity> screen;

    @Before
    public void setUp() {
        // The book detail page, as the manifest routes it.
        AppRule.route(BOOK_DETAIL, "/harvest/detail/book");
        // Opened as its senders open it: the route with no category asked for.
        screen = rule.build(EBookStoreActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("bravanix://app/eBook/EBookStoreActivity")));
    }

    /** The server's category row of this id. */
    private JsonObject type(String id) {
        return rule.server().store().find("book_types", "id", id);
    }

    /** The product ids of a category's books, highest sort_number first. */
    private List<String> serverBooks(String typeId) {
        List<JsonObject> books = new ArrayList<>();
        for (JsonElement id : type(typeId).getAsJsonArray("_books")) {
            books.add(rule.server().store().find("books", "product_id", id.getAsString()));
        }
        books.sort((a, b) -> Long.compare(b.get("sort_number").getAsLong(), a.get("sort_number").getAsLong()));
        List<String> ids = new ArrayList<>();
        for (JsonObject book : books) {
            ids.add(book.get("product_id").getAsString());
        }
        return ids;
    }

    /** The list of the category's page, once its fragment has a view. */
    private static RecyclerView list(EBookStoreActivity activity, String typeId) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EBookStoreItemFragment && fragment.getView() != null
                    && typeId.equals(((EBookStoreItemFragment) fragment).getCategoryBean().id)) {
                return fragment.getView().findViewById(R.id.rcv_bookStore);
            }
        }
        return null;
    }

    /** The product ids the category's list holds; empty while it has none. */
    private static List<String> shown(EBookStoreActivity activity, String typeId) {
        List<String> ids = new ArrayList<>();
        RecyclerView list = list(activity, typeId);
        if (list != null && list.getAdapter() instanceof EBookStoreItemFragmentAdapter) {
            List<BookBean> books = ((EBookStoreItemFragmentAdapter) list.getAdapter()).getData();
            if (books != null) {
                for (BookBean book : books) {
                    ids.add(book.getProduct_id());
                }
            }
        }
        return ids;
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the nearest view around the text that takes taps, as a finger on the text does. */
    private static void tapText(View root, String text) {
        View view = findText(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        Tap.tap(view);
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
    public void tabsSwitchCategoriesAndAListPages() throws Exception {
        EBookStoreActivity activity = screen.setup().get();
        await(() -> activity.vp_content.getAdapter() instanceof EBookStoreViewPagerAdapter);

        // One tab per category of the server, highest sort_number first.
        String[] names = {type("1").get("type_name").getAsString(), type("2").get("type_name").getAsString(),
                type("3").get("type_name").getAsString()};
        assertEquals(3, activity.vp_content.getAdapter().getCount());
        for (String name : names) {
            assertNotNull(name, findText(activity.tab_category, name));
        }

        // The first category shows its first page, a category's page size at a time.
        List<String> first = serverBooks("1");
        int pageSize = type("1").get("_page_size").getAsInt();
        assertTrue("the seed's first category has a second page", first.size() > pageSize);
        await(() -> shown(activity, "1").equals(first.subList(0, pageSize)));

        // Pushed on at its end, the list brings the next page below the first.
        RecyclerView recycler = list(activity, "1");
        RecyclerView.Adapter<?> adapter = recycler.getAdapter();
        LinearLayoutManager layout = (LinearLayoutManager) recycler.getLayoutManager();
        recycler.scrollToPosition(adapter.getItemCount() - 1);
        await(() -> layout.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1);
        dragUp(recycler);
        await(() -> shown(activity, "1").equals(first.subList(0, 2 * pageSize)));
        // The new rows are on screen.
        String paged = rule.server().store().find("books", "product_id", first.get(2 * pageSize - 1)).get("title").getAsString();
        await(() -> findText(recycler, paged) != null);

        // The second tab shows the second category's books.
        tapText(activity.tab_category, names[1]);
        assertEquals(1, activity.vp_content.getCurrentItem());
        List<String> second = serverBooks("2");
        await(() -> shown(activity, "2").equals(second));
        String title = rule.server().store().find("books", "product_id", second.get(0)).get("title").getAsString();
        await(() -> findText(list(activity, "2"), title) != null);

        // A book opens its detail page.
        tapText(list(activity, "2"), title);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(BOOK_DETAIL, detail.getComponent().getClassName());
        assertEquals(second.get(0), detail.getData().getQueryParameter("id"));
    }
}
