/*
 * Sets up a GET to the tmh_focus video_slide_list endpoint, read as ShortVideoBean, with an
 * optional start from the first argument.
 */
package zjol.com.cn.player.request;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.model.ShortVideoBean;
import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

public class VideoSlideListRequest extends GetLoadApi<ShortVideoBean> {



    public VideoSlideListRequest(ApiCallback<ShortVideoBean> listener) {
        super(listener);
    }

    @Override
    public void onSetupParams(Object... args) {
        if (args != null && args.length > 0) {
            // start is left out when the first argument is null or absent, and nothing else is
            // sent.
            if (args[0] != null) {
                put("start", args[0]);
            }
        }



    }

    @Override
    public String getApi() {
        return "/api/tmh_focus/video_slide_list";
    }
}
