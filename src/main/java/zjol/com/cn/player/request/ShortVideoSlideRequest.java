/*
 * Sets up a GET to the slide_list endpoint, read as ShortVideoBean, from a ShortVideoParam passed
 * as the first argument.
 */
package zjol.com.cn.player.request;

import android.text.TextUtils;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.model.ShortVideoBean;
import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import zjol.com.cn.player.bean.ShortVideoParam;

public class ShortVideoSlideRequest extends GetLoadApi<ShortVideoBean> {



    public ShortVideoSlideRequest(ApiCallback<ShortVideoBean> listener) {
        super(listener);
    }

    @Override
    public void onSetupParams(Object... args) {
        if (args != null && args.length > 0) {
            if (args[0] != null && args[0] instanceof ShortVideoParam) {
                ShortVideoParam shortVideoParam = (ShortVideoParam) args[0];
                // channel_id, list_count and position are put whenever a ShortVideoParam is
                // present, with no null, empty or zero check.
                put("channel_id", shortVideoParam.getChannelId());

                // A start of 0 is treated as absent and omitted. Any other value, including a
                // negative one, is sent.
                if (shortVideoParam.getStart() !=0) {
                    put("start", shortVideoParam.getStart());
                }

                put("list_count", shortVideoParam.getListCount());
                put("position", shortVideoParam.getPosition());

                // id is left out when the article id is null or empty.
                if (!TextUtils.isEmpty(shortVideoParam.getArticleId())) {
                    put("id", shortVideoParam.getArticleId());
                }
            }
        }



    }

    @Override
    public String getApi() {
        return "/api/article/slide_list";
    }
}
