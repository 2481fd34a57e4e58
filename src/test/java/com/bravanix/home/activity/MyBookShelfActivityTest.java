/*
 * Drives the bookshelf screen through three steps: listing, deleting in manage mode, and reloading
 * after a book is added elsewhere. Each step is checked against both the screen and the server's
 * `book_shelf` rows. A local broadcast receiver is registered in `setUp` and removed in
 * `tearDown`. It records the product id of every book the screen reports as deleted, so the test
 * can check which books went and in what order. The deletion step checks books 0 and 2 of a
 * four-book shelf. It expects books 1 and 3 to remain, and the two deleted ids to arrive in tap
 * order. The adding step sends the add request itself and broadcasts on success. It then waits for
 * the screen to install a new adapter whose list matches the server.
 */
package com.bravanix.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static stubs.runner.MainLooper.await;

import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.model.harvest.BookBean;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;

import com.bravanix.home.R;
import com.bravanix.home.adapter.HomeBookEditAdapter;
import com.bravanix.widget.request.AddBookRequest;
import com.bravanix.widget.util.AppUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.runner.AppRule;
import stubs.runner.Tap;

/**
 * My bookshelf against the stand-in API server, signed in as account 10001: it lists the server's
 * shelf, deletes the books checked in manage mode, and follows a book added on another screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MyBookShelfActivityTest {

    /**
     * The shelf shown belongs to the signed-in account; `serverShelf` reads the rows of account
     * 10001, the account the class comment names.
     */
    @Rule
    public final AppRule rule = new AppRule().withServer().signedIn();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Ids in the order the broadcasts arrive; compared as an ordered list further down.
     */
    private final List<String> removed = new ArrayList<>();
    /** Counts the books the screen says it took off the shelf. */
    private final BroadcastReceiver removals = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts on this action that lack the delete flag are skipped, so only removals
            // are counted.
            if (intent.getBooleanExtra("key_delete_book", false)) {
                removed.add(((BookBean) intent.getSerializableExtra("key_book_bean")).getProduct_id());
            }
        }
    };

    @Before
    public void setUp() {
        // Registered before the screen is built, so no deletion broadcast is missed. It goes
        // through the application-wide manager, which is why `tearDown` must unregister it before
        // the next test.
        LocalBroadcastManager.getInstance(app).registerReceiver(removals, new IntentFilter("key_book_shelf_update"));
    }

    @After
    public void tearDown() {
        LocalBroadcastManager.getInstance(app).unregisterReceiver(removals);
    }

    /** The product ids on account 10001's shelf in the server, latest added first. */
    private List<String> serverShelf() {
        // Sorted in a new list, so the store's own result is not reordered.
        List<JsonObject> rows = new ArrayList<>(rule.server().store().findAll("book_shelf", "_account_id", "10001"));
        // Descending by `sort_number`: a row with 9 comes before a row with 7, giving latest added
        // first.
        rows.sort((a, b) -> Long.compare(b.get("sort_number").getAsLong(), a.get("sort_number").getAsLong()));
        List<String> ids = new ArrayList<>();
        for (JsonObject row : rows) {
            ids.add(row.get("product_id").getAsString());
        }
        return ids;
    }

    /** The product ids of the books the screen lists, in its order. */
    private static List<String> listed(HomeBookEditAdapter adapter) {
        List<String> ids = new ArrayList<>();
        // The adapter's data may hold items other than books; only `BookBean` entries count as
        // listed books.
        for (Object item : adapter.datas) {
            if (item instanceof BookBean) {
                ids.add(((BookBean) item).getProduct_id());
            }
        }
        return ids;
    }

    /** Taps the cell of the book at this data index. */
    private static void tapBook(RecyclerView recycler, HomeBookEditAdapter adapter, int index) throws Exception {
        // Header rows shift adapter positions: with one header, data index 2 is adapter position
        // 3.
        int position = adapter.getHeaderCount() + index;
        // The cell may not be laid out and bound yet, so the test waits for its holder before
        // tapping.
        await(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        Tap.tap(recycler.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void listsTheShelfDeletesCheckedBooksAndFollowsABookAddedElsewhere() throws Exception {
        MyBookShelfActivity activity = Robolectric.buildActivity(MyBookShelfActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        await(() -> recycler.getAdapter() instanceof HomeBookEditAdapter);
        HomeBookEditAdapter adapter = (HomeBookEditAdapter) recycler.getAdapter();
        List<String> shelf = serverShelf();
        // Four books make the check meaningful: checking indexes 0 and 2 leaves 1 and 3 as a
        // distinct expected remainder.
        assertEquals(4, shelf.size());
        assertEquals(shelf, listed(adapter));

        // Manage mode: the first and third books are checked, then deleted after the confirmation.
        TextView manage = activity.findViewById(R.id.tv_manage);
        TextView delete = activity.findViewById(R.id.tv_delete);
        assertEquals(View.VISIBLE, manage.getVisibility());
        Tap.tap(manage);
        assertEquals(View.VISIBLE, delete.getVisibility());
        tapBook(recycler, adapter, 0);
        tapBook(recycler, adapter, 2);
        // The delete label carries the count of checked books, here two.
        assertEquals("删除 ( 2 )", delete.getText().toString());
        Tap.tap(delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        // The right button of the confirmation dialog confirms the deletion.
        Tap.tap(confirm.findViewById(R.id.btn_right));

        List<String> left = Arrays.asList(shelf.get(1), shelf.get(3));
        // Deletion finishes asynchronously, so the test waits for both the list and the two
        // broadcasts before asserting.
        await(() -> listed(adapter).equals(left) && removed.size() == 2);
        // The server must agree with the screen, not just the adapter.
        assertEquals(left, serverShelf());
        assertEquals(Arrays.asList(shelf.get(0), shelf.get(2)), removed);
        // After deleting, the screen leaves manage mode: manage shows again and delete hides.
        assertEquals(View.VISIBLE, manage.getVisibility());
        assertEquals(View.GONE, delete.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.fl_loading).getVisibility());

        // The book page adds a book and tells the others; the shelf reloads (into a new adapter)
        // with it first.
        BookBean added = new BookBean();
        added.setProduct_id("500006");
        // Done here as the book page does it: the request runs against the server, and the success
        // callback broadcasts the added book.
        new AddBookRequest(new BaseLoadCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                AppUtils.broadcastBookAdded(activity, added);
            }
        }).exe(added.getProduct_id());
        // `recycler.getAdapter()` is read on every poll because the reload installs a new adapter;
        // the one held in `adapter` would never change. Three is the two books left plus the one
        // added.
        await(() -> listed((HomeBookEditAdapter) recycler.getAdapter()).size() == 3);
        List<String> reloaded = listed((HomeBookEditAdapter) recycler.getAdapter());
        // The added book must come first, ahead of the two survivors in their earlier order.
        assertEquals(Arrays.asList("500006", shelf.get(1), shelf.get(3)), reloaded);
        assertEquals(serverShelf(), reloaded);
    }
}
