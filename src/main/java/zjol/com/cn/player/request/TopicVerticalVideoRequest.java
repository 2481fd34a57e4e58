/*
 * GET request for the videos under a topic label, built from a TopicVerticalVideoParam passed as
 * the first argument.
 */
package zjol.com.cn.player.request;

import android.text.TextUtils;

import app.network.callback.ApiCallback;
import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;
import zjol.com.cn.player.bean.TopicVerticalVideoParam;
import zjol.com.cn.player.bean.VerticalVideoBean;

/**
 * 话题标签视频列表
 */
public class TopicVerticalVideoRequest extends GetLoadApi<VerticalVideoBean> {
    public TopicVerticalVideoRequest(ApiCallback<VerticalVideoBean> callback) {
        super(callback);
    }

    @Override
    public String getApi() {
        return "/api/article/topic_label_videos";
    }

    @Override
    public void onSetupParams(Object... args) {
        // Anything other than a non-null TopicVerticalVideoParam as the first argument leaves all
        // parameters unset.
        if (args == null || args.length <= 0 || args[0] == null || !(args[0] instanceof TopicVerticalVideoParam)) {
            return;
        }
        TopicVerticalVideoParam param = (TopicVerticalVideoParam) args[0];
        // Each field is sent only when non-empty. start is a string here, unlike the numeric start
        // in TopicHomeRequest.
        if (!TextUtils.isEmpty(param.getStart())) {
            put("start", param.getStart());
        }
        if (!TextUtils.isEmpty(param.getId())) {
            put("id", param.getId());
        }
        if (!TextUtils.isEmpty(param.getTopicId())) {
            // The topic id is sent under the key topic_label_id.
            put("topic_label_id", param.getTopicId());
        }
    }
}
