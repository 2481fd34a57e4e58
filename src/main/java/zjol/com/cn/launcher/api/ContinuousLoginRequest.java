/*
 * Posts the device IMEI to /api/account/continuous_login and turns the outcome into one string
 * event on an RxJava emitter. checkContinuousLogin first stores the sign-notify flag on
 * UserManager. When the response asks for a score popup and the day count is positive, it shows a
 * toast and emits four seconds later; otherwise it emits at once. A failed request also emits a
 * string instead of calling onError, so the observer gets onNext and onComplete on every path
 * unless it has already been disposed.
 */
package zjol.com.cn.launcher.api;

import android.content.Context;
import android.os.Handler;

import io.reactivex.ObservableEmitter;

import cn.com.jalvimex.biz.core.network.compatible.ApiRegistry;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;
import cn.com.jalvimex.biz.core.common.toast.ContinuousLoginToast;
import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.config.AppConfig;

import com.selrovel.core.load.PagedLoadMoreListener;

import zjol.com.cn.launcher.bean.ContinuousResponse;

/**
 * 调用连续登陆，显示toast
 */
public class ContinuousLoginRequest extends PostFormApi<ContinuousResponse> {
    /**
     * Delay in milliseconds: 4 * 1000 = 4000, so the observer is told four seconds after the toast
     * appears.
     */
    private static final int popupDelay = 4 * 1000;//显示toast后延迟通知的时间

    public ContinuousLoginRequest(PagedLoadMoreListener<ContinuousResponse> listener) {
        super(listener);
    }

    @Override
    public void onSetupParams(Object... params) {
        // The IMEI is the first exe argument; checkContinuousLogin passes the one from AppConfig.
        put("imei", params[0]);
    }

    @Override
    public String getApi() {
        return "/api/account/continuous_login";
    }

    /**
     * Unregisters from ApiRegistry any request carrying this tag; callers pass the same tag they
     * gave checkContinuousLogin.
     */
    public static void cancelByTag(Object tag) {
        ApiRegistry.getInstance().unregister(tag);
    }

    /**
     * 调用连续登陆接口
     * 1.连续登陆：显示toast，延迟后通知observer
     * 2.非连续登陆或请求失败：直接通知observer
     */
    public static void checkContinuousLogin(Context context, Object tag, final ObservableEmitter<String> observer) {
        new ContinuousLoginRequest(new EmptyLoadCallback<ContinuousResponse>() {
            @Override
            public void onSuccess(ContinuousResponse response) {
                //是否显示签到提醒
                if (response != null) {
                    UserManager.getInstance().setSignLoginFlag(response.sign_notify_flag);
                }
                // All four conditions must hold. For example, popup true with login_days 0 still
                // takes the immediate path below.
                if (response != null && response.score_notify != null
                        && response.score_notify.popup && response.login_days > 0) {
                    ContinuousResponse.ScoreNotifyBean score_notify = response.score_notify;
                    //显示收到积分提醒
                    ContinuousLoginToast.showContinuousLoginToast(context, response.login_days, score_notify.obtained);
                    //延迟一段时间后通知
                    Handler handler = new Handler();
                    // new Handler() binds to the looper of the thread running onSuccess, so the
                    // delayed runnable runs on that same thread.
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            // The subscriber may have been disposed during the four-second wait,
                            // so the check is repeated when the runnable fires.
                            if (!observer.isDisposed()) {
                                observer.onNext("连续登陆");
                                observer.onComplete();
                            }
                        }
                    };
                    handler.postDelayed(runnable, popupDelay);
                    // Returning here stops the immediate emission below from also running, which
                    // would notify the observer twice.
                    return;
                }
                if (!observer.isDisposed()) {
                    observer.onNext("非连续登陆");
                    observer.onComplete();
                }

            }

            @Override
            public void onError(String message, int code) {
                // The failure is sent as an ordinary value, not as onError, so a downstream chain
                // carries on after it.
                super.onError(message, code);
                if (!observer.isDisposed()) {
                    observer.onNext("连续登陆网络请求失败");
                    observer.onComplete();
                }
            }
        }).setTag(tag).exe(AppConfig.getInstance().getImei());
    }

}
