/*
 * Rewrites and gates navigation on top of Router. Before resolving, it reads the intent's data uri
 * through NavUri. It rewrites detail, native live, language and vertical video uris. For uris that
 * are neither detail nor inner pages, it either asks before a cross-site jump or marks the route
 * direct. After resolving, a target that implements Routable is held back while no non-anonymous
 * user is logged in: the login page opens for a result, and the original intent is replayed once
 * login succeeds.
 */
package cn.com.jalvimex.biz.core.nav;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.com.jalvimex.biz.core.R;
import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.ui.dialog.ZBDialog;
import cn.torvavel.router.Router;

import com.selrovel.core.permission.ResultHelper;

/**
 * 统一的路由跳转管理, 处理逻辑: 跳转详情拦截、外站跳转提示、登录拦截
 */

public class Nav extends Router {

    private final static String nativeLivePath = "native_live.html";
    private final static String detailPath = "/common/detail.html";

    protected Nav(Context context) { super(context); }

    /**
     * 展示一个跳转提示框
     */
    private void showJumpDialog(final Context context, final Fragment fragment, final Intent intent, final int requestCode, final boolean direct) {
        ZBDialog dialog = new ZBDialog(context);
        dialog.bind(new ZBDialog.DialogBuilder()
                .setTitle("跳转提醒")
                .setMessage("将要跳转到第三方应用站点")
                .setRightText("跳转")
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.btn_right) {
                            try {
                                // With direct true the intent starts as given; otherwise
                                // resolveComponent fills in its target. Nav passes needsLogin() as
                                // direct. Failures are only printed.
                                Intent targetIntent = direct ? intent : resolveComponent(context, intent);
                                startActivity(context, fragment, targetIntent, requestCode);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }));
        dialog.show();
    }

    public static Nav forContext(Context context) {
        return new Nav(context);
    }

    public static Nav forFragment(Fragment fragment) {
        return new Nav(fragment);
    }

    /**
     * 当登录后的路由跳转: 针对需要登录才能打开的页面, 未登录时先登录再跳转
     * 逻辑: 1. 存在 Component  2. Routable 的子类  3. 当前没有登录
     */
    private boolean routeWhenLoggedIn(final Intent intent, final Context context, final Fragment fragment, int requestCode) {
        final ComponentName component = intent.getComponent();

        if (component != null) {
            final String className = component.getClassName();
            Class itemClass = null;
            try {
                // A class name that cannot be loaded leaves itemClass null, so the route needs no
                // login.
                itemClass = Class.forName(className);
            } catch (ClassNotFoundException e) {
            }
            if (itemClass != null && Routable.class.isAssignableFrom(itemClass) && !UserManager.getInstance().isLoggedInNonAnonymous()) {
                // A negative request code becomes 0 for the login request. The listener checks the
                // login state, not resultCode. On success it starts the original intent with the
                // caller's own requestCode.
                openLoginPage(context, requestCode < 0 ? 0 : requestCode, new ResultHelper.OnResultListener() {

                    @Override
                    public void onResult(int loginRequestCode, int resultCode, Intent data) {
                        if (UserManager.getInstance().isLoggedInNonAnonymous()) {
                            try {
                                startActivity(context, fragment, intent, requestCode);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                // 拦截当前页面跳转
                return true;
            }
        }
        return false;
    }

    private void openLoginPage(final Context context, int requestCode, final ResultHelper.OnResultListener listener) {

        // This is a plain Router, not a Nav, so the login route skips Nav's uri rewriting and
        // login check. Its hook starts the resolved login component through ResultHelper so the
        // listener receives the result. It returns false if nothing resolves.
        new Router(context) {

            @Override
            protected boolean interceptBeforeResolve(Context context, Fragment fragment, Intent intent, int requestCode) {
                Intent loginIntent = resolveComponent(context, intent);
                if (loginIntent != null) {
                    ResultHelper.startForResult(context, loginIntent, requestCode, listener);
                    return true;
                }
                return false;
            }

        }.openUrlForResult("/login/LoginActivity", requestCode);
    }

    @Override
    protected boolean interceptBeforeResolve(Context context, Fragment fragment, Intent intent, int requestCode) {
        Uri uri = intent.getData();
        final NavUri builder = new NavUri(uri);
        // Example: /a.html?id=3 on an inner host keeps its query, takes the path
        // /common/detail.html and gains uri_scheme holding the encoded original uri. builder keeps
        // answering for the uri as first parsed.
        if (!builder.isInnerPage()&&builder.isDetailPage() && uri != null) {
            intent.setData(uri = uri.buildUpon().encodedPath(Nav.detailPath).appendQueryParameter("uri_scheme", Uri.encode(uri.toString())).build());
        }

        if (builder.isLiveNative()) {
            intent.setData(uri.buildUpon().encodedPath(Nav.nativeLivePath).build());
        }

        String language = builder.getLanguage();
        if (!TextUtils.isEmpty(language)) {
            // The language value becomes the scheme and the language parameter is dropped, and
            // builder now holds that uri. So a /video.html uri with language=en and isVertical=1
            // gets scheme en, which applyChannelScheme below turns into envertical.
            intent.setData(builder.replaceScheme(language));
        }

        if(builder.isVideoVertical()){
            intent.setData(builder.applyChannelScheme());
        }

        if (!builder.isDetailPage() && !builder.isInnerPage()) {

            // Showing the dialog takes over the route, with needsLogin() as the dialog's direct
            // flag. Without a dialog, needsLogin() only calls setDirectRoute() and routing goes
            // on.
            if (builder.needsJumpDialog()) {//跨站跳转 弹框
                showJumpDialog(context, fragment, intent, requestCode, builder.needsLogin());
                return true;
            }
            if (builder.needsLogin()) {//直接跳转, 不弹框
                setDirectRoute();
            }
        }

        return false;
    }

    /**
     * Returns true only when routeWhenLoggedIn has diverted the route to the login page.
     */
    @Override
    protected boolean interceptAfterResolve(Context context, Fragment fragment, Intent intent, int requestCode) {
        // 登录拦截
        return routeWhenLoggedIn(intent, context, fragment, requestCode);
    }


    protected Nav(Fragment fragment) {
        super(fragment);
    }
}
