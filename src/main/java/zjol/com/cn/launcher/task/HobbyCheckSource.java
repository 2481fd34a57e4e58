/*
 * Decides at launch whether to send the user to the hobby-selection screen, as one step of an
 * RxJava chain that emits a status string and completes. subscribe saves the emitter and observes
 * the cached hobby query from LauncherCacheHolder. When the screen is not needed the step
 * completes at once. When the screen opens, the stream stays open until emitHobbyResult is called
 * with the saved emitter. An error also completes the step, so the chain moves on.
 */
package zjol.com.cn.launcher.task;

import android.content.Context;
import android.text.TextUtils;

import cn.com.jalvimex.biz.core.config.AppConfig;
import cn.com.jalvimex.biz.core.nav.Nav;

import com.selrovel.core.utils.Validator;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import zjol.com.cn.launcher.bean.QueryHobbyBean;
import zjol.com.cn.launcher.helper.LauncherCacheHolder;

public class HobbyCheckSource implements ObservableOnSubscribe<String> {

    /**
     * Saved so that emitHobbyResult, called later from outside, can finish the same subscription.
     */
    private ObservableEmitter<String> emitter;
    private Context context;

    public HobbyCheckSource(Context context) {
        this.context = context;
    }

    @Override
    public void subscribe(final ObservableEmitter<String> subscriber) throws Exception {
        this.emitter = subscriber;

        LauncherCacheHolder.getInstance().getCache().observeHobby(new io.reactivex.observers.DisposableObserver<QueryHobbyBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(QueryHobbyBean data) {
                // A user whose interests the server already has never sees it. Otherwise showHobby
                // is false only when hasChange holds and so does needShow or an unchanged version.
                // Example: hasChange true, needShow false, saved "1.0", current "1.1" → the hobby
                // screen opens. With hasChange false it always opens.
                boolean hasChange = AppConfig.getInstance().hasChange();
                boolean needShow = AppConfig.getInstance().needShow();
                String oldVersion = AppConfig.getInstance().getSavedVersion();
                String appVersion = Validator.getVersionName();

                // Worked case: is_setted false, hasChange true, needShow false, saved "1.1" and
                // current "1.1" give !(true && true), which is false, so the screen is skipped.
                boolean showHobby = !data.isIs_setted() && !(hasChange && (needShow || TextUtils.equals(oldVersion, appVersion)));
                if (showHobby) {
                    // Opens the screen with request code 301 and emits nothing here. Completion is
                    // left to emitHobbyResult.
                    Nav.forContext(context).toPathForResult("/launcher/hobby", 301);
                } else {
                    if (!subscriber.isDisposed()) {
                        subscriber.onNext("hobby");
                        subscriber.onComplete();
                    }
                }

                // Runs after both branches, so the next launch compares against this version
                // whether or not the screen opened.
                AppConfig.getInstance().setSavedVersion(appVersion);
            }

            @Override
            public void onError(Throwable e) {
                // A failed query still completes with a failure string, so later steps in the
                // chain are not blocked.
                if (!subscriber.isDisposed()) {
                    subscriber.onNext("兴趣选择失败");
                    subscriber.onComplete();
                }
            }
        });
    }

    /**
     * Requires subscribe to have run first, because emitter is null until then. After a completion
     * the emitter is disposed, so repeated calls emit nothing.
     */
    public void emitHobbyResult() {
        if (!emitter.isDisposed()) {
            emitter.onNext("hobby");
            emitter.onComplete();
        }
    }
}
