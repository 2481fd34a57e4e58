/*
 * Sets up a GET to the article replay endpoint with no typed result, passing id and video_url from
 * the first two arguments.
 */
package zjol.com.cn.player.request;

import com.selrovel.core.load.PagedLoadMoreListener;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

public class ReplayRequest extends GetLoadApi<Void> {

    public ReplayRequest(PagedLoadMoreListener<Void> listener) {
        super(listener);
    }

    @Override
    public void onSetupParams(Object... args) {
        if (args != null && args.length > 0) {
            put("id", args[0]);
        }

        // With one argument only id is sent. Nulls are not filtered out.
        if (args != null && args.length > 1) {
            put("video_url", args[1]);
        }
    }

    @Override
    public String getApi() {
        return "/api/article/replay";
    }
}
