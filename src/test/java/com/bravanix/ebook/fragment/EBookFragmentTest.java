package com.bravanix.ebook.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.model.harvest.RecommendBean;

import com.bravanix.ebook.R;
import com.bravanix.ebook.adapter.EBookListAdapter;
import com.google.gson.JsonArray;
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
import stubs.server.Store;
import stubs.runner.Tap;
import zjol.com.cn.launcher.MainActivity;

/**
 * The e-book tab of the main screen against the stand-in API server: it lists the server's
 * e-book feed and emphasis cards, an emphasis card opens the book store, a book opens its detail
 * page, and a refresh brings what the server has added.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class EBookFragmentTest {

    private static final String STORE = "com.bravanix.ebook.activity.EBookStoreActivity";
    private static final String BOOK_DETAIL = "com.bravanix.detail.activity.BookDetailActivity";

    /** The screen under test; destroyed after each test so no request of it outlives the test. */
    /** The database: a tapped book is kept in the reading history. */
    @Rule
    public final AppRule rule = new AppRule().withDatabase().withServer();

    private ActivityController<MainActivity> screen;

    @Before
    public void setUp() {
        // The store and the book detail page, as the manifest routes them.
        AppRule.route(STORE, "/eBook/EBookStoreActivity");
        AppRule.route(BOOK_DETAIL, "/harvest/detail/book");
        screen = rule.build(MainActivity.class);
    }

    /** The ids of the server's tab-2 feed (recommendations not emphasised), highest sort_number first. */
    private List<String> serverFeed() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : rule.server().store().findAll("recommends", "_tab", "2")) {
            if (!Store.flag(row, "_emphasis")) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Long.compare(b.get("sort_number").getAsLong(), a.get("sort_number").getAsLong()));
        List<String> ids = new ArrayList<>();
        for (JsonObject row : rows) {
            ids.add(row.get("recommend_id").getAsString());
        }
        return ids;
    }

    private static List<String> ids(EBookListAdapter adapter) {
        List<String> ids = new ArrayList<>();
        for (Object item : adapter.getData()) {
            ids.add(((RecommendBean) item).getRecommend_id());
        }
        return ids;
    }

    /** The shown text view with this text, or null. */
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

    @Test
    public void showsTheServersBooksOpensStoreAndDetailAndRefreshes() throws Exception {
        MainActivity activity = screen.setup().get();
        Tap.tap(activity.findViewById(zjol.com.cn.launcher.R.id.rl_ebook));
        EBookFragment ebook = (EBookFragment) activity.getSupportFragmentManager().findFragmentByTag("ebook");
        RecyclerView recycler = ebook.getView().findViewById(R.id.recycler);
        await(() -> recycler.getAdapter() instanceof EBookListAdapter);
        EBookListAdapter adapter = (EBookListAdapter) recycler.getAdapter();

        // The server's e-book feed, in its order; an emphasis card and a book of the first card on screen.
        assertEquals(serverFeed(), ids(adapter));
        JsonObject book = rule.server().store().find("books", "product_id", "500004");
        String title = book.get("title").getAsString();
        await(() -> findText(ebook.getView(), "诗歌精选") != null && findText(ebook.getView(), title) != null);

        // The emphasis card opens the store on its category.
        tapText(ebook.getView(), "诗歌精选");
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertNotNull(store);
        assertEquals(STORE, store.getComponent().getClassName());
        assertEquals("2", store.getData().getQueryParameter("type_id"));

        // A book opens its detail page.
        tapText(ebook.getView(), title);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(BOOK_DETAIL, detail.getComponent().getClassName());
        assertEquals("500004", detail.getData().getQueryParameter("id"));

        // A refresh brings a recommendation the server has added since.
        JsonObject added = new JsonObject();
        added.addProperty("_tab", 2);
        added.addProperty("_emphasis", false);
        JsonArray elements = new JsonArray();
        elements.add("500201");
        added.add("_elements", elements);
        added.addProperty("recommend_id", "92199");
        added.addProperty("recommend_name", "新书速递");
        added.addProperty("type", 1);
        added.addProperty("style", 2);
        added.addProperty("sort_number", "30");
        rule.server().store().insert("recommends", added);
        ebook.notifyRefresh();
        await(() -> ids(adapter).equals(serverFeed()));
        assertEquals("92199", ids(adapter).get(0));
        await(() -> findText(ebook.getView(), "新书速递") != null);
    }
}
