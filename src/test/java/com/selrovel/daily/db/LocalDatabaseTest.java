/*
 * Tests the local database wrappers one table at a time: read news with their read records, read
 * books, banner clicks, article reading times, video watch times, cities, tabs and search history.
 * Each test writes through the wrapper's own save or insert methods, calls detachAll, then reads
 * back and checks the stored values. setUp points RxJava's io scheduler at the calling thread
 * before DatabaseManager.init, so asynchronous writes are done by the time the next line reads.
 */
package com.selrovel.daily.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selrovel.daily.db.bean.CityBean;
import com.selrovel.daily.db.bean.DetailBannerClick;
import com.selrovel.daily.db.bean.HistorySearchBean;
import com.selrovel.daily.db.bean.NewsDetailArticleDurationBean;
import com.selrovel.daily.db.bean.ReadBookBean;
import com.selrovel.daily.db.bean.ReadNewsBean;
import com.selrovel.daily.db.bean.TabBean;
import com.selrovel.daily.db.bean.VideoArticleDurationBean;
import com.selrovel.daily.db.dao.CityDao;
import com.selrovel.daily.db.dao.DetailBannerClickDao2;
import com.selrovel.daily.db.dao.HistorySearchDao;
import com.selrovel.daily.db.dao.NewsDetailArticleDurationDao;
import com.selrovel.daily.db.dao.ReadBookDao;
import com.selrovel.daily.db.dao.ReadNewsDao;
import com.selrovel.daily.db.dao.ReadRecordDao2;
import com.selrovel.daily.db.dao.TabDao;
import com.selrovel.daily.db.dao.VideoArticleDurationDao;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each DAO wrapper writes, reads, updates and deletes through the real SQLite file
 * "database-daily". The session DatabaseManager opens stays for the whole run, so every test
 * first empties the tables it uses, and reads back after detachAll so rows come from the file,
 * not from the session's cache. Background work runs on the test thread.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {
    /**
     * One day in milliseconds, 86,400,000. Multiples of it date rows 100 or 91 days back, past the
     * purge and expiry limits.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Before
    public void setUp() {
        // Trampoline runs each io task on the calling thread as soon as it is scheduled, so work
        // sent to Schedulers.io() has finished before the call returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        DatabaseManager.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Clears the io handler so that later tests get the normal schedulers.
        RxJavaPlugins.reset();
    }

    @Test
    public void readNewsIsMarkedReadAndPurgedWhenItsRecordsExpire() {
        ReadNewsDao news = ReadNewsDao.getInstance();
        ReadRecordDao2 records = ReadRecordDao2.getInstance();
        // Both tables are emptied because each read-news save also writes a read record: the two
        // saves below give records.count() of 2.
        news.deleteAll();
        records.deleteAll();

        news.saveReadNews(ReadNewsBean.newBuilder().id("a1").title("Tide"));
        news.saveReadNewsWithDate(ReadNewsBean.newBuilder().id("old").title("Snow"),
                System.currentTimeMillis() - 100 * DAY);
        // Without detachAll, loadByKey could hand back the cached entity instead of the stored
        // row.
        news.detachAll();
        assertEquals("Tide", news.loadByKey("a1").getTitle());
        assertEquals(2, records.count());

        ReadNewsBean bean = news.loadByKey("a1");
        bean.setTitle("Tide, updated");
        news.updateEntity(bean);
        news.detachAll();
        assertEquals("Tide, updated", news.loadByKey("a1").getTitle());

        // The 100-day-old record and its article go; the fresh one stays and counts as read.
        ReadRecordManager.reloadAndPurge();
        assertEquals(1, records.count());
        assertTrue(ReadRecordManager.isRead("a1"));
        assertFalse(ReadRecordManager.isRead("old"));
        assertNull(news.loadByKey("old"));

        news.deleteByKey("a1");
        assertNull(news.loadByKey("a1"));
    }

    @Test
    public void readBooksListNewestFirstAndAnOpenedBookMovesToTheTop() {
        ReadBookDao books = ReadBookDao.getInstance();
        books.deleteAll();
        books.insertEntity(new ReadBookBean("b1", "Rivers", "Lu", 0, "c1", "u1", 1000, "P"));
        // b2 is inserted second and carries 2000 against b1's 1000, and it heads the list.
        books.insertEntity(new ReadBookBean("b2", "Hills", "Wu", 0, "c2", "u2", 2000, "P"));
        assertEquals("b2", books.loadAllBooks().get(0).getProduct_id());

        // After updateBook, b1 moves ahead of b2 and keeps its title. detachAll makes the check
        // read the stored order.
        books.updateBook(books.findByProductId("b1"));
        books.detachAll();
        List<ReadBookBean> all = books.loadAllBooks();
        assertEquals(2, all.size());
        assertEquals("b1", all.get(0).getProduct_id());
        assertEquals("Rivers", all.get(0).getTitle());

        books.deleteByProductId("b2");
        assertNull(books.findByProductId("b2"));
        assertEquals(1, books.count());
    }

    @Test
    public void savingABookAgainKeepsItsNewProgress() {
        ReadBookDao books = ReadBookDao.getInstance();
        books.deleteAll();
        books.saveReadBook("b1", "Rivers", "Lu", 12, "c1", "page-1", "P");
        // Both calls use the same product id, so the second replaces the first row instead of
        // adding one. The count stays 1 and the url reads page-7.
        books.saveReadBook("b1", "Rivers", "Lu", 12, "c1", "page-7", "P");
        books.detachAll();
        assertEquals(1, books.count());
        assertEquals("page-7", books.findByProductId("b1").getUrl());
    }

    @Test
    public void bannerClickKeepsTheLastUpdateTimeAndExpiresAfter90Days() {
        DetailBannerClickDao2 clicks = DetailBannerClickDao2.getInstance();
        clicks.deleteAll();
        assertEquals(0, DetailBannerClickHelper.getLastUpdateTime("d1"));

        DetailBannerClickHelper.recordClick("d1", 100);
        // A second click on d1 overwrites the first row's time: there is still one row, and its
        // last time is 200.
        DetailBannerClickHelper.recordClick("d1", 200);
        clicks.detachAll();
        assertEquals(200, DetailBannerClickHelper.getLastUpdateTime("d1"));
        assertEquals(1, clicks.count());

        // The third argument dates this row 91 days back. d1 keeps its row even though its update
        // time is only 200, so the age clearExpired checks is not the update time.
        clicks.insertEntity(new DetailBannerClick("old", 5, System.currentTimeMillis() - 91 * DAY));
        DetailBannerClickHelper.clearExpired();
        assertEquals(0, DetailBannerClickHelper.getLastUpdateTime("old"));
        assertEquals(200, DetailBannerClickHelper.getLastUpdateTime("d1"));

        clicks.deleteByKey("d1");
        assertEquals(0, DetailBannerClickHelper.getLastUpdateTime("d1"));
    }

    @Test
    public void articleReadingTimeIsKeptPerAccountAndArticle() {
        NewsDetailArticleDurationDao durations = NewsDetailArticleDurationDao.getInstance();
        durations.deleteAll();
        // Rows are keyed by account and article. u1 totals 30 + 45 = 75, and u2's 10 counts only
        // for u2.
        durations.saveDuration("u1", "a1", 30L);
        durations.saveDuration("u1", "a2", 45L);
        durations.saveDuration("u2", "a1", 10L);
        durations.detachAll();
        assertEquals(75L, (long) durations.getTotalDuration("u1"));

        // Saving u1/a1 again replaces 30 with 50 rather than adding to it. There are still 3 rows,
        // and u1 totals 50 + 45 = 95.
        durations.saveDuration("u1", "a1", 50L);
        durations.detachAll();
        assertEquals(3, durations.count());
        assertEquals(95L, (long) durations.getTotalDuration("u1"));

        durations.deleteByAccountId("u1");
        assertEquals(0L, (long) durations.getTotalDuration("u1"));
        assertEquals(10L, (long) durations.getTotalDuration("u2"));
    }

    @Test
    public void videoWatchTimeMovesIntoTheUploadedTotalCappedAtTheVideoLength() {
        VideoArticleDurationDao durations = VideoArticleDurationDao.getInstance();
        durations.deleteAll();
        // As the assertions read these arguments, v1 has a cap of 60, 50 already uploaded and 30
        // watched lately. v2 has 100, nothing uploaded yet (null) and 20 watched.
        durations.saveEntity(new VideoArticleDurationBean("u1", "v1", 60L, 50L, 30L, "2024-05-01", null));
        durations.saveEntity(new VideoArticleDurationBean("u1", "v2", 100L, null, 20L, "2024-05-01", null));
        durations.detachAll();
        // This is the watch time not yet uploaded: 30 + 20 = 50.
        assertEquals(50L, (long) durations.getTotalWatchDuration("u1"));

        // Each row's watch time moves into its uploaded total and is reset to 0. v1 gets 50 + 30 =
        // 80, capped at 60; v2 gets 0 + 20 = 20, with its null counting as 0.
        durations.uploadAndResetWatchDuration();
        durations.detachAll();
        assertEquals(0L, (long) durations.getTotalWatchDuration("u1"));
        assertEquals(60L, (long) durations.findByAccountAndArticle("u1", "v1").getAlreadyUploadDuration());
        assertEquals(20L, (long) durations.findByAccountAndArticle("u1", "v2").getAlreadyUploadDuration());

        durations.deleteByAccountId("u1");
        assertEquals(0, durations.count());
    }

    @Test
    public void durationCleanUpLeavesOtherAccountsRows() {
        NewsDetailArticleDurationDao news = NewsDetailArticleDurationDao.getInstance();
        news.deleteAll();
        // Plain inserts allow two u1/a1 rows. After the lookup, u1's total is 40, not 70, so only
        // one of them remains.
        news.insertEntity(new NewsDetailArticleDurationBean("u1", "a1", 30L, null));
        news.insertEntity(new NewsDetailArticleDurationBean("u1", "a1", 40L, null));
        news.insertEntity(new NewsDetailArticleDurationBean("u2", "a1", 10L, null));
        // Of two rows for one account and article, the later one is kept and the other deleted.
        assertEquals(40L, (long) news.findByAccountAndArticle("u1", "a1").getDuration());
        news.detachAll();
        assertEquals(40L, (long) news.getTotalDuration("u1"));
        assertEquals(10L, (long) news.getTotalDuration("u2"));

        VideoArticleDurationDao video = VideoArticleDurationDao.getInstance();
        video.deleteAll();
        // The same duplicate case for video rows: u1/v1 is watched lately for 5 and then 7, and u2
        // for 9.
        video.insertEntity(new VideoArticleDurationBean("u1", "v1", 60L, 0L, 5L, "d", null));
        video.insertEntity(new VideoArticleDurationBean("u1", "v1", 60L, 0L, 7L, "d", null));
        video.insertEntity(new VideoArticleDurationBean("u2", "v1", 60L, 0L, 9L, "d", null));
        assertEquals(7L, (long) video.findByAccountAndArticle("u1", "v1").getLatelyWatchDuration());
        video.detachAll();
        assertEquals(7L, (long) video.getTotalWatchDuration("u1"));
        assertEquals(9L, (long) video.getTotalWatchDuration("u2"));

        // Deletes the rows of every account except u2, so u1's total drops to 0.
        video.deleteOtherAccounts("u2");
        assertEquals(0L, (long) video.getTotalWatchDuration("u1"));
        assertEquals(9L, (long) video.getTotalWatchDuration("u2"));
    }

    @Test
    public void cityIsStoredUnderItsOwnId() {
        CityDao cities = new CityDao();
        cities.deleteAll();
        // The first argument, 7, is the key that loadByKey(7L) finds; the ninth, 33, comes back
        // from getParentId().
        cities.insertEntity(new CityBean(7, "Hangzhou", "330100", "city", "hz", true, 2, 1, 33,
                true, "bg", false, "HZ", "Hang"));
        cities.detachAll();
        CityBean city = cities.loadByKey(7L);
        assertEquals("Hangzhou", city.getName());
        assertEquals(33, city.getParentId());
        assertTrue(city.isEnabled());

        city.setName("Hangzhou City");
        cities.updateEntity(city);
        cities.detachAll();
        assertEquals("Hangzhou City", cities.loadByKey(7L).getName());

        cities.deleteByKey(7L);
        assertNull(cities.loadByKey(7L));
    }

    @Test
    public void tabGetsAnIdOnInsertAndKeepsItsState() {
        TabDao tabs = new TabDao();
        tabs.deleteAll();
        // With a null id, insertEntity assigns an id, returns it and sets it on the bean, which
        // the next assertion checks.
        TabBean tab = new TabBean(null, "News", false, true, "normal", "", 3, true);
        long id = tabs.insertEntity(tab);
        assertEquals(Long.valueOf(id), tab.getId());
        tabs.detachAll();
        TabBean stored = tabs.loadByKey(id);
        assertEquals("News", stored.getName());
        assertEquals("normal", stored.getNav_type());
        assertTrue(stored.isSelected());
        assertEquals(3, stored.getSortKey());

        stored.setCollapsed(true);
        // saveEntity on the loaded bean, which already has an id, writes collapsed=true to that
        // same row.
        tabs.saveEntity(stored);
        tabs.detachAll();
        assertTrue(tabs.loadByKey(id).isCollapsed());

        tabs.deleteEntity(tabs.loadByKey(id));
        assertEquals(0, tabs.count());
    }

    @Test
    public void searchWordIsKeptOnce() {
        HistorySearchDao history = new HistorySearchDao();
        history.deleteAll();
        // The word itself is the key, so inserting tea twice replaces its row. Only two rows
        // remain, one for tea and one for silk.
        history.insertOrReplaceEntity(new HistorySearchBean("tea"));
        history.insertOrReplaceEntity(new HistorySearchBean("tea"));
        history.insertOrReplaceEntity(new HistorySearchBean("silk"));
        history.detachAll();
        assertEquals(2, history.count());
        assertTrue(history.hasKey("tea"));

        history.deleteByKey("tea");
        assertFalse(history.hasKey("tea"));
        assertNotNull(history.loadByKey("silk"));
    }
}
