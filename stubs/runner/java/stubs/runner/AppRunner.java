/*
 * Runs the app under Robolectric, its Android host here (stubs/runner). Not part of the app, and not
 * a test: surefire's default includes skip it; it runs only when named, e.g.
 *   mvn -q test -Dtest=AppRunner [-Drun.link=bravanix://app/launcher/main] [-Drun.steps=10] [-Drun.png=target/app-runner.png]
 */
package stubs.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback;
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.ApplicationStage;

import cn.com.jalvimex.biz.core.config.AppConfig;

import app.passport.network.PassportUrls;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import com.bravanix.app.App;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.ApiServer;

/**
 * Does what the device does for the app, and no more: starts the stand-in API server, installs the
 * app as a debug build whose debug page points at it (AppConfig's "app_config" preferences, in
 * place before the Application starts), opens the screen the manifest's
 * launcher intent resolves to, or the one a deep link resolves to, runs the main looper with its
 * clock in step with the wall clock, and follows the activities the app starts and finishes
 * (launch flags, launch modes, results). At the end it prints the current activity with its visible
 * texts and saves a PNG of the screen, drawn by Robolectric's native graphics.
 *
 * <p>System properties: {@code run.link} a deep link (scheme://host/path?query) to open instead of
 * the launcher; {@code run.steps} how many seconds of app time to run (default 10); {@code run.png}
 * where to save the screen (default target/app-runner.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", application = App.class, shadows = {ShadowXml.class, ShadowPdfiumCore.class, ShadowAMapLocationClient.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppRunner {

    /** Longest step of the main clock between two looks at the started and finished activities. */
    private static final long SLICE_MS = 50;

    /** One activity the host created, with the intent it was started by. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        /** The intent as the app started it (the key of its request code). */
        final Intent intent;
        final int requestCode;
        final Activity caller;
        boolean resumed;
        boolean stopped;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode, Activity caller) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
            this.caller = caller;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /** The task's activities, the top last. */
    private final List<Screen> stack = new ArrayList<>();
    private Application app;
    /** App time since the launch, in milliseconds. */
    private long clock;

    /** The device's state when the app starts; held here, as the registry keeps its callbacks weakly. */
    private ApplicationLifecycleCallback device;

    @Test
    public void run() throws Exception {
        String link = System.getProperty("run.link", "");
        long millis = Integer.getInteger("run.steps", 10) * 1000L;
        File png = new File(System.getProperty("run.png", "target/app-runner.png")).getAbsoluteFile();

        ApiServer server = new ApiServer(0).start();
        try {
            System.out.println("stand-in API server: " + server.getBaseUrl());
            device = (application, stage) -> {
                if (stage == ApplicationStage.PRE_ON_CREATE) {
                    // A debug build, whose debug page was set to the stand-in on an earlier run: the
                    // Application's own start-up requests go there too.
                    application.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
                    application.getSharedPreferences("app_config", Context.MODE_PRIVATE).edit()
                            .putString("env_host", server.getHost())
                            .putString("passport_host", server.getHost())
                            .putBoolean("open_https", false)
                            .commit();
                }
            };
            ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(device);
            app = RuntimeEnvironment.getApplication();
            assertEquals("the debug page's host", server.getHost(), AppConfig.getInstance().getEnvHost());
            assertFalse("the debug page's https switch", AppConfig.getInstance().isOpenHttps());
            assertEquals("the passport client's base URL", server.getBaseUrl(), PassportUrls.getBaseUrl());

            Intent launch = link.isEmpty()
                    ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            assertNotNull("no activity has the MAIN/LAUNCHER intent filter", launch);
            assertNotNull("no activity of the app handles " + link,
                    app.getPackageManager().resolveActivity(launch, PackageManager.MATCH_DEFAULT_ONLY));
            start(launch, -1);
            loop(millis);
            report(png);
        } finally {
            server.stop();
        }
    }

    /** Runs the main looper for the given app time, its clock following the wall clock. */
    private void loop(long millis) throws InterruptedException {
        ShadowLooper.shadowMainLooper().idle();
        // Also takes what the first activity started before it finished in onCreate.
        follow();
        long from = clock;
        long wallStart = System.nanoTime();
        while (clock < from + millis && !stack.isEmpty()) {
            long due = Math.min(from + (System.nanoTime() - wallStart) / 1000000, from + millis);
            if (due > clock) {
                long slice = Math.min(due - clock, SLICE_MS);
                ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(slice));
                clock += slice;
                follow();
            } else {
                Thread.sleep(5);
            }
        }
    }

    /** Starts the activities the app asked for, in order, and takes down those that finished. */
    private void follow() {
        boolean changed = true;
        while (changed) {
            changed = false;
            ShadowActivity.IntentForResult started = shadowOf(app).getNextStartedActivityForResult();
            if (started != null) {
                // The same start is in the plain list as well.
                shadowOf(app).getNextStartedActivity();
                start(started.intent, started.requestCode);
                changed = true;
                continue;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).activity().isFinishing()) {
                    finish(stack.get(i));
                    changed = true;
                    break;
                }
            }
        }
    }

    /**
     * Starts an intent as the system does: resolved through the package manager; a new task that
     * clears its task, CLEAR_TOP, SINGLE_TOP and the singleTop/singleTask launch modes reuse or
     * clear the activities already there.
     */
    private void start(Intent intent, int requestCode) {
        ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolved == null) {
            log("leaves the app: " + intent.toUri(0));
            return;
        }
        ActivityInfo info = resolved.activityInfo;
        String name = info.targetActivity != null ? info.targetActivity : info.name;
        int flags = intent.getFlags();
        boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP;
        boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        Intent delivered = new Intent(intent).setClassName(info.packageName, name);

        List<Screen> cleared = new ArrayList<>();
        Screen reused = null;
        if ((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            cleared.addAll(stack);
        } else {
            int at = -1;
            for (int i = stack.size() - 1; i >= 0 && at < 0; i--) {
                if (stack.get(i).activity().getClass().getName().equals(name)) {
                    at = i;
                }
            }
            if (at >= 0 && (clearTop || singleTop && at == stack.size() - 1)) {
                // A standard activity under CLEAR_TOP alone is finished and made again.
                if (singleTop || info.launchMode != ActivityInfo.LAUNCH_MULTIPLE) {
                    reused = stack.get(at);
                    at++;
                }
                cleared.addAll(stack.subList(at, stack.size()));
            }
        }

        Screen top = top();
        if (top != null) {
            pause(top);
        }
        Screen shown = reused;
        if (reused != null) {
            log("new intent to " + name + data(intent));
            if (reused.stopped) {
                reused.controller.newIntent(delivered).restart();
                reused.stopped = false;
            } else {
                reused.controller.newIntent(delivered);
            }
            reused.controller.resume().topActivityResumed(true);
            reused.resumed = true;
        } else {
            Class<? extends Activity> type;
            try {
                type = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new AssertionError("the manifest names a missing activity: " + name, e);
            }
            log("start " + name + data(intent));
            Screen screen = new Screen(Robolectric.buildActivity(type, delivered), intent, requestCode,
                    top != null ? top.activity() : null);
            screen.controller.create();
            if (screen.activity().isFinishing()) {
                // Finished in onCreate: destroyed at once, and the activity under it comes back.
                screen.controller.destroy();
                log("finish " + name);
                shown = top;
                if (top != null && !cleared.contains(top)) {
                    top.controller.resume().topActivityResumed(true);
                    top.resumed = true;
                }
            } else {
                stack.add(screen);
                screen.controller.start().postCreate(null).resume().visible().topActivityResumed(true).windowFocusChanged(true);
                screen.resumed = true;
                shown = screen;
            }
        }
        if (top != null && top != shown) {
            stop(top);
        }
        for (int i = cleared.size() - 1; i >= 0; i--) {
            destroy(cleared.get(i));
        }
    }

    /** An activity called finish(): the one below comes back, with the result if it asked for one. */
    private void finish(Screen screen) {
        pause(screen);
        Screen below = screen == top() && stack.size() > 1 ? stack.get(stack.size() - 2) : null;
        if (below != null && below.stopped) {
            below.controller.restart();
            below.stopped = false;
        }
        if (screen.requestCode >= 0 && screen.caller != null && !screen.caller.isDestroyed()) {
            ShadowActivity finished = shadowOf(screen.activity());
            shadowOf(screen.caller).receiveResult(screen.intent, finished.getResultCode(), finished.getResultIntent());
        }
        if (below != null && !below.resumed) {
            below.controller.resume().topActivityResumed(true);
            below.resumed = true;
        }
        destroy(screen);
    }

    private static void pause(Screen screen) {
        if (screen.resumed) {
            screen.controller.pause();
            screen.resumed = false;
        }
    }

    private static void stop(Screen screen) {
        pause(screen);
        if (!screen.stopped) {
            screen.controller.stop();
            screen.stopped = true;
        }
    }

    private void destroy(Screen screen) {
        stop(screen);
        screen.controller.destroy();
        stack.remove(screen);
        log("finish " + screen.activity().getClass().getName());
        if (stack.isEmpty()) {
            log("the app has no activity left");
        }
    }

    private Screen top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** Prints the current activity, its dialogs and their visible texts, and saves the screen. */
    private void report(File png) throws IOException {
        System.out.println(String.format(Locale.ROOT, "after %.1f s:", clock / 1000.0));
        Screen top = top();
        if (top == null) {
            System.out.println("no activity");
            return;
        }
        Activity activity = top.activity();
        System.out.println("activity " + activity.getClass().getName() + data(activity.getIntent()));
        printTexts(activity.getWindow().getDecorView());
        List<Dialog> dialogs = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && activityOf(dialog.getContext()) == activity) {
                dialogs.add(dialog);
                System.out.println("dialog " + nameOf(dialog, activity));
                printTexts(dialog.getWindow().getDecorView());
            }
        }
        Bitmap screen = draw(activity, dialogs);
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + png + " (" + screen.getWidth() + "x" + screen.getHeight() + ")");
    }

    /** The activity's window with its dialogs' windows over it, placed and dimmed as the window manager does. */
    private static Bitmap draw(Activity activity, List<Dialog> dialogs) {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Rect screen = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (Dialog dialog : dialogs) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            View window = dialog.getWindow().getDecorView();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
            }
            Rect frame = new Rect();
            Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), screen, params.x, params.y, frame);
            canvas.save();
            canvas.translate(frame.left, frame.top);
            window.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    /** Prints, one a line, the texts (or the hints of empty fields) of the text views a user sees. */
    private static void printTexts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("  " + text.toString().replaceAll("\\s+", " ").trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    /** The dialog's class, or that of the DialogFragment showing it. */
    private static String nameOf(Dialog dialog, Activity activity) {
        String name = activity instanceof FragmentActivity
                ? fragmentOf(dialog, ((FragmentActivity) activity).getSupportFragmentManager().getFragments())
                : null;
        return name != null ? name : dialog.getClass().getName();
    }

    private static String fragmentOf(Dialog dialog, List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() == dialog) {
                return fragment.getClass().getName();
            }
            String name = fragment.isAdded() ? fragmentOf(dialog, fragment.getChildFragmentManager().getFragments()) : null;
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static String data(Intent intent) {
        return intent.getData() != null ? " " + intent.getData() : "";
    }

    private void log(String event) {
        System.out.println(String.format(Locale.ROOT, "[%5.1fs] %s", clock / 1000.0, event));
    }
}
