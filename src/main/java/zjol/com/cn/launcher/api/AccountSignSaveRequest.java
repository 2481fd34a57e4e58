/*
 * Sends a check token to /api/account_sign/save; the listener gets no payload because the result
 * type is Void.
 */
package zjol.com.cn.launcher.api;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.selrovel.core.load.PagedLoadMoreListener;

/**
 * 用户签到设置
 */
public class AccountSignSaveRequest extends GetLoadApi<Void> {

    public AccountSignSaveRequest(PagedLoadMoreListener<Void> listener) {
        super(listener);
    }

    @Override
    public void onSetupParams(Object... params) {
        // The first exe argument becomes check_token, so calling exe with no arguments throws
        // ArrayIndexOutOfBoundsException here.
        put("check_token",params[0]);
    }

    @Override
    public String getApi() {
        return "/api/account_sign/save";
    }

}
