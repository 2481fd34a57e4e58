/*
 * Reuses VerticalVideoListRequest's endpoint and parameters, then adds size 0.
 */
package zjol.com.cn.player.request;

import app.network.callback.ApiCallback;

import zjol.com.cn.player.bean.VerticalVideoBean;

public class VerticalVideoRequest extends VerticalVideoListRequest{
    public VerticalVideoRequest(ApiCallback<VerticalVideoBean> listener) {
        super(listener);
    }

    @Override
    public void onSetupParams(Object... args) {
        // The parent's setup runs first, so its parameters are in place before size is added.
        super.onSetupParams(args);

        put("size", 0);

    }
}
