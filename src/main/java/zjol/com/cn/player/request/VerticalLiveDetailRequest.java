/*
 * Sets up a GET to the article detail endpoint, read as VerticalLiveResponse, sending only the id
 * from the first argument.
 */
package zjol.com.cn.player.request;

import com.selrovel.core.load.PagedLoadMoreListener;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import zjol.com.cn.player.bean.VerticalLiveResponse;

public class VerticalLiveDetailRequest extends GetLoadApi<VerticalLiveResponse> {

    public VerticalLiveDetailRequest(PagedLoadMoreListener<VerticalLiveResponse> listener) {
        super(listener);
    }

    @Override
    public void onSetupParams(Object... args) {
        // With no arguments, id is left out. A null id is still put.
        if (args != null && args.length > 0) {
            put("id", args[0]);
        }
    }

    @Override
    public String getApi() {
        return "/api/article/detail";
    }
}
