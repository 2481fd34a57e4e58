package com.bravanix.appreciate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.share.BottomDialogFragment;

import com.bravanix.appreciate.R;
import com.bravanix.appreciate.adapter.CollegeClassAdapter;
import com.bravanix.appreciate.bean.CollegeClassResponse;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.runner.AppRule;
import stubs.runner.Tap;

/**
 * A university's page against the stand-in API server, opened from the link the university list
 * gives: its header, one tab per class, the semesters of the first class with their first
 * articles, a semester's "more", and share.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CollegeActivityTest {

    @Rule
    public final AppRule rule = new AppRule().withServer();

    /**
     * The ViewPager can hold more than one class page at once. Only the page that has a view, is
     * resumed and reports itself user-visible holds the list the test reads. The method returns
     * null until such a page exists, which is why the wait below calls it again on each check.
     */
    private static RecyclerView classList(CollegeActivity activity) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page.getView() != null && page.isResumed() && page.getUserVisibleHint()) {
                return page.getView().findViewById(R.id.rv_college_class);
            }
        }
        return null;
    }

    /**
     * Flattens a semester's articles to their list titles in order, so a whole list compares in
     * one assertEquals.
     */
    private static List<String> titles(CollegeClassResponse.ArticleGroupsBean group) {
        List<String> titles = new ArrayList<>();
        for (RecommendElementBean article : group.articleList) {
            titles.add(article.getList_title());
        }
        return titles;
    }

    @Test
    public void showsTheUniversitysClassesSemestersAndArticles() throws Exception {
        // A plain host activity, so the intent Nav starts is caught by its shadow instead of
        // opening the page directly.
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle extras = new Bundle();
        // The id goes as a long extra next to the link, the same type the university tap is
        // checked with through getLongExtra.
        extras.putLong("university_id", 1);
        Nav.forContext(from).setExtras(extras).open(rule.server().store().find("universities", "id", "1").get("url").getAsString());
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(CollegeActivity.class.getName(), intent.getComponent().getClassName());
        CollegeActivity activity = rule.open(CollegeActivity.class, intent);

        // Loading is asynchronous. The wait holds until the visible page has a CollegeClassAdapter
        // with at least one semester, and each check looks the list up again because the page may
        // not exist yet.
        await(() -> classList(activity) != null && classList(activity).getAdapter() instanceof CollegeClassAdapter
                && ((CollegeClassAdapter) classList(activity).getAdapter()).getDataSize() > 0);
        assertEquals("江南写作学院", ((TextView) activity.findViewById(R.id.tv_college_name_detail)).getText().toString());
        ViewPager pager = activity.findViewById(R.id.vp_detail);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("小说", pager.getAdapter().getPageTitle(0));
        assertEquals("散文", pager.getAdapter().getPageTitle(1));

        // The first class's semesters, newest first, each with its first two articles.
        RecyclerView semesters = classList(activity);
        CollegeClassAdapter adapter = (CollegeClassAdapter) semesters.getAdapter();
        assertEquals("2024年春季", adapter.getData(0).semesterName);
        assertEquals("2023年秋季", adapter.getData(1).semesterName);
        assertEquals(Arrays.asList("雨夜的车站", "旧书店"), titles(adapter.getData(0)));

        // "More" under the first semester brings the rest of its articles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Position getHeaderCount() skips the adapter's headers, so it is the first semester's
        // row. The half-second idle before it lets pending layout finish, so the row is bound and
        // its view holder is not null.
        RecyclerView.ViewHolder first = semesters.findViewHolderForAdapterPosition(adapter.getHeaderCount());
        Tap.tap(first.itemView.findViewById(R.id.tv_state));
        // The semester starts with 2 articles and "more" brings it to 5, so the wait is on that
        // size before the order is checked.
        await(() -> adapter.getData(0).articleList.size() == 5);
        assertEquals(Arrays.asList("雨夜的车站", "旧书店", "河边的风", "最后一班船", "灯下"), titles(adapter.getData(0)));

        // Share opens the share sheet.
        Tap.tap(activity.findViewById(R.id.iv_top_bar_share));
        // Idling the looper lets the share sheet's fragment transaction run before the fragment
        // list is scanned.
        shadowOf(Looper.getMainLooper()).idle();
        boolean sheet = false;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The or-assignment keeps any match, so the sheet is found wherever it sits among the
            // fragments.
            sheet |= fragment instanceof BottomDialogFragment;
        }
        assertTrue(sheet);
    }

    @Test
    public void opensFromAPlainLinkWithNoId() {
        // The manifest's link with no id, as a browser or another app sends it: the page still starts.
        CollegeActivity activity = rule.open(CollegeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("bravanix://app/appreciate/college")));
        // Only checks that the page did not finish itself on start; no loaded content is asserted
        // for the link without an id.
        assertFalse(activity.isFinishing());
    }
}
