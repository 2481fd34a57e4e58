/*
 * Holds one shared set of article lists for the player: recommended, fashion, positioned, history,
 * hot, topic, full, live, album, video and local. The lazily created singleton from getInstance is
 * the only instance. Each list is stored and returned by reference, so every holder of the
 * instance sees the same list objects. A list is null until its setter runs. None of the getters
 * or setters lock, so callers on different threads must coordinate among themselves.
 */
package zjol.com.cn.player.utils;

import android.util.Log;

import cn.com.jalvimex.biz.core.model.ArticleBean;

import java.util.List;

/**
 * The private constructor means getInstance is the only way to obtain the cache.
 */
public class ArticleCache {
    private static ArticleCache instance;

    private ArticleCache(){}

    /**
     * The null check repeats inside the class lock so that two threads racing past the first check
     * create only one instance.
     */
    public static ArticleCache getInstance(){
        if(instance == null){
            synchronized (ArticleCache.class){
                if(instance == null){
                    instance = new ArticleCache();
                }
            }
        }
        return instance;
    }

    /**
     * Each list field is plain shared state with no copy or lock. A reader gets exactly the object
     * passed to the matching setter, and any later change to that object shows up here too.
     */
    private List<ArticleBean> recommendList;
    private List<ArticleBean> fashionTianMuList;
    /**
     * The two position fields use PositionArrayList rather than List, so their getters and setters
     * only accept that type.
     */
    private PositionArrayList<ArticleBean> positionList;
    private PositionArrayList<ArticleBean> positionHistoryList;
    private List<ArticleBean> hotList;
    private List<ArticleBean> topicList;
    private List<ArticleBean> fullList;
    private List<ArticleBean> liveList;
    private List<ArticleBean> albumList;
    private List<ArticleBean> videoList;
    private List<ArticleBean> localList;

    public List<ArticleBean> getRecommendList() {
        return recommendList;
    }

    public List<ArticleBean> getFashionTianMuList(){
        // The getter logs the current list reference at error level under the tag player_debug on
        // every call.
        Log.e("player_debug","getFashionTianMuList=="+fashionTianMuList);
        return fashionTianMuList;
    }

    public PositionArrayList<ArticleBean> getPositionList() {
        return positionList;
    }

    public PositionArrayList<ArticleBean> getPositionHistoryList() {
        return positionHistoryList;
    }

    public List<ArticleBean> getHotList() {
        return hotList;
    }

    public List<ArticleBean> getTopicList() {
        return topicList;
    }

    public List<ArticleBean> getFullList() {
        return fullList;
    }

    public List<ArticleBean> getLiveList() {
        return liveList;
    }

    public List<ArticleBean> getAlbumList() {
        return albumList;
    }

    public List<ArticleBean> getVideoList() {
        return videoList;
    }

    public List<ArticleBean> getLocalList() {
        return localList;
    }

    public void setRecommendList(List<ArticleBean> recommendList) {
        // Only the reference is stored. Passing null clears the cached recommend list.
        this.recommendList = recommendList;
    }

    public void setFashionTianMuList(List<ArticleBean> fashionTianMuList) {
        this.fashionTianMuList = fashionTianMuList;
        // The setter logs the new reference at error level under the same tag as the getter, after
        // the field is assigned.
        Log.e("player_debug","setFashionTianMuList=="+fashionTianMuList);
    }

    public void setPositionList(PositionArrayList<ArticleBean> positionList) {
        this.positionList = positionList;
    }

    public void setPositionHistoryList(PositionArrayList<ArticleBean> positionHistoryList) {
        this.positionHistoryList = positionHistoryList;
    }

    public void setHotList(List<ArticleBean> hotList) {
        this.hotList = hotList;
    }

    public void setTopicList(List<ArticleBean> topicList) {
        this.topicList = topicList;
    }

    public void setFullList(List<ArticleBean> fullList) {
        this.fullList = fullList;
    }

    public void setLiveList(List<ArticleBean> liveList) {
        this.liveList = liveList;
    }

    public void setAlbumList(List<ArticleBean> albumList) {
        this.albumList = albumList;
    }

    public void setVideoList(List<ArticleBean> videoList) {
        this.videoList = videoList;
    }

    public void setLocalList(List<ArticleBean> localList) {
        this.localList = localList;
    }
}
