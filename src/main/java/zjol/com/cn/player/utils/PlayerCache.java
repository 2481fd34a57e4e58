/*
 * Caches ExoPlayer instances, per-URL player settings, and a set of URLs, all in static
 * collections shared by the singleton. The player and setting maps are created inside getInstance,
 * so they exist only after getInstance has run at least once. The URL set is created eagerly.
 * putPlayer clears the map before inserting, so the player map holds at most one player at a time.
 */
package zjol.com.cn.player.utils;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import zjol.com.cn.player.bean.PlayerSettingBean;

public class PlayerCache {

    private static PlayerCache instance;
    private static HashMap<String, SimpleExoPlayer> playerMap;
    private static HashMap<String,PlayerSettingBean> settingMap;

    private static HashSet<String> urlSet = new HashSet<>();


    /**
     * Each of the three lazy fields is checked twice, inside and outside the class lock, so
     * concurrent first calls create one object each.
     */
    public static PlayerCache getInstance(){
        if(instance == null){
            synchronized (PlayerCache.class){
                if(instance == null){
                    instance = new PlayerCache();
                }
            }
        }

        if(playerMap == null){
            synchronized (PlayerCache.class){
                if(playerMap == null){
                    playerMap = new HashMap<>();
                }
            }
        }

        if(settingMap == null){
            synchronized (PlayerCache.class) {
                if (settingMap == null) {
                    settingMap = new HashMap<>();
                }
            }
        }
        return instance;
    }

    /**
     * 添加url到列表
     */
    public void addUrl(String url){
        urlSet.add(url);
    }

    // 移除全部的播放器
    public void clearPlayers(){
        // Only the map entries are dropped. The player objects themselves are not released here.
        playerMap.clear();
    }

    /**
     * 寻找url列表里面是否包含某一个url
     */
    public boolean containsUrl(String url){
        return urlSet.contains(url);
    }

    /**
     * 清空后添加播放器实例到列表
     */
    public void putPlayer(String url, SimpleExoPlayer position){
        // Clearing first means adding a player for a new URL evicts the player stored for the
        // previous URL.
        playerMap.clear();
        playerMap.put(url,position);
    }

    /**
     * 寻找匹配的播放器实例
     */
    public SimpleExoPlayer getPlayer(String url){
        return playerMap.get(url);
    }

    /**
     * 添加播放器设置到列表
     */
    public void putSetting(PlayerSettingBean bean){
        // The setting is keyed by its own URL, and a later bean with the same URL replaces the
        // earlier one.
        settingMap.put(bean.getUrl(),bean);
    }

    /**
     * 获取播放器配置参数
     */
    public PlayerSettingBean getSetting(String url){
        // An unknown URL gets a fresh default setting that is stored, so repeat calls for the same
        // URL return the same object.
        if(settingMap.get(url) == null){
            PlayerSettingBean playerSettingBean = new PlayerSettingBean();
            playerSettingBean.setUrl(url);
            settingMap.put(url, playerSettingBean);
        }
        return settingMap.get(url);
    }

    /**
     * 从url列表里面移除某一个
     */
    public void removeUrl(String url){
        urlSet.remove(url);
    }

    /**
     * 根据播放器实例找到对应的url
     */
    public String findUrlByPlayer(SimpleExoPlayer o){
        // Matching compares references with ==, not equals. When no entry holds this player, the
        // method returns "" rather than null.
        for(Map.Entry<String,SimpleExoPlayer> entry:playerMap.entrySet()){
            if(entry.getValue() == o){
                return entry.getKey();
            }
        }
        return "";
    }
}
