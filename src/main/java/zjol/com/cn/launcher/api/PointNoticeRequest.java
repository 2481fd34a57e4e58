/*
 * Requests the current user's latest point notice from /api/account/point_notice, sends the stored
 * push timestamp with it, and returns a PointNoticeBean to the callback.
 */
package zjol.com.cn.launcher.api;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.config.AppConfig;
import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import zjol.com.cn.launcher.bean.PointNoticeBean;

/**
 * 查询当前用户最新积分通知
 */
public class PointNoticeRequest extends GetLoadApi<PointNoticeBean> {

    public PointNoticeRequest(ApiCallback<PointNoticeBean> loadListener) {
        super(loadListener);
    }

    @Override
    public void onSetupParams(Object... params) {
        // A timestamp of zero or less counts as unset and is sent as an empty string, so every
        // request carries the push_timestamp key.
        if (AppConfig.getInstance().getPushTimestamp() > 0L) {
            put("push_timestamp", AppConfig.getInstance().getPushTimestamp());
        } else {
            put("push_timestamp", "");
        }
    }

    @Override
    public String getApi() {
        return "/api/account/point_notice";
    }



}
