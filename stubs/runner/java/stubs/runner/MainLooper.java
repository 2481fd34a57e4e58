/*
 * Host support for running the app under Robolectric (stubs/runner); not part of the app.
 */
package stubs.runner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Waiting on the main looper while the stand-in server answers on its own threads, and the tap
 * guards the app keeps across tests.
 */
public final class MainLooper {

    private static int testsStarted;

    private MainLooper() {
    }

    /** Runs the main looper, its clock going on, until done (fails after 60 s). */
    public static void await(Callable<Boolean> done) throws Exception {
        await(done, () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)));
    }

    /**
     * Runs what is due on the main looper, its clock standing, until done (fails after 60 s): for
     * waits whose test counts the clock itself.
     */
    public static void awaitDue(Callable<Boolean> done) throws Exception {
        await(done, () -> shadowOf(Looper.getMainLooper()).idle());
    }

    private static void await(Callable<Boolean> done, Runnable step) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            step.run();
            Thread.sleep(5);
        }
    }

    /**
     * The app's repeat guard (ThrottleGuard) remembers its last taps across tests in this process
     * while each test's clock starts again, so each test starts an hour later than the last; and
     * ButterKnife's click debouncer, re-armed by a message a finished test may have left unrun,
     * starts armed.
     */
    public static void resetTapGuards() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(++testsStarted));
        Field armed = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        armed.setAccessible(true);
        armed.set(null, true);
    }
}
