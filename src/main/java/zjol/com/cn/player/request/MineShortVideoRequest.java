/*
 * Sets up a GET to the user_video list endpoint, read as MineShortVideoBean. start and account_id
 * are taken from a MineShortVideoParam in the first argument.
 */
package zjol.com.cn.player.request;

import android.text.TextUtils;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import zjol.com.cn.player.bean.MineShortVideoBean;
import zjol.com.cn.player.bean.MineShortVideoParam;

/**
 * 我的视频列表
 */
public class MineShortVideoRequest extends GetLoadApi<MineShortVideoBean> {

    public MineShortVideoRequest(ApiCallback<MineShortVideoBean> listener) {
        super(listener);
    }

    @Override
    public void onSetupParams(Object... args) {
        if (args != null && args.length > 0) {
            // With any other first argument, or none at all, no parameters are put.
            if (args[0] != null && args[0] instanceof MineShortVideoParam) {
                MineShortVideoParam mineShortVideoParam = (MineShortVideoParam) args[0];
                // Each field is put only when neither null nor empty. An empty account_id
                // therefore leaves the key out instead of sending an empty string.
                if (!TextUtils.isEmpty(mineShortVideoParam.getStart())) {
                    put("start", mineShortVideoParam.getStart());
                }

                if (!TextUtils.isEmpty(mineShortVideoParam.getAccount_id())) {
                    put("account_id", mineShortVideoParam.getAccount_id());
                }

            }
        }





    }

    @Override
    public String getApi() {
        return "/api/user_video/list";
    }


}
