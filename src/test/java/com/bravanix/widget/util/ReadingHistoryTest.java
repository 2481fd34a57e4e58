package com.bravanix.widget.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import cn.com.jalvimex.biz.core.model.harvest.RecommendBean;
import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;

import com.bravanix.home.network.HomeListRequest;
import com.bravanix.widget.bean.HomeData;
import com.google.gson.JsonObject;
import com.selrovel.daily.db.bean.ReadBookBean;
import com.selrovel.daily.db.dao.ReadBookDao;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.runner.AppRule;
import stubs.runner.MainLooper;

/**
 * Opening a book through ItemClickUtils, as the list screens do with the elements the server
 * sends, records it in the local reading history (ReadBookDao); opening what is not a book does
 * not.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadingHistoryTest {

    @Rule
    public final AppRule rule = new AppRule().withDatabase().withServer();

    @Before
    public void setUp() {
        // The database session outlives a test; the history starts empty.
        ReadBookDao.getInstance().deleteAll();
    }

    /** The home feed as the home tab gets it from the server. */
    private static HomeData homeFeed() throws Exception {
        HomeData[] result = new HomeData[1];
        new HomeListRequest(new BaseLoadCallback<HomeData>() {
            @Override
            public void onSuccess(HomeData data) {
                result[0] = data;
            }
        }).exe();
        MainLooper.awaitDue(() -> result[0] != null);
        return result[0];
    }

    private static RecommendElementBean firstElementOfType(List<RecommendBean> feed, int type) {
        for (RecommendBean recommend : feed) {
            if (recommend.getType() == type && recommend.getElements() != null && !recommend.getElements().isEmpty()) {
                return recommend.getElements().get(0);
            }
        }
        throw new AssertionError("no card of type " + type);
    }

    @Test
    public void openingABookRecordsItInTheReadingHistory() throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<RecommendBean> feed = homeFeed().getRecommend_list();
        RecommendElementBean book = firstElementOfType(feed, 1);
        RecommendElementBean author = firstElementOfType(feed, 2);

        ItemClickUtils.openBookItem(from, book);
        ItemClickUtils.openBookItem(from, author);

        // Only the book is in the history, with what the server says of it.
        ReadBookDao history = ReadBookDao.getInstance();
        history.detachAll();
        List<ReadBookBean> records = history.loadAllBooks();
        assertEquals(1, records.size());
        ReadBookBean record = records.get(0);
        JsonObject row = rule.server().store().find("books", "product_id", book.getProduct_id());
        assertNotNull(row);
        assertEquals(book.getProduct_id(), record.getProduct_id());
        assertEquals(row.get("title").getAsString(), record.getTitle());
        assertEquals(row.get("author").getAsString(), record.getAuthor());
        assertEquals(row.get("url").getAsString(), record.getUrl());
        assertTrue(record.getTime() > 0);
    }
}
