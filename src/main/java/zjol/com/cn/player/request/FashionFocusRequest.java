/*
 * Sets up a GET to the follow_list endpoint, read as FashionFocusBean. Its parameters come from a
 * FocusShortVideoParam passed as the first argument.
 */
package zjol.com.cn.player.request;

import android.text.TextUtils;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import zjol.com.cn.player.bean.FashionFocusBean;
import zjol.com.cn.player.bean.FocusShortVideoParam;

/**
 * 华流关注
 */

public class FashionFocusRequest extends GetLoadApi<FashionFocusBean> {



    public FashionFocusRequest(ApiCallback<FashionFocusBean> listener) {
        super(listener);
    }

    @Override
    public void onSetupParams(Object... args) {
        if (args != null && args.length > 0) {
            // If the first argument is of any other type, is null, or is absent, no parameters are
            // sent at all.
            if (args[0] != null && args[0] instanceof FocusShortVideoParam) {
                FocusShortVideoParam focusShortVideoParam = (FocusShortVideoParam) args[0];
                // id and start are each put only when neither null nor empty, so either one can be
                // left out on its own.
                if (!TextUtils.isEmpty(focusShortVideoParam.getId())) {
                    put("id", focusShortVideoParam.getId());
                }

                if (!TextUtils.isEmpty(focusShortVideoParam.getStart())) {
                    put("start", focusShortVideoParam.getStart());
                }
            }
        }


    }

    @Override
    public String getApi() {
        return "/api/article/follow_list";
    }
}
