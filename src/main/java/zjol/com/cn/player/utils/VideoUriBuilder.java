/*
 * Builds the navigation URI strings for the video screens. Each one combines a scheme with the
 * data_host string resource and a fixed path. The resource is read on each call, not cached.
 */
package zjol.com.cn.player.utils;

import android.net.Uri;

import com.selrovel.core.utils.AppEnvironment;

import zjol.com.cn.player.R;

public class VideoUriBuilder {


    /**
     * 大观视频
     */
    public static String daguanVideoUri(){
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("daguan").authority(AppEnvironment.getString(R.string.data_host)).path("/video.html");
        return builder.toString();
    }

    /**
     * 竖版视频
     */
    public static String envertricalVideoUri(){
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("envertical").authority(AppEnvironment.getString(R.string.data_host)).path("/video.html");
        return builder.toString();
    }

    /**
     * 全屏 音视频播放页 竖版
     */
    public static String fullscreenVerticalUri(){
        Uri.Builder builder = new Uri.Builder();
        // Unlike the other builders, the scheme also comes from a string resource, data_scheme,
        // and the path is /player/fullscreen/local/vertical.
        builder.scheme(AppEnvironment.getString(R.string.data_scheme)).authority(AppEnvironment.getString(R.string.data_host)).path("/player/fullscreen/local/vertical");
        return builder.toString();
    }

    /**
     * 竖屏视频
     */
    public static String verticalVideoUri(){
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("vertical").authority(AppEnvironment.getString(R.string.data_host)).path("/video.html");
        return builder.toString();
    }

    /**
     * 话题视频
     */
    public static String topicVideoUri(){
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("topic").authority(AppEnvironment.getString(R.string.data_host)).path("/video.html");
        return builder.toString();
    }

}
