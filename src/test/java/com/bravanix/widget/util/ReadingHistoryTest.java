package com.bravanix.widget.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import androidx.fragment.app.FragmentActivity;

import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.config.AppConfig;
import cn.com.jalvimex.biz.core.http.NetworkInitializer;
import cn.com.jalvimex.biz.core.model.harvest.RecommendBean;
import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;

import com.bravanix.home.network.HomeListRequest;
import com.bravanix.widget.bean.HomeData;
import com.google.gson.JsonObject;
import com.selrovel.core.utils.ActivityStack;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.daily.db.DatabaseManager;
import com.selrovel.daily.db.bean.ReadBookBean;
import com.selrovel.daily.db.dao.ReadBookDao;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.ApiServer;

/**
 * Opening a book through ItemClickUtils, as the list screens do with the elements the server
 * sends, records it in the local reading history (ReadBookDao); opening what is not a book does
 * not.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadingHistoryTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        AppEnvironment.init(app);
        NetworkInitializer.init(app);
        DatabaseManager.init(app);
        server = new ApiServer(0).start();
        AppConfig.getInstance().setEnvHost(server.getHost());
        AppConfig.getInstance().setOpenHttps(false);
        UserManager.getInstance().logout();
        ActivityStack.getInstance().getStack().clear();
        // The database session outlives a test; the history starts empty.
        ReadBookDao.getInstance().deleteAll();
    }

    @After
    public void tearDown() {
        server.stop();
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
        long end = System.currentTimeMillis() + 10000;
        while (result[0] == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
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
        JsonObject row = server.store().find("books", "product_id", book.getProduct_id());
        assertNotNull(row);
        assertEquals(book.getProduct_id(), record.getProduct_id());
        assertEquals(row.get("title").getAsString(), record.getTitle());
        assertEquals(row.get("author").getAsString(), record.getAuthor());
        assertEquals(row.get("url").getAsString(), record.getUrl());
        assertTrue(record.getTime() > 0);
    }
}
