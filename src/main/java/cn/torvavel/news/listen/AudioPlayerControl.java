/*
 * Contract for a player of ArticleBean audio in playlist order, with index navigation, transport
 * controls and progress queries; ListenPlayer implements it over ExoPlayer.
 */
package cn.torvavel.news.listen;

import cn.com.jalvimex.biz.core.model.ArticleBean;

import java.util.List;

public interface AudioPlayerControl {
    void seekToIndex(int index);

    boolean hasPrevious();

    boolean hasNext();

    void next();

    void previous();

    int getCurrentIndex();

    float getProgress();

    long getDuration();

    long getPosition();

    boolean isPlaying();

    boolean isBuffering();

    void setListeners(List<PlayerListener> listeners);

    void togglePlayPause();

    void play();

    void pause();

    void stop();

    void release();

    void seekTo(long position);

    void appendArticles(List<ArticleBean> articles);

    void setArticles(List<ArticleBean> articles);

    void insertArticle(int index, ArticleBean article);

    /**
     * Callbacks a player sends to every registered listener; ListenPlayer calls them from player
     * events and from its own stop and release.
     */
    interface PlayerListener {
        void onPlayingChanged(boolean isPlaying);

        void onReleased();

        void onProgress(long position, long duration);

        void onIndexChanged(int index);

        void onLoadingChanged(boolean isLoading);

        void onPlaylistChanged();
    }
}
