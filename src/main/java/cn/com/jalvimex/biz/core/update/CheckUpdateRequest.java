/*
 * Asks the server for the latest app version and, in checkUpdateWithMessage, passes the result to
 * UpdateManager.checkVersion for the given activity or shows the failure text as a toast.
 * fetchLatestVersion turns the callback-based request into an RxJava emitter. Checks started
 * through checkUpdateWithMessage use CHECK_UPDATE_TAG, so cancelCheck unregisters them from
 * ApiRegistry. cancelByTag does the same for any other tag given to fetchLatestVersion.
 */
package cn.com.jalvimex.biz.core.update;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.network.compatible.ApiRegistry;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import cn.torvavel.news.update.UpdateManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

public class CheckUpdateRequest extends GetLoadApi<UpdateResponse> {

    /**
     * Shared by checkUpdateWithMessage and cancelCheck; changing one without the other breaks
     * cancellation.
     */
    private final static String CHECK_UPDATE_TAG = "check_update";

    public CheckUpdateRequest(ApiCallback<UpdateResponse> callback) {
        super(callback);
    }

    @Override
    public String getApi() {
        return "/api/app_version/detail";
    }

    @Override
    public void onSetupParams(Object... params) {

    }

    public static void cancelCheck() {
        ApiRegistry.getInstance().unregister(CHECK_UPDATE_TAG);
    }

    public static void cancelByTag(Object tag) {
        ApiRegistry.getInstance().unregister(tag);
    }

    public static void checkUpdate(AppCompatActivity activity) {
        checkUpdateWithMessage(activity, null);
    }

    /**
     * A null or empty message is replaced by a fixed default text before it reaches checkVersion.
     * No scheduler is set, so both consumers run on the thread that signals the emitter.
     */
    public static void checkUpdateWithMessage(AppCompatActivity activity,
                                             String message) {
        Observable.create(new ObservableOnSubscribe<UpdateResponse>() {
            @Override
            public void subscribe(ObservableEmitter<UpdateResponse> e) throws Exception {
                fetchLatestVersion(e, CHECK_UPDATE_TAG);
            }
        })
                .subscribe(new Consumer<UpdateResponse>() {
                    @Override
                    public void accept(UpdateResponse updateResponse) throws Exception {
                        UpdateManager.checkVersion(activity, updateResponse.latest,
                                TextUtils.isEmpty(message) ? "当前已经是最新版本!" : message);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showToast(activity, throwable.getMessage());
                    }
                });
    }

    /**
     * Each signal is guarded by isDisposed so nothing is emitted after the subscriber is gone. A
     * null body, a null latest and any server error all become the same generic error, and the
     * server's message and code are dropped. The tag goes to setTag so cancelByTag(tag) can reach
     * the request.
     */
    public static void fetchLatestVersion(ObservableEmitter<UpdateResponse> emitter, Object tag) {
        new CheckUpdateRequest(new EmptyLoadCallback<UpdateResponse>() {
            @Override
            public void onSuccess(UpdateResponse updateResponse) {
                if (!emitter.isDisposed()) {
                    if (updateResponse == null || updateResponse.latest == null) {
                        emitter.onError(new Throwable( "网络不给力,请稍后再试!"));
                    } else {
                        emitter.onNext(updateResponse);
                        emitter.onComplete();
                    }

                }
            }

            @Override
            public void onError(String message, int code) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new Throwable("网络不给力,请稍后再试!"));
                }
            }
        }).setTag(tag).exe();
    }
}
