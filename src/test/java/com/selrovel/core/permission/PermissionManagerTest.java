/*
 * Drives PermissionManager.get().request against a LauncherActivity subclass that records each
 * callback as a string. Robolectric shadows supply the grants, the
 * shouldShowRequestPermissionRationale answers and the request that was sent. The tests feed
 * results back through onRequestPermissionsResult and compare the recorded calls, in order, for an
 * already granted permission, a mixed answer, and a refusal that may be asked again.
 */
package com.selrovel.core.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.selrovel.core.utils.AppEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import zjol.com.cn.launcher.LauncherActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionManagerTest {

    /** A launcher screen that notes what PermissionManager tells it. */
    public static class RecordingActivity extends LauncherActivity {
        /**
         * Callback strings in the order PermissionManager delivers them; the assertions compare
         * whole lists.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void onGranted(boolean isAllGranted) {
            calls.add("granted");
        }

        @Override
        public void onDenied(List<String> grantedList, List<String> deniedList) {
            calls.add("denied " + grantedList + " " + deniedList);
        }

        @Override
        public void onNeverAskAgain(List<String> deniedList, List<String> neverAskList) {
            calls.add("never " + neverAskList);
        }
    }

    private static final String CAMERA = Manifest.permission.CAMERA;
    private static final String LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;

    private RecordingActivity activity;

    @Before
    public void setUp() {
        // AppEnvironment is set up before the activity is built.
        AppEnvironment.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(RecordingActivity.class).setup().get();
    }

    @Test
    public void grantedPermissionPassesWithoutAsking() {
        // Granted at application level, so the check passes before any request is sent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        PermissionManager.get().request(activity, activity, CAMERA);
        assertEquals(Collections.singletonList("granted"), activity.calls);
        // A null last request means no system prompt was raised.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void answeredRequestReachesGrantedDeniedAndNeverAskAgain() {
        PermissionManager.get().request(activity, activity, CAMERA, LOCATION);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Both permissions go out in one request, in the order given.
        assertArrayEquals(new String[]{CAMERA, LOCATION}, asked.requestedPermissions);

        // Camera allowed; location refused, and the system would not ask again.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(LOCATION, false);
        // The request code and permissions come from the shadow, so the answer matches what was
        // actually asked.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // A partial refusal reports denied with the granted and denied lists, then never-ask-again
        // for the location permission, in that order.
        assertEquals(Arrays.asList("denied [" + CAMERA + "] [" + LOCATION + "]", "never [" + LOCATION + "]"),
                activity.calls);

    }

    @Test
    public void refusalThatMayBeAskedAgainIsOnlyDeniedAndAnAllowedRequestIsGranted() {
        PermissionManager.get().request(activity, activity, LOCATION);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // With the rationale flag true the refusal may be asked again, so no never-ask-again call
        // is expected.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(LOCATION, true);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // The granted list is empty because the only permission asked was refused.
        assertEquals(Collections.singletonList("denied [] [" + LOCATION + "]"), activity.calls);

        // An activity asks one set at a time, so the next request comes from a fresh screen.
        RecordingActivity next = Robolectric.buildActivity(RecordingActivity.class).setup().get();
        PermissionManager.get().request(next, next, LOCATION);
        asked = shadowOf(next).getLastRequestedPermission();
        next.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Granting every requested permission yields only the granted callback.
        assertEquals(Collections.singletonList("granted"), next.calls);
    }
}
