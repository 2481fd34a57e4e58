package cn.torvavel.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import cn.com.jalvimex.biz.core.CoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    @Test
    public void toPathStartsTheActivityWhoseFilterMatchesTheAppUri() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentName target = new ComponentName(from, CoreActivity.class);
        ShadowPackageManager pm = shadowOf(from.getPackageManager());
        // The component has to be known to the shadow package manager before a filter can be
        // attached to it.
        pm.addActivityIfNotPresent(target);
        // The filter needs ACTION_VIEW, CATEGORY_DEFAULT, the scheme, the host and the exact path
        // (pattern type 0 is a literal match) to match the URI asserted below. Implicit activity
        // starts carry CATEGORY_DEFAULT, so the filter must list it.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("bravanix");
        filter.addDataAuthority("app", null);
        filter.addDataPath("/user/center/debug", 0);
        pm.addIntentFilterForActivity(target, filter);

        Bundle extras = new Bundle();
        extras.putString("id", "42");
        assertTrue(Router.with(from).setExtras(extras).toPath("/user/center/debug"));
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(target.getClassName(), started.getComponent().getClassName());
        assertEquals("bravanix://app/user/center/debug", started.getDataString());
        assertEquals("42", started.getStringExtra("id"));

        // A path no screen declares opens nothing.
        assertFalse(Router.with(from).toPath("/no/such/page"));
        // A false return is not enough on its own: this also proves no activity was queued by the
        // failed call.
        assertNull(shadowOf(from).getNextStartedActivity());
    }
}
