/*
 * GET request for a video series list. It takes a VideoAlbumParam as the first argument and sends
 * only its id.
 */
package zjol.com.cn.player.request;

import app.network.callback.ApiCallback;
import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;
import zjol.com.cn.player.bean.VideoAlbumParam;
import zjol.com.cn.player.bean.VideoListWrapper;

/**
 * 视频专辑列表
 */
public class SeriesVideoListRequest extends GetLoadApi<VideoListWrapper> {
    public SeriesVideoListRequest(ApiCallback<VideoListWrapper> callback) {
        super(callback);
    }


    @Override
    public String getApi() {
        return "/api/article/series_video_list";
    }

    @Override
    public void onSetupParams(Object... args) {
        // A missing, null or wrongly typed first argument adds no parameters instead of throwing.
        if (args == null || args.length <= 0 || args[0] == null || !(args[0] instanceof VideoAlbumParam)) {
            return;
        }
        VideoAlbumParam param = (VideoAlbumParam) args[0];
        put("id", param.getId());
    }
}
