package com.bravanix.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;
import cn.com.jalvimex.biz.core.share.BottomDialogFragment;

import com.bravanix.home.R;
import com.bravanix.home.fragment.BottomCategoryDialogFragment;
import com.bravanix.widget.util.ItemClickUtils;

import java.time.Duration;
import java.util.ArrayList;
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
 * The channel detail screen against the stand-in API server: opened as a type 3 recommendation
 * opens it, it lists the channel's first category, picking another category lists that one, and
 * share opens the share sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CommonRecommendDetailActivityTest {

    @Rule
    public final AppRule rule = new AppRule().withServer();

    /** The list titles of the article rows shown (section titles and load-more rows left out). */
    private static List<String> titles(CommonRecommendDetailActivity activity) {
        List<String> titles = new ArrayList<>();
        for (RecommendElementBean element : activity.adapter.getData()) {
            if (element.getUrl() != null) {
                titles.add(element.getTitle());
            }
        }
        return titles;
    }

    @Test
    public void listsTheChannelByCategoryAndSharesIt() throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ItemClickUtils.openRecommendByType(new View(from), 3, "93001", "城市阅读", null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(CommonRecommendDetailActivity.class.getName(), intent.getComponent().getClassName());
        CommonRecommendDetailActivity activity = rule.open(CommonRecommendDetailActivity.class, intent);

        // The first category's sections, two articles each, the channel's page size.
        await(() -> activity.adapter != null && activity.listData != null);
        List<String> first = titles(activity);
        assertTrue(first.contains("《山城旧事》首发"));
        assertTrue(first.contains("秋季诗歌选本出炉"));
        assertTrue(first.contains("城市书展开幕"));
        assertFalse(first.contains("青年作家处女作合集上市"));
        assertFalse(first.contains("林远谈《山城旧事》"));

        // Picking the second category lists its articles instead.
        activity.showCategoryDialog(activity.listData.category_list);
        shadowOf(Looper.getMainLooper()).idle();
        BottomCategoryDialogFragment dialog = (BottomCategoryDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("category");
        androidx.recyclerview.widget.RecyclerView categories = dialog.getDialog().findViewById(R.id.rlv_content);
        Tap.tap(categories.findViewHolderForAdapterPosition(1).itemView);
        await(() -> titles(activity).contains("林远谈《山城旧事》"));
        assertFalse(titles(activity).contains("《山城旧事》首发"));

        // Share opens the share sheet for the channel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Tap.tap(activity.findViewById(R.id.img_share));
        shadowOf(Looper.getMainLooper()).idle();
        boolean sheet = false;
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            sheet |= fragment instanceof BottomDialogFragment;
        }
        assertTrue(sheet);
    }
}
