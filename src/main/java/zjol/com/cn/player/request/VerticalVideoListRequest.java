/*
 * GET request for the vertical swipe video list, built from a VerticalVideoParam passed as the
 * first argument.
 */
package zjol.com.cn.player.request;

import android.text.TextUtils;

import app.network.callback.ApiCallback;
import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;
import zjol.com.cn.player.bean.VerticalVideoBean;
import zjol.com.cn.player.bean.VerticalVideoParam;

/**
 * 竖屏视频滑动列表
 */
public class VerticalVideoListRequest extends GetLoadApi<VerticalVideoBean> {
    public VerticalVideoListRequest(ApiCallback<VerticalVideoBean> callback) {
        super(callback);
    }

    @Override
    public String getApi() {
        return "/api/article/video_slide_list";
    }

    @Override
    public void onSetupParams(Object... args) {
        // Without a VerticalVideoParam as the first argument, no parameters are added.
        if (args == null || args.length <= 0 || args[0] == null || !(args[0] instanceof VerticalVideoParam)) {
            return;
        }
        VerticalVideoParam param = (VerticalVideoParam) args[0];
        // Each of start, id, channel_id and top_id is sent only when non-empty. For example, a
        // param with only a channel id produces a single channel_id parameter.
        if (!TextUtils.isEmpty(param.getStart())) {
            put("start", param.getStart());
        }
        if (!TextUtils.isEmpty(param.getId())) {
            put("id", param.getId());
        }

        if (!TextUtils.isEmpty(param.getChannelId())) {
            put("channel_id", param.getChannelId());
        }
        if (!TextUtils.isEmpty(param.getTopId())) {
            put("top_id", param.getTopId());
        }


    }
}
