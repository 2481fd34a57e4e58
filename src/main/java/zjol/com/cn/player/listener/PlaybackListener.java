/*
 * Callbacks for a seek time, progress against a total, and completion.
 */
package zjol.com.cn.player.listener;

public interface PlaybackListener {
    void onSeek(long time);

    void onProgress(long progress,long total);

    void onComplete();
}
