/*
 * Queries /api/account_sign/query for the user's sign-in setting and passes the parsed
 * AccountSignResponse to the listener given at construction.
 */
package zjol.com.cn.launcher.api;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.selrovel.core.load.PagedLoadMoreListener;

import zjol.com.cn.launcher.bean.AccountSignResponse;

/**
 * 用户签到设置查询
 */
public class AccountSignQueryRequest extends GetLoadApi<AccountSignResponse> {

    public AccountSignQueryRequest(PagedLoadMoreListener<AccountSignResponse> listener) {
        super(listener);
    }

    /**
     * No parameters are added, so any arguments passed to exe are ignored.
     */
    @Override
    public void onSetupParams(Object... params) {

    }

    @Override
    public String getApi() {
        return "/api/account_sign/query";
    }

}
