/*
 * Saves the chosen interests to /api/proposal_word/save; the callback gets no payload.
 */
package zjol.com.cn.launcher.api;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;

/**
 * 保存我的兴趣
 */
public class HobbySaveRequest extends PostFormApi<Void> {

    public HobbySaveRequest(ApiCallback<Void> loadListener) {
        super(loadListener);
    }

    @Override
    public void onSetupParams(Object... params) {
        // ids is optional. With no arguments or a null first argument only type is sent, so exe()
        // posts type=1 alone.
        if (params != null && params.length > 0 && params[0] != null) {
            put("ids", params[0]);
        }
        put("type", 1);
    }

    @Override
    public String getApi() {
        return "/api/proposal_word/save";
    }

}
