/*
 * Supplies the splash response from a start-page list request and saves each successful answer as
 * JSON in AppConfig. The network answer gets 1000ms; an error or timeout switches to the saved
 * copy, or to an empty response if nothing was saved. The result is held back until at least
 * 1000ms have passed since loadSplash was called. It is then delivered on the main thread, with
 * the work subscribed on the io scheduler.
 */
package zjol.com.cn.launcher.ad;

import android.text.TextUtils;

import cn.com.jalvimex.biz.core.config.AppConfig;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.selrovel.core.utils.JsonUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import java.util.concurrent.TimeUnit;

public class SplashRepository implements SplashContract.SplashDataSource {
    /**
     * loadCachedSplash runs while this method builds the chain, so the fallback is the copy saved
     * before this call, not one written by this request.
     */
    @Override
    public Flowable<SplashResponse> loadSplash() {
        // The delay is computed when the answer arrives, so the splash lasts at least 1000ms in
        // total: an answer after 900ms waits 100ms more.
        final long time = System.currentTimeMillis();
        // 开屏广告从网络获取数据; a failed or late answer falls back to the last one saved
        return fetchSplashFromNetwork()
                .timeout(1000L,
                    TimeUnit.MILLISECONDS
                )
                .onErrorResumeNext(loadCachedSplash())
                .delay(new Function<SplashResponse, Publisher<Long>>() {
                    @Override
                    public Publisher<Long> apply(@NonNull SplashResponse response) {
                        // time is taken when loadSplash is called, not at subscription. An answer
                        // after 1200ms gets 0ms of extra delay.
                        long elapsed = System.currentTimeMillis() - time;
                        return Flowable.timer(elapsed < 1000L ? 1000L - elapsed : 0L,
                                TimeUnit.MILLISECONDS);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 读取缓存数据
     */
    private Flowable<SplashResponse> loadCachedSplash() {
        // A non-empty saved string is parsed back into a response; an empty one gives a response
        // with a null page list.
        String data = AppConfig.getInstance().getSplashData();
        if (!TextUtils.isEmpty(data)) {
            return Flowable.just(JsonUtils.fromJson(data, SplashResponse.class));
        }
        return Flowable.just(new SplashResponse());
    }

    /**
     * 读取网络数据
     */
    private Flowable<SplashResponse> fetchSplashFromNetwork() {
        return Flowable.create(
                new FlowableOnSubscribe<SplashResponse>() {
                    @Override
                    public void subscribe(@NonNull final FlowableEmitter<SplashResponse> emitter)
                            throws Exception {
                        new GetLoadApi<SplashResponse>(
                                new EmptyLoadCallback<SplashResponse>() {
                                    @Override
                                    public void onSuccess(SplashResponse result) {
                                        // After the 1000ms timeout the emitter is cancelled, so a
                                        // late success is neither saved nor emitted.
                                        if (!emitter.isCancelled()) {
                                            // Saved before emitting, so it serves as the fallback
                                            // for a later load.
                                            AppConfig.getInstance().setSplashData(JsonUtils.toJson(result));
                                            emitter.onNext(result);
                                            emitter.onComplete();
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                        super.onCancel();
                                    }

                                    @Override
                                    public void onError(String msg, int code) {
                                        if(!emitter.isCancelled()) {
                                            // The server message becomes a Throwable, which
                                            // onErrorResumeNext in loadSplash replaces with the
                                            // saved copy.
                                            emitter.onError(new Throwable(msg));
                                            emitter.onComplete();
                                        }
                                    }
                                }
                        ) {
                            @Override
                            public String getApi() {
                                // Relative path of the start-page list request; onSetupParams adds
                                // no parameters.
                                return "/api/app_start_page/list";
                            }

                            @Override
                            public void onSetupParams(Object... args) {
                            }
                        }.exe();
                    }
                },
                BackpressureStrategy.BUFFER
        );
    }
}
