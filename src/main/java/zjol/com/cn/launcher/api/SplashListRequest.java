/*
 * Fetches the app start page list from /api/app_start_page/list and returns it to the callback as
 * a SplashResponse.
 */
package zjol.com.cn.launcher.api;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import zjol.com.cn.launcher.ad.SplashResponse;

public class SplashListRequest extends GetLoadApi<SplashResponse> {

    public SplashListRequest(ApiCallback<SplashResponse> loadListener) {
        super(loadListener);
    }

    @Override
    public String getApi() {
        return "/api/app_start_page/list";
    }

    /**
     * No parameters are added; any exe arguments are ignored.
     */
    @Override
    public void onSetupParams(Object... params) {

    }
}
