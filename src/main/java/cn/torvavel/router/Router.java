/*
 * Builds an ACTION_VIEW Intent from a uri or path and starts the matching Activity, returning
 * whether a start happened. A Router is made by with(), configured through chained setters that
 * fill the action, categories, extras and flags, and then ended by one navigate-family call. open
 * and openUrl feed navigate directly, while to picks between them by whether the string has a
 * scheme. Interceptors added with addInterceptor sit in one static list shared by every Router:
 * they turn strings into Uris in buildUri and rewrite Uris in navigate. Unless setDirectRoute was
 * called, navigate starts an Activity only when PackageManager resolves one inside this app's own
 * package.
 */
package cn.torvavel.router;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 路由跳转
 * 默认scheme和host为字符串资源id为:{@code default_scheme, default_host}
 * 跳转数据有多种方法:
 * 1.{@link #with(Context)}下一系列方法
 * 2.使用Uri对象,{@link #navigate(Uri, int)}
 * 3.使用Url, {@link #openUrl(String)},{@link #openUrlForResult(String, int)}
 * 4.使用Uri String, {@link #open(String)}, {@link #openForResult(String, int)}
 * 5.Uri或路径均可, {@link #to(String)}, {@link #toForResult(String, int)}
 */
@SuppressWarnings("WeakerAccess")
public class Router {

    /**
     * Used as the request code when no result is wanted; startActivityForResult treats a negative
     * code like startActivity, so onActivityResult is not called.
     */
    private static final int NO_REQUEST_CODE = -1;

    private Context context;
    /**
     * Created in the constructor with ACTION_VIEW and filled in place by the setters and navigate;
     * this same object is what gets started.
     */
    private Intent intent;
    private String action;
    private List<String> categories;
    private Bundle extras;
    /**
     * When true, navigate skips resolveComponent and starts the intent exactly as built.
     */
    private boolean directRoute = false;
    /**
     * Non-null only for Routers made from a Fragment; startActivity then launches through it, so
     * the result goes back to that fragment.
     */
    private Fragment fragment;
    /**
     * Set by navigate from its req argument before the interceptor hooks and startActivity read
     * it.
     */
    private int requestCode;

    /**
     * Static, so interceptors added once apply to every Router in the process; the list is created
     * lazily and no method here removes entries.
     */
    private static List<RouterInterceptor> interceptors;

    @NonNull
    public static Router with(@NonNull Context from) {
        return new Router(from);
    }

    public static Router with(@NonNull Fragment fragment) {
        return new Router(fragment);
    }

    /**
     * Appends in order, and interceptors run in that order; adding the same interceptor twice
     * makes it run twice.
     */
    public static void addInterceptor(@NonNull RouterInterceptor interceptor) {
        if (interceptors == null) {
            interceptors = new ArrayList<>();
        }
        interceptors.add(interceptor);
    }

    protected Router(@NonNull Context who) {
        this.context = who;
        // Every Router starts as ACTION_VIEW; a non-empty setAction value replaces it only when
        // navigate runs.
        intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
    }

    protected Router(@NonNull Fragment fragment) {
        this(fragment.getContext());
        this.fragment = fragment;
    }


    /**
     * A null return from either method means no change: resolveUri turns a bare path or url into a
     * Uri for the openUrl-style calls, and preprocessUri rewrites every Uri before it is set on
     * the intent.
     */
    public interface RouterInterceptor {

        Uri resolveUri(Context context, String url);

        Uri preprocessUri(Uri uri);
    }

    /**
     * Subclass hook that runs after the data is set and before resolution; returning true makes
     * navigate return false without starting anything.
     */
    protected boolean interceptBeforeResolve(final Context context, Fragment fragment, Intent intent, int requestCode) {
        return false;
    }

    /**
     * Subclass hook that runs after resolution and receives intent, which carries the resolved
     * class only if resolveComponent found one; returning true makes navigate return true without
     * starting anything itself.
     */
    protected boolean interceptAfterResolve(final Context context, Fragment fragment, Intent intent, int requestCode) {
        return false;
    }

    public Router removeCategory(@NonNull String category) {
        // List.remove(Object) removes only the first equal entry, so a category added twice needs
        // two calls.
        if (categories != null && categories.size() > 0) {
            categories.remove(category);
        }
        return this;
    }

    public Router addCategory(@NonNull String category) {
        // Duplicates stay in this list; Intent keeps its categories as a set, so they collapse
        // when navigate applies them.
        if (categories == null) {
            categories = new ArrayList<>();
        }
        categories.add(category);
        return this;
    }


    /**
     * 设置Action
     */
    public Router setAction(@NonNull String action) {
        this.action = action;
        return this;
    }

    /**
     * 设置自定义extra
     */
    public Router setExtras(@NonNull Bundle extras) {
        this.extras = extras;
        return this;
    }

    /**
     * 设置CLEAR_TOP和SINGLE_TOP标志,复用栈中已有的Activity
     */
    public Router setNewTaskFlags() {
        // setFlags replaces every flag already on the intent, so this method and setClearTaskFlags
        // undo each other and only the last call counts.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return this;
    }


    /**
     * 设置清理任务栈以及新任务栈
     */
    public Router setClearTaskFlags() {
        // This also replaces earlier flags; CLEAR_TASK takes effect only together with NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return this;
    }

    /**
     * 取消路由检查,只有明确Component的情况下才能使用
     */
    public Router setDirectRoute() {
        directRoute = true;
        return this;
    }

    /**
     * 尝试将Intent对应到应用内的Activity
     *
     * @param context context or activity
     * @param intent  启动的Intent
     * @return 设置了应用内组件的Intent, 如果没有找到可启动的返回null
     */
    @Nullable
    protected Intent resolveComponent(Context context, Intent intent) {
        // The query sees the intent as navigate built it, with the action, categories and
        // normalized data already set.
        List<ResolveInfo> list = context.getPackageManager().
                queryIntentActivities(intent, PackageManager.MATCH_ALL);
        Intent component = null;
        try {
            // An empty result is thrown and then caught just below, so it only prints a stack
            // trace and leads to a null return.
            if (list == null || list.isEmpty()) {
                //没有找到响应者抛出异常
                throw new ActivityNotFoundException("Not match any Activity:" + intent.toString());
            } else {
                // Takes the first match from this app's own package and skips matches from other
                // apps, so a uri handled only elsewhere yields null.
                for (int i = 0; i < list.size(); i++) {
                    ResolveInfo info = list.get(i);
                    ActivityInfo activityInfo = info.activityInfo;
                    //应用内的启动
                    if (activityInfo.packageName.equals(context.getPackageName())) {
                        // component is the same object as intent, so setting the class name also
                        // pins the caller's intent to that Activity.
                        component = intent;
                        component.setClassName(activityInfo.packageName, activityInfo.name);
                        break;
                    }
                }
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return component;
    }

    /**
     * 跳转前最后一次处理
     */
    protected void startActivity(Context context, Fragment fragment, Intent intent, final int REQ) throws Exception {
        // A fragment takes priority over the context so that its onActivityResult gets the result;
        // a context that is not an Activity cannot start for a result and needs NEW_TASK.
        if (fragment != null) {
            fragment.startActivityForResult(intent, REQ);
        } else if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQ);
        } else {
            // setFlags replaces any flags set by setNewTaskFlags or setClearTaskFlags, so only
            // NEW_TASK is set on this path.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }

    /**
     * 执行跳转
     *
     * @param uri 跳转Uri
     * @param req 跳转请求码,-1为不需要在onActivityResult中返回respone
     * @return 是否跳转成功
     */
    public boolean navigate(Uri uri, int req) {
        // A null uri returns false before any state is changed.
        if (uri == null) return false;
        this.requestCode = req;
        // An empty action keeps the ACTION_VIEW set by the constructor.
        if (!TextUtils.isEmpty(action))
            intent.setAction(action);
        if (categories != null && categories.size() > 0) {
            for (int i = 0; i < categories.size(); i++) {
                intent.addCategory(categories.get(i));
            }
        }
        //设置携带数据
        if (extras != null) {
            intent.putExtras(extras);
        }
        //预处理
        if (interceptors != null && interceptors.size() > 0) {

            for (RouterInterceptor interceptor : interceptors) {
                Uri processed = interceptor.preprocessUri(uri);
                if (processed != null) {
                    uri = processed;
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            intent.setData(uri.normalizeScheme());
        } else {
            intent.setData(uri);
        }
        //自定义处理
        if (interceptBeforeResolve(context, fragment, intent, requestCode)) return false;
        Intent direntIntent;
        if (directRoute) {
            direntIntent = intent;
        } else {
            // Resolves on the same intent object, so a match also sets its class name.
            direntIntent = resolveComponent(context, intent);
        }
        //自定义处理
        if (interceptAfterResolve(context, fragment, intent, requestCode)) {
            // Returned even when direntIntent is null, because the hook has taken over the
            // navigation.
            return true;
        }
        // Reached when neither a direct route nor an in-app match exists.
        if (direntIntent == null) return false;

        try {
            startActivity(context, fragment, direntIntent, requestCode);
            return true;
        } catch (Exception e) {
            // Any exception from starting becomes false, for example ActivityNotFoundException on
            // a direct route with no receiver.
            return false;
        }
    }

    /**
     * 使用字符串路由跳转
     */
    public boolean open(@NonNull String uri) {
        return openForResult(uri, NO_REQUEST_CODE);
    }

    /**
     * 启动跳转
     *
     * @param uri    Uri字符串
     * @param req 请求码
     * @return 是否跳转成功
     * @see #navigate(Uri, int)
     */
    public boolean openForResult(@NonNull String uri, final int req) {
        if (TextUtils.isEmpty(uri)) {
            return false;
        }
        // Uri.parse does not validate its input, so any non-empty string reaches navigate.
        return navigate(Uri.parse(uri), req);
    }


    public boolean openUrl(String url) {
        // buildUri lets interceptors turn url into a Uri first; otherwise it puts the default
        // scheme and host onto url.
        return navigate(buildUri(url), NO_REQUEST_CODE);
    }

    public boolean openUrlForResult(String url, final int req) {
        return navigate(buildUri(url), req);
    }

    /**
     * Same as {@link #openUrl(String)}: the path goes under the default scheme and host.
     */
    public boolean toPath(String path) {
        return openUrl(path);
    }

    /**
     * Same as {@link #openUrlForResult(String, int)}.
     */
    public boolean toPathForResult(String path, final int req) {
        return openUrlForResult(path, req);
    }

    /**
     * Same as {@link #open(String)}: the url is used as it is.
     */
    public boolean toUrl(String url) {
        return open(url);
    }

    /**
     * Opens a full uri, or a path when the string has no scheme.
     */
    public boolean to(String url) {
        return toForResult(url, NO_REQUEST_CODE);
    }

    /**
     * A string with a scheme goes to {@link #openForResult(String, int)}, any other to
     * {@link #openUrlForResult(String, int)}. An empty string returns false.
     */
    public boolean toForResult(String url, final int req) {
        if (TextUtils.isEmpty(url) || !TextUtils.isEmpty(Uri.parse(url).getScheme())) {
            return openForResult(url, req);
        }
        return openUrlForResult(url, req);
    }

    @Nullable
    private Uri buildUri(String url) {
        Uri uri = null;
        if (interceptors != null && interceptors.size() > 0) {
            // Each interceptor sees the original url, not an earlier result, and the last non-null
            // result wins.
            for (RouterInterceptor interceptor : interceptors) {
                Uri resolved = interceptor.resolveUri(context, url);
                if (resolved != null) {
                    uri = resolved;
                }
            }
        }
        // Without an interceptor result, the url's own scheme and authority are replaced by the
        // default_scheme and default_host string resources, and the path and query are kept.
        return uri == null ? Uri.parse(url).buildUpon()
                .scheme(context.getString(R.string.default_scheme)).
                        authority(context.getString(R.string.default_host)).build() : uri;
    }
}
