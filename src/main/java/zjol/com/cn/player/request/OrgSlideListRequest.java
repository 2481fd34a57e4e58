/*
 * Sets up a GET to the org_slide_list endpoint, read as ShortVideoBean. Its only parameter is an
 * optional start value from the first argument.
 */
package zjol.com.cn.player.request;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.model.ShortVideoBean;
import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

public class OrgSlideListRequest extends GetLoadApi<ShortVideoBean> {



    public OrgSlideListRequest(ApiCallback<ShortVideoBean> listener) {
        super(listener);
    }

    @Override
    public void onSetupParams(Object... args) {
        if (args != null && args.length > 0) {
            // start is skipped when the first argument is null or missing.
            if (args[0] != null) {
                put("start", args[0]);
            }
        }



    }

    @Override
    public String getApi() {
        return "/api/article/org_slide_list";
    }
}
