/*
 * Static front end that turns feed actions into calls on the MediaPlayerManager singleton. A
 * screen first records its visible list and the tapped article through setPlaylistContext.
 * playArticle then either toggles the article already loaded or builds a queue from that record,
 * and appendAudioArticles extends the live queue when more feed items load. The three static
 * fields are shared state written only by setPlaylistContext. init must run once with a context
 * before any playback call, because it sets up the manager and the float overlay.
 */
package cn.torvavel.news.listen;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.com.jalvimex.biz.core.model.ArticleBean;

import java.util.ArrayList;
import java.util.List;

public final class AudioPlaylist {
    /**
     * Uptime of the last setPlaylistContext call; playArticle accepts the saved context only
     * within one second of it.
     */
    private static long lastSetTime;
    /**
     * Raw feed list, which may mix ArticleBean items with other entries; null when no usable
     * context was saved.
     */
    private static List playlist;
    private static ArticleBean playingArticle;

    public static List getPlaylist() {
        return playlist;
    }

    public static void init(Context appContext) {
        MediaPlayerManager.init(appContext);
        AudioFloatManager.register(appContext);
    }

    public static void setPlaylistContext(List list, ArticleBean articleBean) {
        lastSetTime = SystemClock.uptimeMillis();
        playlist = list;
        playingArticle = articleBean;
        // Both fields are cleared together when the article is missing or has no audio URL, so
        // playArticle never sees a half-set context.
        if (playingArticle == null || TextUtils.isEmpty(articleBean.getAudio_url())) {
            playlist = null;
            playingArticle = null;
        }
    }

    public static void playArticle(ArticleBean articleBean, long uptimeMillis) {
        MediaPlayerManager mediaPlayerManager = MediaPlayerManager.getInstance();
        // getArticle returns null unless a local player holds a playlist, so the toggle branch
        // below only matches local playback.
        ArticleBean article = mediaPlayerManager.getArticle(mediaPlayerManager.getCurrentIndex());
        // Tapping the article that is already loaded toggles play and pause instead of restarting
        // it.
        if (article != null && TextUtils.equals(article.getId(), articleBean.getId())) {
            mediaPlayerManager.togglePlay();
            AudioFloatManager.getFloatView().expand();
            return;
        }
        ArrayList arrayList = new ArrayList();
        // The saved context counts only if it names the same article and was set less than 1000 ms
        // earlier; set at uptime 5000 and played at 5800 gives 800, so the queue is built from the
        // feed, while 6200 gives 1200 and falls back to a one-item queue.
        if (playingArticle != null && TextUtils.equals(playingArticle.getId(), articleBean.getId()) && Math.abs(uptimeMillis - lastSetTime) < 1000L) {
            arrayList.add(playingArticle);
            if (playlist != null) {
                // indexOf uses equals, so the queue continues after the first element equal to the
                // saved article; if it is not in the list, only that article is queued.
                int indexOf = playlist.indexOf(playingArticle);
                if (indexOf >= 0) {
                    // Walks forward to the end of the feed, skipping non-article entries and
                    // articles without an audio URL, so the queue keeps feed order from the tapped
                    // item on.
                    while (true) {
                        indexOf++;
                        if (indexOf >= playlist.size()) {
                            break;
                        } else if (playlist.get(indexOf) instanceof ArticleBean) {
                            ArticleBean articleBean2 = (ArticleBean) playlist.get(indexOf);
                            if (!TextUtils.isEmpty(articleBean2.getAudio_url())) {
                                arrayList.add(articleBean2);
                            }
                        }
                    }
                }
            }
        } else {
            arrayList.add(articleBean);
        }
        // playList replaces the player's queue and starts from its first item, which is the tapped
        // article in both branches.
        playList(arrayList);
        AudioFloatManager.getFloatView().expand();
    }

    public static void playIndex(int i) {
        MediaPlayerManager mediaPlayerManager = MediaPlayerManager.getInstance();
        // Only a different index triggers a jump; the same index just resumes at the current
        // position.
        if (mediaPlayerManager.getCurrentIndex() != i) {
            mediaPlayerManager.playAt(i);
            mediaPlayerManager.playWithNotification();
            return;
        }
        mediaPlayerManager.playWithNotification();
    }

    public static void playList(List<ArticleBean> list) {
        MediaPlayerManager mediaPlayerManager = MediaPlayerManager.getInstance();
        mediaPlayerManager.setPlaylist(list);
        mediaPlayerManager.playWithNotification();
    }

    /**
     * list is the feed already shown and list2 the newly loaded page; nothing happens if either is
     * null.
     */
    public static void appendAudioArticles(List list, List<ArticleBean> list2) {
        if (!(list == null || list2 == null)) {
            MediaPlayerManager mediaPlayerManager = MediaPlayerManager.getInstance();
            boolean isAutoPlay = true;
            // Scans the shown feed backwards for its last article with audio; if there is none,
            // nothing is appended.
            int i = list.size() - 1;
            while (true) {
                if (i < 0) {
                    isAutoPlay = false;
                    break;
                } else if (!(list.get(i) instanceof ArticleBean)) {
                    i--;
                } else {
                    ArticleBean articleBean = (ArticleBean) list.get(i);
                    if (TextUtils.isEmpty(articleBean.getAudio_url())) {
                        i--;
                    } else {
                        List localPlaylist = mediaPlayerManager.getLocalPlaylist();
                        // Appends only when that last audio article is the same object as the tail
                        // of the local queue, meaning the queue reaches the end of the feed; with
                        // a remote player getLocalPlaylist is null, so nothing is appended.
                        if (localPlaylist == null || localPlaylist.isEmpty() || articleBean != localPlaylist.get(localPlaylist.size() - 1)) {
                            isAutoPlay = false;
                        }
                        break;
                    }
                }
            }
            if (isAutoPlay) {
                ArrayList arrayList = new ArrayList();
                // Keeps only items that have an audio URL, in page order.
                for (int i2 = 0; i2 < list2.size(); i2++) {
                    if (!TextUtils.isEmpty(list2.get(i2).getAudio_url())) {
                        arrayList.add(list2.get(i2));
                    }
                }
                mediaPlayerManager.appendArticles(arrayList);
            }
        }
    }
}
