/*
 * Posts a follow request for one account to /api/user_follow/follow; the callback, typed to
 * UserFollowResponse, is handed to PostFormApi.
 */
package cn.com.jalvimex.biz.core.network.task.userfollow;

import app.network.callback.ApiCallback;
import cn.com.jalvimex.biz.core.model.user.UserFollowResponse;
import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;

/**
 * 功能：关注用户
 **/
public class FollowUserTask extends PostFormApi<UserFollowResponse> {

    public FollowUserTask(ApiCallback<UserFollowResponse> callback) {
        super(callback);
    }

    @Override
    public String getApi() {
        return "/api/user_follow/follow";
    }

    @Override
    public void onSetupParams(Object... params) {
        // Only the first exe argument is used, and it is sent as account_id.
        put("account_id", params[0]);
    }

}
