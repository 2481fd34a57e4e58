/*
 * Form POST that unfollows the account whose id is the first argument, with the response mapped to
 * FocusBean. Calling with no arguments throws.
 */
package zjol.com.cn.player.request;

import app.network.callback.ApiCallback;
import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;
import zjol.com.cn.player.bean.FocusBean;

/**
 * 取消关注
 */
public class UnfollowRequest extends PostFormApi<FocusBean> {
    public UnfollowRequest(ApiCallback<FocusBean> callback) {
        super(callback);
    }

    @Override
    public String getApi() {
        return "/api/user_follow/unfollow";
    }

    @Override
    public void onSetupParams(Object... args) {
        put("account_id", args[0]);
    }
}
