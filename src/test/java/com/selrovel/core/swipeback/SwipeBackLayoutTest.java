/*
 * Checks, under Robolectric, that an activity's swipe-back layout takes over the window content
 * and that scrollToFinishActivity finishes the activity. With swipe-back on, the finish comes by
 * sliding the content fully off to the right; with it turned off, the activity finishes directly.
 * The first test drives the slide frame by frame by advancing the main looper and calling
 * computeScroll itself.
 */
package com.selrovel.core.swipeback;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import cn.com.jalvimex.biz.core.CoreActivity;

import com.selrovel.core.utils.AppEnvironment;

import zjol.com.cn.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SwipeBackLayoutTest {

    @Test
    public void scrollToFinishSlidesTheContentOutAndFinishes() {
        AppEnvironment.init(RuntimeEnvironment.getApplication());
        CoreActivity activity = Robolectric.buildActivity(CoreActivity.class).setup().visible().get();
        SwipeBackLayout layout = activity.getSwipeBackLayout();
        // The layout took the activity's content over.
        assertSame(layout, ((ViewGroup) activity.getWindow().getDecorView()).getChildAt(0));
        assertFalse(activity.isFinishing());

        activity.scrollToFinishActivity();
        View content = layout.getChildAt(0);
        // This allows up to 100 frames of 16 ms, about 1.6 s of looper time. computeScroll is
        // normally run from drawing, so calling it after each step is what moves the slide on.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            layout.computeScroll();
        }
        assertTrue(activity.isFinishing());
        // A left edge at or past the content's width means the content has moved its full width to
        // the right.
        assertTrue(content.getLeft() >= content.getWidth());
    }

    @Test
    public void scrollToFinishWithSwipeBackTurnedOffStillFinishes() {
        AppEnvironment.init(RuntimeEnvironment.getApplication());
        org.robolectric.android.controller.ActivityController<CoreActivity> core = Robolectric.buildActivity(CoreActivity.class);
        // The flag is set on the unstarted activity before setup, so it is in place when the
        // activity is created.
        core.get().setNeverSwipeBack();
        core.setup().get().scrollToFinishActivity();
        assertTrue(core.get().isFinishing());

        org.robolectric.android.controller.ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class);
        launcher.get().setNeverSwipeBack();
        launcher.setup().get().scrollToFinishActivity();
        assertTrue(launcher.get().isFinishing());
    }
}
