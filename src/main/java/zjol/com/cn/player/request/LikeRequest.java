/*
 * Form POST to the like endpoint. The caller passes id, action and URL scheme by position; fewer
 * than three arguments throws ArrayIndexOutOfBoundsException.
 */
package zjol.com.cn.player.request;

import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;
import com.selrovel.core.load.PagedLoadMoreListener;

/**
 * 点赞
 */
public class LikeRequest extends PostFormApi<Void> {
    public LikeRequest(PagedLoadMoreListener<Void> listener) {
        super(listener);
    }

    @Override
    public String getApi() {
        return "/api/favorite/like";
    }

    @Override
    public void onSetupParams(Object... args) {
        put("id", args[0]);
        put("action", args[1]);
        put("url_scheme", args[2]);

    }
}
