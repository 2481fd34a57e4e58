/*
 * Fetches the selectable interest list from /api/proposal_word/list and hands it to the callback
 * as a HobbyResponse.
 */
package zjol.com.cn.launcher.api;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import zjol.com.cn.launcher.bean.HobbyResponse;

/**
 * 获取可选兴趣列表
 */
public class HobbyListRequest extends GetLoadApi<HobbyResponse> {

    public HobbyListRequest(ApiCallback<HobbyResponse> loadListener) {
        super(loadListener);
    }

    @Override
    public void onSetupParams(Object... params) {
        // Always sends type 1, matching the is_setted and save requests.
        put("type", 1);
    }

    @Override
    public String getApi() {
        return "/api/proposal_word/list";
    }

}
