/*
 * Host support for running the app under Robolectric (stubs/runner); not part of the app.
 */
package stubs.runner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Looper;
import android.view.View;

/**
 * A user's tap: a finger reaches only a view that is shown and has a size, so a tap on any other
 * fails the test instead of clicking it. What is due on the main looper runs first, as a screen or
 * dialog is laid out and drawn before a user can see it.
 */
public final class Tap {

    private Tap() {
    }

    /** Fails when the view isn't shown or has no width or height, then clicks it. */
    public static boolean tap(View view) {
        assertTappable(view);
        return view.performClick();
    }

    /** The same for a long press. */
    public static boolean longTap(View view) {
        assertTappable(view);
        return view.performLongClick();
    }

    private static void assertTappable(View view) {
        assertNotNull("no view to tap", view);
        shadowOf(Looper.getMainLooper()).idle();
        String name = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                name += " " + view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException ignored) {
                // an id made in code
            }
        }
        assertTrue(name + " isn't shown", view.isShown());
        assertTrue(name + " has no size: " + view.getWidth() + "x" + view.getHeight(),
                view.getWidth() > 0 && view.getHeight() > 0);
    }
}
