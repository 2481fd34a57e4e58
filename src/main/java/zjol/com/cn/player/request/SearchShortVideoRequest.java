/*
 * Sets up a GET to the article search endpoint, read as ShortVideoBean. Filters come from a
 * SearchShortVideoParam in the first argument, and search_type is fixed to 8.
 */
package zjol.com.cn.player.request;

import android.text.TextUtils;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.model.ShortVideoBean;
import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import zjol.com.cn.player.bean.SearchShortVideoParam;

public class SearchShortVideoRequest extends GetLoadApi<ShortVideoBean> {



    public SearchShortVideoRequest(ApiCallback<ShortVideoBean> listener) {
        super(listener);
    }

    @Override
    public void onSetupParams(Object... args) {
        if (args != null && args.length > 0) {
            if (args[0] != null && args[0] instanceof SearchShortVideoParam) {
                SearchShortVideoParam searchShortVideoParam = (SearchShortVideoParam) args[0];
                // A null or empty keyword is left out rather than sent empty.
                if (!TextUtils.isEmpty(searchShortVideoParam.getKeyword())) {
                    put("keyword", searchShortVideoParam.getKeyword());
                }

                // from, time_stamp and sort_by are numeric, and only positive values are sent. For
                // example, from 0 omits the key while from 10 sends from=10.
                if (searchShortVideoParam.getFrom() >0) {
                    put("from", searchShortVideoParam.getFrom());
                }

                if (searchShortVideoParam.getTime_stamp() >0) {
                    put("time_stamp", searchShortVideoParam.getTime_stamp());
                }

                if (searchShortVideoParam.getSort_by() >0) {
                    put("sort_by", searchShortVideoParam.getSort_by());
                }
            }
        }

        // search_type is put even when no usable SearchShortVideoParam was given, so every call
        // carries it.
        put("search_type",8);



    }

    @Override
    public String getApi() {
        return "/api/article/search";
    }
}
