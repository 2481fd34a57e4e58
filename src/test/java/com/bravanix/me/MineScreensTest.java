/*
 * Drives the Mine tab and the screens it opens, with the rule's database, server and saved profile
 * in place, and reads expected values from the server's store tables. The row helper waits until a
 * list has an adapter and a view holder at the given position before returning it; text reads a
 * TextView's string. Each test opens its screen through rule.open or rule.build and acts with Tap.
 * It then checks both the UI and a side effect, such as an AppConfig value, a ReadBookDao record
 * or a row the server stored.
 */
package com.bravanix.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.jalvimex.biz.core.config.AppConfig;
import cn.com.jalvimex.biz.core.debug.DebugActivity;
import cn.com.jalvimex.biz.core.media.MediaEntity;
import cn.com.jalvimex.comment.CommentWindowDialog;

import com.bravanix.me.bean.MediaAlbumBean;
import com.common.CommonWebView;
import com.google.gson.JsonObject;
import com.selrovel.daily.db.dao.ReadBookDao;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.runner.AppRule;
import stubs.runner.Tap;
import zjol.com.cn.launcher.MainActivity;

/**
 * The Mine tab and the screens it opens, signed in as account 10001, against the stand-in API
 * server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MineScreensTest {

    @Rule
    public final AppRule rule = new AppRule().withDatabase().withServer().resetTapGuards().withProfile();

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) throws Exception {
        // Waits for both conditions together, because findViewHolderForAdapterPosition returns
        // null until a layout has bound that position.
        await(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theMineTabShowsTheUserAndReadingThePushNoticesClearsTheirDot() throws Exception {
        // Built through the rule and set up at once; this controller is later paused and resumed
        // to bring the tab back.
        ActivityController<MainActivity> main = rule.build(MainActivity.class).setup();
        Tap.tap(main.get().findViewById(zjol.com.cn.launcher.R.id.rl_mine));
        Fragment mine = main.get().getSupportFragmentManager().findFragmentByTag("mine");
        // The tap adds the fragment tagged "mine"; the wait ends once its username view shows the
        // seeded display name.
        await(() -> "晨读者".equals(text(mine.getView(), R.id.mine_username_tv)));
        // Two push notices the user has not read: the dot shows.
        await(() -> AppConfig.getInstance().hasPushMessageDot());

        // The push notices, newest first; reading them marks the newest as read.
        RecyclerView notices = rule.open(PushNoticeActivity.class, new Intent()).findViewById(R.id.mine_base_recyler);
        // Copies the table and sorts it by created_at, newest first, so rows.get(0) is the notice
        // expected at the top.
        List<JsonObject> rows = new ArrayList<>(rule.server().store().table("push_notices"));
        rows.sort((a, b) -> Long.compare(b.get("created_at").getAsLong(), a.get("created_at").getAsLong()));
        // The newest notice is expected at adapter position 1.
        assertEquals(rows.get(0).get("content").getAsString(), text(row(notices, 1).itemView, R.id.pushnotice_item_content_tv));
        // Opening the list stores the newest notice's created_at as the last-read message time.
        assertEquals(rows.get(0).get("created_at").getAsLong(), AppConfig.getInstance().getLastMessageTime());

        // Back on the tab, the server counts no newer notice: the dot is gone.
        main.pause().resume();
        // Pausing and resuming the main screen makes the tab check again, and with nothing newer
        // than the stored time, the dot clears.
        await(() -> !AppConfig.getInstance().hasPushMessageDot());
    }

    @Test
    public void myCommentsShowEachDayOnceAndAReplyToMeOpensTheReplyBox() throws Exception {
        // My reply's parent comment was deleted.
        rule.server().store().find("dynamics", "comment_id", "6999").addProperty("parent_status", 3);
        // The parent_status change is made before the list opens, so its first load already
        // carries it.
        RecyclerView list = rule.open(CommentListActivity.class, new Intent()).findViewById(R.id.mine_base_recyler);
        // The account's own records; their count sets how many adapter positions the loops below
        // visit, starting at 1.
        List<JsonObject> mine = rule.server().store().findAll("dynamics", "_account_id", "10001");
        // Rows 1 and 2 are the newest two records, of the same day: only the first shows the date;
        // row 3 is of the day before and shows it again.
        assertEquals(View.VISIBLE, row(list, 1).itemView.findViewById(R.id.comment_item_date_tv).getVisibility());
        // Same day as the row above, so the date is hidden.
        assertEquals(View.GONE, row(list, 2).itemView.findViewById(R.id.comment_item_date_tv).getVisibility());
        assertEquals(View.VISIBLE, row(list, 3).itemView.findViewById(R.id.comment_item_date_tv).getVisibility());

        // A row bound again to another record shows what that record's own row shows.
        int[] parts = {R.id.comment_item_object_tv, R.id.comment_item_creator_content_tv, R.id.comment_item_user_layout,
                R.id.comment_item_user_tv, R.id.comment_item_content_tv, R.id.comment_item_content_deleted_tv};
        // The list laid out tall enough for all its rows at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        // A 5000 px tall layout binds a holder for every record at once; otherwise off-screen
        // positions would have none.
        list.layout(0, 0, list.getWidth(), 5000);
        // Arrays are sized one larger so index j matches adapter position j; index 0 is unused.
        RecyclerView.ViewHolder[] rows = new RecyclerView.ViewHolder[mine.size() + 1];
        int[][] shown = new int[mine.size() + 1][parts.length];
        // Records, per position, the visibility of each of the six views in parts, as bound from a
        // fresh layout.
        for (int j = 1; j <= mine.size(); j++) {
            rows[j] = list.findViewHolderForAdapterPosition(j);
            for (int k = 0; k < parts.length; k++) {
                shown[j][k] = rows[j].itemView.findViewById(parts[k]).getVisibility();
            }
        }
        // Index 5 in parts is the deleted-content view, expected visible for the record at
        // position 4.
        assertEquals(View.VISIBLE, shown[4][5]);
        RecyclerView.Adapter adapter = list.getAdapter();
        // Every holder is bound in turn to every record, and each view's visibility must match
        // that record's fresh row; a visibility left over from the previous record would fail.
        for (int i = 1; i <= mine.size(); i++) {
            RecyclerView.ViewHolder holder = rows[i];
            for (int j = 1; j <= mine.size(); j++) {
                adapter.onBindViewHolder(holder, j);
                for (int k = 0; k < parts.length; k++) {
                    assertEquals("row " + i + " as record " + j, shown[j][k], holder.itemView.findViewById(parts[k]).getVisibility());
                }
            }
            // Binds the holder back to its own record, so later lookups see the original content.
            adapter.onBindViewHolder(holder, i);
        }

        // Someone's reply to me: a tap on it opens the reply box for that article.
        JsonObject reply = null;
        // Picks the record with record_status 3; if several match, the last one wins.
        for (JsonObject record : mine) {
            if (record.get("record_status").getAsInt() == 3) {
                reply = record;
            }
        }
        for (int i = 1; i <= mine.size(); i++) {
            // The text is read from the first child of the creator-content view, which is cast to
            // TextView.
            TextView content = (TextView) ((android.view.ViewGroup) row(list, i).itemView
                    .findViewById(R.id.comment_item_creator_content_tv)).getChildAt(0);
            // contentEquals compares against the CharSequence without converting it first; the
            // loop stops after the first matching row.
            if (reply.get("content").getAsString().contentEquals(content.getText())) {
                Tap.tap(content);
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The reply box is looked up by its fragment tag on the comment list's own activity.
        Fragment dialog = ((CommentListActivity) list.getContext()).getSupportFragmentManager().findFragmentByTag("CommentWindowDialog");
        assertTrue(dialog instanceof CommentWindowDialog);
    }

    @Test
    public void systemNoticesListTheUsersNoticesAndMarkThemRead() throws Exception {
        RecyclerView list = rule.open(SystemMessageActivity.class, new Intent()).findViewById(R.id.mine_base_recyler);
        // Takes the first system notice stored for account 10001.
        JsonObject notice = rule.server().store().findAll("system_notices", "_account_id", "10001").get(0);
        // Opening the list must store that notice's created_at as the last-read notice time.
        await(() -> AppConfig.getInstance().getLastNoticeTime() == notice.get("created_at").getAsLong());
        // Only checks that a row at position 1 gets bound.
        row(list, 1);
    }

    @Test
    public void readingRecordsListTheLocalBooksAndDeleteTheChosenOnes() throws Exception {
        ReadBookDao.getInstance().saveReadBook("500001", "山城旧事", "林远", 0, "", "", "");
        // Records are ordered by the time they were saved.
        Thread.sleep(5);
        // The 5 ms sleep before this save gives the second record a later save time, so it sorts
        // first.
        ReadBookDao.getInstance().saveReadBook("500002", "江南春", "林远", 0, "", "", "");
        ReadingListActivity activity = rule.open(ReadingListActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.mine_base_recyler);
        // Newest first.
        assertEquals("江南春", text(row(list, 0).itemView, R.id.readingrecord_item_booktitle_tv));

        // tv_menu is tapped twice: first to enter edit mode, then, with a row checked, to ask for
        // deletion.
        View edit = activity.findViewById(R.id.tv_menu);
        Tap.tap(edit);
        shadowOf(Looper.getMainLooper()).idle();
        Tap.tap(row(list, 0).itemView.findViewById(R.id.readingrecord_item_checkbox));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Tap.tap(edit);
        // btn_right on the latest dialog confirms the deletion.
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(cn.com.jalvimex.biz.core.R.id.btn_right));
        shadowOf(Looper.getMainLooper()).idle();
        // Only the chosen record is gone (the database may hold other tests' records).
        assertEquals(null, ReadBookDao.getInstance().findByProductId("500002"));
        assertEquals("500001", ReadBookDao.getInstance().loadAllBooks().get(0).getProduct_id());
    }

    @Test
    public void theHelpListOpensTheAdviceFormWhichSendsTextAndAPhoto() throws Exception {
        FeedbackActivity help = rule.open(FeedbackActivity.class, new Intent());
        RecyclerView list = help.findViewById(R.id.feedback_list_recyler);
        List<JsonObject> entries = new ArrayList<>(rule.server().store().table("help_entries"));
        // Help entries are sorted by sort_number descending, so the top entry is expected at
        // position 0.
        entries.sort((a, b) -> Long.compare(b.get("sort_number").getAsLong(), a.get("sort_number").getAsLong()));
        assertEquals(entries.get(0).get("title").getAsString(), text(row(list, 0).itemView, R.id.mine_item_operation_tv));
        Tap.tap(help.findViewById(R.id.feedback_btn));
        Intent toAdvice = shadowOf(help).getNextStartedActivity();
        // The advice button must start the "/feedback/advice" route.
        assertEquals("/feedback/advice", toAdvice.getData().getPath());

        AdviceActivity advice = rule.open(AdviceActivity.class, toAdvice);
        ((EditText) advice.findViewById(R.id.advice_input_edit)).setText("希望增加夜间模式");
        // A photo comes back from the gallery.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "advice.png");
        // An 8x8 bitmap written as PNG gives the file a real length, which is later compared with
        // the size the server stored.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MediaAlbumBean picked = new MediaAlbumBean();
        picked.setMediaEntityList(new ArrayList<>(Collections.singletonList(
                new MediaEntity(photo.getAbsolutePath(), null, Uri.fromFile(photo), "advice.png", 1, photo.length()))));
        // Storage permissions are granted before the add-photo tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Tap.tap(row(advice.findViewById(R.id.advice_addphotos_recyler), 0).itemView.findViewById(R.id.advice_item_addphoto_layout));
        Intent toGallery = shadowOf(advice).getNextStartedActivityForResult().intent;
        // The gallery is asked for at most 3 photos.
        assertEquals(3, toGallery.getIntExtra("countmax", 0));
        // Returns the picked photo under the "photos" extra, as the gallery would.
        shadowOf(advice).receiveResult(toGallery, Activity.RESULT_OK, new Intent().putExtra("photos", picked));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Tap.tap(advice.findViewById(R.id.tv_menu));
        // Waits until the server has stored a feedback row, then checks its text, its single image
        // and the uploaded file's size.
        await(() -> !rule.server().store().table("feedbacks").isEmpty());
        JsonObject sent = rule.server().store().table("feedbacks").get(0);
        assertEquals("希望增加夜间模式", sent.get("content").getAsString());
        assertEquals(1, sent.getAsJsonArray("images").size());
        assertEquals(photo.length(), rule.server().store().table("files").get(0).get("size").getAsLong());
        // The form finishes after sending.
        await(advice::isFinishing);
    }

    @Test
    public void aboutShowsTheServersLinkAndItsLogoOpensTheDebugPage() throws Exception {
        AboutActivity about = rule.open(AboutActivity.class, new Intent());
        JsonObject row = rule.server().store().table("about").get(0);
        // Waits until the link text contains the official_web_url from the store's "about" row.
        await(() -> text(about.getWindow().getDecorView(), R.id.about_contributionuri_tv).contains(row.get("official_web_url").getAsString()));
        // A long press on the logo, not a plain tap, opens the debug route.
        Tap.longTap(about.findViewById(R.id.iv_logo));
        Intent toDebug = shadowOf(about).getNextStartedActivity();
        assertEquals("/user/center/debug", toDebug.getData().getPath());

        DebugActivity debug = rule.open(DebugActivity.class, toDebug);
        // The host the tests set matches no preset: the custom one is picked and shown.
        assertTrue(((android.widget.RadioButton) debug.findViewById(R.id.custom_env)).isChecked());
        // The custom host field shows the test server's host.
        assertEquals(rule.server().getHost(), ((EditText) debug.findViewById(R.id.custom_host_view)).getText().toString());
        // The https switch is saved at once.
        ((android.widget.CompoundButton) debug.findViewById(R.id.debug_open_https)).setChecked(true);
        // Each switch change must reach AppConfig at once, with no save step.
        assertTrue(AppConfig.getInstance().isOpenHttps());
        ((android.widget.CompoundButton) debug.findViewById(R.id.debug_open_https)).setChecked(false);
        assertFalse(AppConfig.getInstance().isOpenHttps());
    }

    @Test
    public void theImageViewerOpensAtTheGivenPicture() throws Exception {
        Intent intent = new Intent();
        intent.putExtra("imgUrls", new String[]{rule.server().getBaseUrl() + "/image?w=10&h=10", rule.server().getBaseUrl() + "/image?w=20&h=20"});
        // Position 1 selects the second of the two image URLs.
        intent.putExtra("position", 1);
        ImageDetailActivity viewer = rule.open(ImageDetailActivity.class, intent);
        ViewPager pager = viewer.findViewById(cn.com.jalvimex.biz.core.R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // The pager holds both images and opens on the second one.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void theSimpleBrowserLoadsTheGivenPage() throws Exception {
        Intent intent = new Intent().putExtra("url", rule.server().getBaseUrl() + "/file?id=1").putExtra("title", "说明");
        SimpleBrowserActivity browser = rule.open(SimpleBrowserActivity.class, intent);
        CommonWebView web = browser.findViewById(cn.com.jalvimex.biz.core.R.id.web_view);
        // The web view's last loaded URL must be exactly the "url" extra.
        assertEquals(rule.server().getBaseUrl() + "/file?id=1", shadowOf(web).getLastLoadedUrl());
    }
}
