/*
 * Sets up a GET to the watch_short_video endpoint, read as AddScoreBean, taking the article id and
 * the video url as positional arguments.
 */
package zjol.com.cn.player.request;

import com.selrovel.core.load.PagedLoadMoreListener;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import zjol.com.cn.player.bean.AddScoreBean;

public class AddScoreRequest extends GetLoadApi<AddScoreBean> {

    public AddScoreRequest(PagedLoadMoreListener<AddScoreBean> listener) {
        super(listener);
    }

    @Override
    public void onSetupParams(Object... args) {
        if (args != null && args.length > 0) {
            put("id", args[0]);
        }

        // With a single argument only id is put. Null values are still put.
        if (args != null && args.length > 1) {
            put("video_url", args[1]);
        }
    }

    @Override
    public String getApi() {
        return "/api/article/watch_short_video";
    }
}
