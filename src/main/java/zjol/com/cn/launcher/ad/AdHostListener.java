package zjol.com.cn.launcher.ad;

/**
 * Host callbacks for the splash ads. onNoAd can arrive more than once during one splash.
 */
public interface AdHostListener {
    void onAdJump(); // 展示广告跳转

    void onAdFinish(); // 展示完毕

    void startCountdown(long duration); // 开始显示倒数

    void onNoAd(); // 没有更多广告
}
