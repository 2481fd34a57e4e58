/*
 * GET request for topic details, built from a TopicShortVideoParam passed as the first argument.
 */
package zjol.com.cn.player.request;

import android.text.TextUtils;

import app.network.callback.ApiCallback;
import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;
import zjol.com.cn.player.bean.PlayerTopicHomeBean;
import zjol.com.cn.player.bean.TopicShortVideoParam;

/**
 * 话题详情
 */
public class TopicHomeRequest extends GetLoadApi<PlayerTopicHomeBean> {
    public TopicHomeRequest(ApiCallback<PlayerTopicHomeBean> callback) {
        super(callback);
    }

    @Override
    public String getApi() {
        return "/api/ugc_topic/detail";
    }

    @Override
    public void onSetupParams(Object... args) {
        if (args == null || args.length <= 0 || args[0] == null || !(args[0] instanceof TopicShortVideoParam)) {
            return;
        }
        TopicShortVideoParam param = (TopicShortVideoParam) args[0];
        // An empty topic id is left out.
        if (!TextUtils.isEmpty(param.getTopicId())) {
            put("id", param.getTopicId());
        }
        // A start of 0 is not sent; any other value is, so for example 20 adds start=20.
        if (param.getStart() != 0) {
            put("start", param.getStart());
        }
        // sort_by is sent whenever a valid param is given, whatever its value.
        put("sort_by", param.getSortBy());
    }


}
