/*
 * Host support for running the app under Robolectric (stubs/runner); not part of the app.
 */
package stubs.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import androidx.core.content.FileProvider;
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback;
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.ApplicationStage;

import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.config.AppConfig;
import cn.com.jalvimex.biz.core.color.AppInitializer;
import cn.com.jalvimex.biz.core.http.NetworkInitializer;
import cn.com.jalvimex.biz.core.model.AccountBean;
import cn.com.jalvimex.biz.core.model.SessionBean;

import com.google.gson.Gson;
import com.selrovel.core.utils.ActivityStack;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.daily.db.DatabaseManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ApiServer;

/**
 * The set-up the app's tests share. Before each test, in this order: a debug build of the app
 * (AppEnvironment, network), its database if asked, the stand-in API server the app is pointed at
 * (over http) if asked, a guest start (signed out) unless signed in, the activity stack emptied
 * unless kept, the tap guards reset if asked, then the seed account signed in if asked. After it:
 * the screens it opened or built destroyed (last first), the server stopped, the user signed out.
 *
 * <pre>
 * &#64;Rule public final AppRule rule = new AppRule().withDatabase().withServer().signedIn();
 * </pre>
 */
public final class AppRule extends ExternalResource {

    /** The seed account in the stand-in's store, and its session. */
    public static final String SEED_ACCOUNT = "10001";
    public static final String SEED_SESSION = "seed-session-10001";

    private boolean database;
    private boolean withServer;
    private boolean signedIn;
    private boolean profile;
    private boolean keepStack;
    private boolean tapGuards;
    private boolean startingApp;
    /** Points the app at the server before it starts; held here, as the registry keeps it weakly. */
    private ApplicationLifecycleCallback debugBuild;

    private ApiServer server;
    /** How each screen opened or built is closed after the test. */
    private final List<Runnable> closers = new ArrayList<>();

    /** DatabaseManager.init, after the network. */
    public AppRule withDatabase() {
        database = true;
        return this;
    }

    /** A stand-in API server on a free port, the app pointed at it over http before anything reads AppConfig. */
    public AppRule withServer() {
        withServer = true;
        return this;
    }

    /** The seed account's session (10001) instead of a guest start. */
    public AppRule signedIn() {
        signedIn = true;
        return this;
    }

    /** Signed in, with the seed account's profile from the server's store (needs withServer). */
    public AppRule withProfile() {
        signedIn = true;
        profile = true;
        return this;
    }

    /**
     * The app's own start: for a class that runs App lazily (&#64;Config(application = App.class),
     * &#64;LazyApplication(ON)), the server, the debug flag and the host are in place before
     * App.onCreate, whose own requests go to the server; also what an earlier test's app kept in
     * memory is pointed at it.
     */
    public AppRule startingApp() {
        startingApp = true;
        withServer = true;
        return this;
    }

    /** Leaves ActivityStack as earlier tests left it. */
    public AppRule keepStack() {
        keepStack = true;
        return this;
    }

    /** MainLooper.resetTapGuards, for tests that tap. */
    public AppRule resetTapGuards() {
        tapGuards = true;
        return this;
    }

    @Override
    protected void before() throws Throwable {
        if (startingApp) {
            server = new ApiServer(0).start();
            debugBuild = (application, stage) -> {
                if (stage == ApplicationStage.PRE_ON_CREATE) {
                    application.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
                    application.getSharedPreferences("app_config", Context.MODE_PRIVATE).edit()
                            .putString("env_host", server.getHost()).putString("passport_host", server.getHost())
                            .putBoolean("open_https", false).commit();
                    pointKeptSettingsAtServer();
                }
            };
            ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(debugBuild);
        }
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        forgetFileProviderRoots();
        if (!startingApp) {
            AppEnvironment.init(app);
            NetworkInitializer.init(app);
        }
        if (database) {
            DatabaseManager.init(app);
        }
        if (withServer) {
            if (server == null) {
                server = new ApiServer(0).start();
            }
            AppConfig.getInstance().setEnvHost(server.getHost());
            AppConfig.getInstance().setPassportHost(server.getHost());
            AppConfig.getInstance().setOpenHttps(false);
            if (!startingApp) {
                AppInitializer.init(app);
            }
        }
        if (!signedIn) {
            UserManager.getInstance().logout();
        }
        if (!keepStack) {
            ActivityStack.getInstance().getStack().clear();
        }
        if (tapGuards) {
            MainLooper.resetTapGuards();
        }
        if (signedIn) {
            signIn();
        }
        if (profile) {
            saveProfile();
        }
    }

    @Override
    protected void after() {
        for (int i = closers.size() - 1; i >= 0; i--) {
            closers.get(i).run();
        }
        if (server != null) {
            server.stop();
        }
        if (debugBuild != null) {
            ApplicationLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(debugBuild);
        }
        UserManager.getInstance().logout();
    }

    /** FileProvider keeps the folders of the first test's app, and each test's app has its own. */
    private static void forgetFileProviderRoots() throws ReflectiveOperationException {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** AppConfig, when an earlier test's app made it, keeps that app's settings in memory. */
    private void pointKeptSettingsAtServer() {
        try {
            Field config = AppConfig.class.getDeclaredField("instance");
            config.setAccessible(true);
            if (config.get(null) != null) {
                AppConfig.getInstance().setEnvHost(server.getHost());
                AppConfig.getInstance().setPassportHost(server.getHost());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs the seed account in: its session (10001) saved as the app saves a login's. */
    public void signIn() {
        SessionBean session = new SessionBean();
        session.setId(SEED_SESSION);
        session.setAccount_id(SEED_ACCOUNT);
        UserManager.getInstance().saveSession(session);
    }

    /** Keeps the seed account's profile, as the server's store has it. */
    public void saveProfile() {
        UserManager.getInstance().saveAccount(new Gson().fromJson(
                server.store().find("users", "id", SEED_ACCOUNT), AccountBean.class));
    }

    /** The stand-in server of this test. */
    public ApiServer server() {
        return server;
    }

    /** The screen built and set up (created, started, resumed, shown); paused, stopped and destroyed after. */
    public <A extends Activity> A open(Class<A> screen, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        closers.add(() -> controller.pause().stop().destroy());
        return controller.get();
    }

    public <A extends Activity> A open(Class<A> screen) {
        return open(screen, null);
    }

    /** The screen the activity's last navigation started, opened from its intent. */
    public <A extends Activity> A openStarted(Activity from, Class<A> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** The screen's controller, built only (the test drives it); destroyed after. */
    public <A extends Activity> ActivityController<A> build(Class<A> screen, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent);
        closers.add(controller::destroy);
        return controller;
    }

    public <A extends Activity> ActivityController<A> build(Class<A> screen) {
        return build(screen, null);
    }

    /** What the manifest declares for the screen: its route on the app's scheme and host (bravanix://app). */
    public static void route(Class<? extends Activity> screen, String path) {
        route(screen.getName(), path);
    }

    public static void route(String screen, String path) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = new ComponentName(app, screen);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("bravanix");
        filter.addDataAuthority("app", null);
        filter.addDataPath(path, 0);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    /**
     * The device has the app of the package, signed with a key that is not its maker's (SDKs that
     * check it treat the app as not genuine); with a scheme, its launcher answers that scheme.
     */
    public static void install(String packageName, String scheme) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.signatures = new Signature[]{new Signature(new byte[]{1})};
        shadowOf(app.getPackageManager()).installPackage(info);
        if (scheme != null) {
            ComponentName main = new ComponentName(packageName, packageName + ".Main");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataScheme(scheme);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
        }
    }
}
