package com.bravanix.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.config.AppConfig;
import cn.com.jalvimex.biz.core.http.NetworkInitializer;
import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.home.R;
import com.bravanix.widget.adapter.RecommendCommonAdapter;
import com.google.gson.JsonElement;
import com.selrovel.core.utils.ActivityStack;
import com.selrovel.core.utils.AppEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.ApiServer;

/**
 * The common recommend list against the stand-in API server: opened through its route, it shows
 * the title it was given and the elements of the server's recommendation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class CommonRecommendActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        AppEnvironment.init(app);
        NetworkInitializer.init(app);
        server = new ApiServer(0).start();
        AppConfig.getInstance().setEnvHost(server.getHost());
        AppConfig.getInstance().setOpenHttps(false);
        UserManager.getInstance().logout();
        ActivityStack.getInstance().getStack().clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheServersRecommendation() throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The intent filter the manifest gives the screen.
        ComponentName component = new ComponentName(from, CommonRecommendActivity.class);
        shadowOf(from.getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(from.getString(R.string.default_scheme));
        filter.addDataAuthority(from.getString(R.string.default_host), null);
        filter.addDataPath("/harvest/recommend/common", 0);
        shadowOf(from.getPackageManager()).addIntentFilterForActivity(component, filter);

        CommonRecommendActivity.start2(from, "本周新书", 91101, 1);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(CommonRecommendActivity.class.getName(), intent.getComponent().getClassName());
        CommonRecommendActivity activity = Robolectric.buildActivity(CommonRecommendActivity.class, intent).setup().get();

        assertEquals("本周新书", ((TextView) activity.findViewById(R.id.tv_top_bar_title)).getText().toString());
        await(() -> activity.recycler.getAdapter() instanceof RecommendCommonAdapter);
        List<String> shown = new ArrayList<>();
        for (RecommendElementBean element : ((RecommendCommonAdapter) activity.recycler.getAdapter()).getData()) {
            shown.add(element.getProduct_id());
        }
        // The books the recommendation names, in its order.
        List<String> expected = new ArrayList<>();
        for (JsonElement id : server.store().find("recommends", "recommend_id", "91101").getAsJsonArray("_elements")) {
            expected.add(id.getAsString());
        }
        assertFalse(expected.isEmpty());
        assertEquals(expected, shown);
    }
}
