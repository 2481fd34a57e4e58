/*
 * Opens the common recommend list the way the app does and checks it against recommendation 91101
 * in the server's store. `start` is called on a plain host activity. The intent the host records
 * is checked to target `CommonRecommendActivity`, and the screen is then built from that same
 * intent. The title bar must read the title passed to `start`. The adapter's product ids must
 * equal the recommendation's `_elements`, in the same order.
 */
package com.bravanix.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.home.R;
import com.bravanix.widget.adapter.RecommendCommonAdapter;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.runner.AppRule;

/**
 * The common recommend list against the stand-in API server: opened through its route, it shows
 * the title it was given and the elements of the server's recommendation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class CommonRecommendActivityTest {

    /**
     * Only the server is needed; this screen needs no database and no signed-in account.
     */
    @Rule
    public final AppRule rule = new AppRule().withServer();

    @Test
    public void showsTheServersRecommendation() throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The intent filter the manifest gives the screen.
        AppRule.route(CommonRecommendActivity.class, "/harvest/recommend/common");

        CommonRecommendActivity.start(from, "本周新书", 91101, 1);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(CommonRecommendActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the captured intent, so the screen gets exactly what `start` put into it: the
        // title, id and type.
        CommonRecommendActivity activity = Robolectric.buildActivity(CommonRecommendActivity.class, intent).setup().get();

        assertEquals("本周新书", ((TextView) activity.findViewById(R.id.tv_top_bar_title)).getText().toString());
        // The adapter is set only once the server's answer arrives, so the test polls for it
        // instead of reading it at once.
        await(() -> activity.recycler.getAdapter() instanceof RecommendCommonAdapter);
        List<String> shown = new ArrayList<>();
        for (RecommendElementBean element : ((RecommendCommonAdapter) activity.recycler.getAdapter()).getData()) {
            shown.add(element.getProduct_id());
        }
        // The books the recommendation names, in its order.
        List<String> expected = new ArrayList<>();
        for (JsonElement id : rule.server().store().find("recommends", "recommend_id", "91101").getAsJsonArray("_elements")) {
            expected.add(id.getAsString());
        }
        // Guards against a vacuous pass, where an empty recommendation would match an empty list.
        assertFalse(expected.isEmpty());
        assertEquals(expected, shown);
    }
}
