package zjol.com.cn.player.manager.normal.controller2;

import android.view.View;

/**
 * Progress controls laid over a player: seek bar, play/pause button and buffering indicator.
 * The inline controls (DailyVideoProgressControllerView) and the full-screen controls
 * (LandFullScreenProgressView) name their state changes differently, so the methods only one of
 * them has are no-ops by default; each manager calls the names of the controls it creates.
 */
public interface Controller {

    /**
     * The view to add to the play container.
     */
    View getItemView();

    /**
     * Reads position, buffered position and duration from the player into the bars and labels.
     */
    void updateProgress();

    boolean isBuffering();

    void showBuffering();

    void hideBuffering();

    //--- inline controls (DailyVideoProgressControllerView) ---//

    default void showPlaying() {
    }

    default void showPaused() {
    }

    default void setProgressValues(long current, long duration) {
    }

    default void resetControls() {
    }

    default void hideControlsAndReset() {
    }

    default void pausePlayer() {
    }

    //--- full-screen controls (LandFullScreenProgressView) ---//

    default void onPlaying() {
    }

    default void onPaused() {
    }

    default void setPlayProgress(long progress, long maxProgress) {
    }

    default void onPlayError() {
    }

    default void hideAll() {
    }

    default void pause() {
    }
}
