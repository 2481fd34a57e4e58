/*
 * Callback pair signalling that playback started or paused.
 */
package zjol.com.cn.player.manager.normal.controller2;

public interface PlayStateListener {

    void onPlay();

    void onPause();
}
