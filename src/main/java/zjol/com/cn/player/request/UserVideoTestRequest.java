/*
 * Form POST to the user-video test endpoint that sends the first argument as id and expects a
 * String response. An empty argument list throws.
 */
package zjol.com.cn.player.request;

import app.network.callback.ApiCallback;
import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;

public class UserVideoTestRequest extends PostFormApi<String> {
    public UserVideoTestRequest(ApiCallback<String> callback) {
        super(callback);
    }

    @Override
    public String getApi() {
        return "/api/user_video/test";
    }

    @Override
    public void onSetupParams(Object... args) {
        put("id", args[0]);
    }
}
