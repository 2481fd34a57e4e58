/*
 * Sets up a GET to the favorite collect_list endpoint, read as ShortVideoBean.
 */
package zjol.com.cn.player.request;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.model.ShortVideoBean;
import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

public class FavoriteListRequest extends GetLoadApi<ShortVideoBean> {
    public FavoriteListRequest(ApiCallback<ShortVideoBean> listener) {
        super(listener);
    }

    @Override
    public void onSetupParams(Object... args) {
        if (args != null && args.length > 0) {
            // start is sent only when a non-null first argument exists.
            if (args[0] != null) {
                put("start", args[0]);
            }
        }
        // category 1 is sent on every call, whatever the arguments.
        put("category",1);
    }

    @Override
    public String getApi() {
        return "/api/favorite/collect_list";
    }


}
