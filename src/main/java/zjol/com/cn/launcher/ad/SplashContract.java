/*
 * Groups three interfaces: a splash data source returning responses as a Flowable, a view that
 * shows a response, an error or completion, and start and end callbacks for ad playback.
 */
package zjol.com.cn.launcher.ad;

import io.reactivex.Flowable;

public interface SplashContract {
    interface SplashDataSource {
        /**
         * 读取启动页信息
         */
        Flowable<SplashResponse> loadSplash();
    }

    interface SplashView{
        void showSplash(SplashResponse response);
        void showError(String err);
        void complete();
        void setAdCallback(AdPlaybackListener listener);
    }

    interface AdPlaybackListener {
        void onPlayStart();
        void onPlayEnd();
    }
}
