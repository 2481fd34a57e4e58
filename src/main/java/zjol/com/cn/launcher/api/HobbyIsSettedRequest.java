/*
 * Asks /api/proposal_word/is_setted whether the user has already chosen interests and delivers a
 * QueryHobbyBean to the callback; HobbyRepository drives it.
 */
package zjol.com.cn.launcher.api;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import zjol.com.cn.launcher.bean.QueryHobbyBean;

/**
 * 查询是否设置过兴趣
 */
public class HobbyIsSettedRequest extends GetLoadApi<QueryHobbyBean> {
    public HobbyIsSettedRequest(ApiCallback<QueryHobbyBean> loadListener) {
        super(loadListener);
    }

    @Override
    public void onSetupParams(Object... params) {
        // type is fixed at 1 on every call, the same value the list and save requests send; exe
        // arguments are ignored.
        put("type", 1);
    }

    @Override
    public String getApi() {
        return "/api/proposal_word/is_setted";
    }

}
