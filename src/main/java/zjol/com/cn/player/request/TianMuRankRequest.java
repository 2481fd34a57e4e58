/*
 * Sets up a GET to the tmh_ranks endpoint, read as TianMuRankBean, with filters from a RankParams
 * passed as the first argument.
 */
package zjol.com.cn.player.request;

import android.text.TextUtils;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import zjol.com.cn.player.bean.RankParams;
import zjol.com.cn.player.bean.TianMuRankBean;

public class TianMuRankRequest extends GetLoadApi<TianMuRankBean> {

    public TianMuRankRequest(ApiCallback<TianMuRankBean> listener) {
        super(listener);
    }

    @Override
    public void onSetupParams(Object... args) {
        if (args != null && args.length > 0) {
            // Without a RankParams first argument, no parameters are sent.
            if (args[0] != null && args[0] instanceof RankParams) {
                RankParams rankParams = (RankParams) args[0];
                // The numeric fields type_id and size are sent only when positive. The string
                // fields begin_date and start are sent only when non-empty. For example, type_id 0
                // with size 20 sends size but not type_id.
                if (rankParams.getType_id() > 0) {
                    put("type_id", rankParams.getType_id());
                }

                if (!TextUtils.isEmpty(rankParams.getBegin_date())) {
                    put("begin_date", rankParams.getBegin_date());
                }

                if (!TextUtils.isEmpty(rankParams.getStart())) {
                    put("start", rankParams.getStart());
                }

                if (rankParams.getSize() > 0) {
                    put("size", rankParams.getSize());
                }
            }
        }
    }

    @Override
    public String getApi() {
        return "/api/ranks/tmh_ranks";
    }
}
