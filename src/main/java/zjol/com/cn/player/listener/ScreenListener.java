/*
 * Callbacks for a state change, an orientation change and a retry.
 */
package zjol.com.cn.player.listener;

public interface ScreenListener {
    void onStateChanged(int newState, boolean fullControl);

    void onOrientationChanged(boolean screenPortrait, int requestedOrientation);

    void onRetry();
}
