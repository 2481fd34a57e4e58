/*
 * Sets up a GET to the proposal_article_list endpoint, read as ShortVideoBean, with channel_id,
 * start and id drawn from a ProposalShortVideoParam passed first.
 */
package zjol.com.cn.player.request;

import android.text.TextUtils;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.model.ShortVideoBean;
import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import zjol.com.cn.player.bean.ProposalShortVideoParam;

/**
 * 提案列表
 */
public class ProposalShortVideoRequest extends GetLoadApi<ShortVideoBean> {



    public ProposalShortVideoRequest(ApiCallback<ShortVideoBean> listener) {
        super(listener);
    }

    @Override
    public void onSetupParams(Object... args) {
        if (args != null && args.length > 0) {
            // Another argument type, a null, or no argument at all sends no parameters.
            if (args[0] != null && args[0] instanceof ProposalShortVideoParam) {
                ProposalShortVideoParam proposalShortVideoParam = (ProposalShortVideoParam) args[0];
                // channel_id and id are skipped when null or empty, so each one is optional on its
                // own.
                if (!TextUtils.isEmpty(proposalShortVideoParam.getChannelId())) {
                    put("channel_id", proposalShortVideoParam.getChannelId());
                }

                // start is numeric here, and 0 means omit it. For example, start 0 sends nothing
                // while start 20 sends start=20.
                if (proposalShortVideoParam.getStart() !=0) {
                    put("start", proposalShortVideoParam.getStart());
                }

                if (!TextUtils.isEmpty(proposalShortVideoParam.getArticleId())) {
                    put("id", proposalShortVideoParam.getArticleId());
                }
            }
        }



    }

    @Override
    public String getApi() {
        return "/api/article/proposal_article_list";
    }
}
