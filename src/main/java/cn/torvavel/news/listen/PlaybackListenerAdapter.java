/*
 * Gives empty default bodies to the PlayerListener callbacks, so a subclass overrides only the
 * events it handles, as MediaSideFloat does for four of them.
 */
package cn.torvavel.news.listen;

public abstract class PlaybackListenerAdapter implements AudioPlayerControl.PlayerListener{
    @Override
    public void onProgress(long current, long duration) {
    }
    @Override
    public void onLoadingChanged(boolean isLoading) {
    }
    @Override
    public void onPlaylistChanged() {
    }
    @Override
    public void onPlayingChanged(boolean isPlaying) {
    }
    @Override
    public void onIndexChanged(int newIndex) {
    }
    @Override
    public void onReleased() {
    }
}
