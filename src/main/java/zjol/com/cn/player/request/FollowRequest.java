/*
 * Sets up a form POST to the user_follow endpoint, read as FocusBean, with the account id passed
 * as the first argument.
 */
package zjol.com.cn.player.request;

import com.selrovel.core.load.PagedLoadMoreListener;

import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;

import zjol.com.cn.player.bean.FocusBean;

/**
 * 关注请求
 */
public class FollowRequest extends PostFormApi<FocusBean> {

    public FollowRequest(PagedLoadMoreListener<FocusBean> listener) {
        super(listener);
    }

    @Override
    public void onSetupParams(Object... args) {
        // Without arguments, account_id is left out. A null first argument is still put.
        if (args != null && args.length > 0) {
            put("account_id", args[0]);
        }
    }

    @Override
    public String getApi() {
        return "/api/user_follow/follow";
    }
}
