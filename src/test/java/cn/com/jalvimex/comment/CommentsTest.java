/*
 * Runs comment flows across several screens against the rule's database and server, with a user
 * signed in. The flows cover book detail, the comment page, the video detail page, a short-video
 * sheet, and a count holder's font spans. The helpers read a list's comment contents from its
 * adapter, scroll to one comment's row, type and send through the comment window fragment, and
 * find a stored server row by content. Each flow acts in the UI, then awaits both the server store
 * and the list reflecting the change.
 */
package cn.com.jalvimex.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.color.RouteConstants;
import cn.com.jalvimex.biz.core.model.CommentBean;
import cn.com.jalvimex.biz.core.model.harvest.BookBean;
import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.span.CustomTypefaceSpan;
import cn.com.jalvimex.comment.holder.VideoDetailTextHolder;

import com.bravanix.detail.activity.BookDetailActivity;
import com.bravanix.detail.activity.VideoDetailActivity;
import com.bravanix.widget.util.ItemClickUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.runner.AppRule;
import stubs.runner.Tap;

/**
 * Comments against the stand-in API server, as the signed-in account 10001 (mobile bound): writing
 * one from a book's detail, the comment page's hot and all lists, a row's like, reply and delete,
 * and the video page's comment tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CommentsTest {

    @Rule
    public final AppRule rule = new AppRule().withDatabase().withServer().resetTapGuards().signedIn();

    private FragmentActivity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** The comment contents a list shows, in order. */
    private static List<String> contents(RecyclerView list) {
        List<String> contents = new ArrayList<>();
        // Any adapter that is not a BaseRecyclerAdapter, or a null one, gives an empty list, so
        // awaits on the size keep waiting.
        if (list.getAdapter() instanceof BaseRecyclerAdapter) {
            for (Object item : ((BaseRecyclerAdapter<?>) list.getAdapter()).getData()) {
                // Items that are not CommentBean are skipped.
                if (item instanceof CommentBean) {
                    contents.add(((CommentBean) item).getContent());
                }
            }
        }
        return contents;
    }

    /** The row of the comment with this content. */
    private static View row(RecyclerView list, String content) throws Exception {
        // Assumes a BaseRecyclerAdapter; any other adapter type throws ClassCastException here.
        BaseRecyclerAdapter<?> adapter = (BaseRecyclerAdapter<?>) list.getAdapter();
        for (int i = 0; i < adapter.getDataSize(); i++) {
            Object item = adapter.getData(i);
            if (item instanceof CommentBean && content.equals(((CommentBean) item).getContent())) {
                // The data index is offset by the header count. For example, index 1 with one
                // header becomes adapter position 2.
                int position = i + adapter.getHeaderCount();
                // Scrolls first, because findViewHolderForAdapterPosition returns null for rows
                // that are not laid out.
                list.scrollToPosition(position);
                await(() -> list.findViewHolderForAdapterPosition(position) != null);
                return list.findViewHolderForAdapterPosition(position).itemView;
            }
        }
        // Fails the test rather than returning null when no comment has this content.
        throw new AssertionError("no row " + content);
    }

    /** Types the text into the open comment window and sends it. */
    private static void send(FragmentActivity activity, String text) throws Exception {
        // A user takes a moment before typing: what the screen still loads comes in meanwhile.
        long ready = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > ready);
        // Found by its tag, so a tap must already have opened the window.
        CommentWindowDialog window = (CommentWindowDialog) activity.getSupportFragmentManager().findFragmentByTag("CommentWindowDialog");
        assertNotNull(window);
        ((EditText) window.getDialog().findViewById(R.id.et_input_comment)).setText(text);
        // Taps closer than the app's repeat guard (500 ms) are dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // onClick is called directly with the send icon rather than through a simulated tap.
        window.onClick(window.getDialog().findViewById(R.id.iv_send_comment));
    }

    /**
     * Returns the first comment row in the server store whose content matches, or null.
     */
    private JsonObject stored(String content) {
        for (JsonObject row : rule.server().store().table("comments")) {
            if (content.equals(row.get("content").getAsString())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void aCommentWrittenOnABooksDetailIsStoredAndListed() throws Exception {
        RecommendElementBean element = new RecommendElementBean();
        element.setProduct_id("500005");
        // The book detail is started from host; rule.openStarted then builds the started activity.
        ItemClickUtils.openBookDetailByElement(host, element);
        BookDetailActivity activity = rule.openStarted(host, BookDetailActivity.class);
        RecyclerView recycler = activity.findViewById(com.bravanix.detail.R.id.recycler);
        // Waits until three comments are listed before writing a new one.
        await(() -> contents(recycler).size() == 3);

        // The write-comment button sits inside the list, so position 2 is scrolled to before the
        // button is looked up.
        recycler.scrollToPosition(2);
        await(() -> recycler.findViewById(com.bravanix.detail.R.id.tv_write_comment) != null);
        Tap.tap(recycler.findViewById(com.bravanix.detail.R.id.tv_write_comment));
        send(activity, "茶馆的描写很动人");
        await(() -> stored("茶馆的描写很动人") != null);
        // The stored comment carries the book's product id.
        assertEquals("500005", stored("茶馆的描写很动人").get("product_id").getAsString());
        await(() -> contents(recycler).contains("茶馆的描写很动人"));
    }

    @Test
    public void theCommentPageListsHotAndAllAndARowLikesRepliesAndDeletes() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("id", "500005");
        // The comment page gets the book id as its "id" extra and is opened through its route
        // path.
        Nav.forContext(host).setExtras(extras).toPath(RouteConstants.commentPath);
        CommentActivity activity = rule.openStarted(host, CommentActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_content);
        // The hot comment (the one liked) first, then all three, newest first.
        await(() -> contents(list).size() == 4);
        // The first listed comment is the hot one, stored with id 2.
        assertEquals(rule.server().store().find("comments", "id", "2").get("content").getAsString(), contents(list).get(0));
        // subList(1, 4) covers positions 1 to 3, because its end index is exclusive.
        assertEquals(3, contents(list).subList(1, 4).size());

        // Like the first comment.
        String first = rule.server().store().find("comments", "id", "1").get("content").getAsString();
        // The like tap should add the account id to the comment's _likes array on the server.
        Tap.tap(row(list, first).findViewById(R.id.ly_prise));
        await(() -> {
            JsonElement likes = rule.server().store().find("comments", "id", "1").get("_likes");
            // _likes may be absent before the first like, so null is checked before the cast.
            return likes != null && ((JsonArray) likes).contains(new com.google.gson.JsonPrimitive("10001"));
        });

        // Reply to it: the reply is stored under it and listed after a reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Tap.tap(row(list, first).findViewById(R.id.tv_reply));
        send(activity, "同感");
        await(() -> stored("同感") != null);
        // The reply's parent_id is id 1, the comment that was liked.
        assertEquals("1", stored("同感").get("parent_id").getAsString());
        await(() -> contents(list).contains("同感"));

        // The own reply can be deleted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Tap.tap(row(list, "同感").findViewById(R.id.tv_delete));
        shadowOf(Looper.getMainLooper()).idle();
        // Delete asks for confirmation, which the latest dialog's OK button gives.
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.Button_OK));
        // Deletion keeps the row in the store and adds a _deleted field to it, so stored() still
        // finds it.
        await(() -> stored("同感").has("_deleted"));
        await(() -> !contents(list).contains("同感"));
    }

    @Test
    public void theVideoPagesCommentTabListsAndWritesComments() throws Exception {
        RecommendElementBean element = new RecommendElementBean();
        element.setProduct_id("900309");
        ItemClickUtils.openVideoDetail(host, element);
        VideoDetailActivity activity = rule.openStarted(host, VideoDetailActivity.class);
        // The comment list appears later than the activity, so its lookup is awaited before the
        // reference is kept.
        await(() -> activity.findViewById(R.id.lv_notice) != null);
        RecyclerView list = activity.findViewById(R.id.lv_notice);

        Tap.tap(activity.findViewById(com.bravanix.detail.R.id.tv_write_comment));
        send(activity, "讲得清楚");
        await(() -> stored("讲得清楚") != null);
        assertEquals("900309", stored("讲得清楚").get("product_id").getAsString());
        await(() -> contents(list).contains("讲得清楚"));
    }

    @Test
    public void theShortVideoSheetListsTheVideosComments() throws Exception {
        BookBean video = new BookBean();
        video.setProduct_id("500005");
        // The sheet gets product id 500005, the same id the book tests use, and three comments are
        // expected.
        ShortVideoCommentDialogFragment.newInstance(video).show(host.getSupportFragmentManager(), "sheet");
        // Idling commits the show transaction, so findFragmentByTag can find the sheet.
        shadowOf(Looper.getMainLooper()).idle();
        ShortVideoCommentDialogFragment sheet = (ShortVideoCommentDialogFragment) host.getSupportFragmentManager().findFragmentByTag("sheet");
        await(() -> sheet.getDialog() != null && contents(sheet.getDialog().findViewById(R.id.rv_content)).size() == 3);
    }

    @Test
    public void aCommentCountsDigitsShowInTheDinFont() {
        VideoDetailTextHolder holder = new VideoDetailTextHolder(new FrameLayout(host), 0, "1.2万");
        holder.setData("热门评论");
        // valueOf wraps plain text without spans, so missing spans show up as zero spans rather
        // than as an error.
        Spanned count = SpannableString.valueOf(holder.getNumView().getText());
        Typeface din = ResourcesCompat.getFont(host, cn.com.jalvimex.biz.core.R.font.din_medium);
        CustomTypefaceSpan[] spans = count.getSpans(0, count.length(), CustomTypefaceSpan.class);
        // One span on each digit, "1" and "2", though the dot stands between them.
        assertEquals(2, spans.length);
        for (CustomTypefaceSpan span : spans) {
            // Each span starts on a digit, so the dot between them and the characters after them
            // get none.
            assertTrue(Character.isDigit(count.charAt(count.getSpanStart(span))));
            TextPaint paint = new TextPaint();
            // updateDrawState applies the span's typeface to a fresh paint, which is then compared
            // with the din_medium font resource.
            span.updateDrawState(paint);
            assertEquals(din, paint.getTypeface());
        }
    }
}
