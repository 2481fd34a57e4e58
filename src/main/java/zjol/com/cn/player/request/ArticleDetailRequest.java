/*
 * Sets up a GET to the article detail endpoint with no typed result (Void), sending id and
 * refer_from from the first two arguments.
 */
package zjol.com.cn.player.request;

import com.selrovel.core.load.PagedLoadMoreListener;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

public class ArticleDetailRequest extends GetLoadApi<Void> {

    public ArticleDetailRequest(PagedLoadMoreListener<Void> listener) {
        super(listener);
    }

    @Override
    public void onSetupParams(Object... args) {
        // Null arguments are skipped here, so a null id leaves the key out entirely.
        if (args != null && args.length > 0 && args[0] != null) {
            put("id", args[0]);
        }

        if (args != null && args.length > 1 && args[1] != null) {
            put("refer_from", args[1]);
        }

        // 只要求无正文的数据
        put("without_data", true);
    }

    @Override
    public String getApi() {
        return "/api/article/detail";
    }
}
