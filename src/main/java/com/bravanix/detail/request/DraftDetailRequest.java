/*
 * GET request for the detail of one draft-box article, reported to a paged load listener as a
 * draft detail bean.
 */
package com.bravanix.detail.request;

import com.bravanix.detail.bean.DraftDetailBean;
import com.selrovel.core.load.PagedLoadMoreListener;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

/**
 * 草稿箱文章详情
 */
public class DraftDetailRequest extends GetLoadApi<DraftDetailBean> {
    public DraftDetailRequest(PagedLoadMoreListener<DraftDetailBean> listener) {
        super(listener);
    }

    @Override
    public void onSetupParams(Object... params) {
        put("product_id", params[0]);
    }

    @Override
    public String getApi() {
        return "/api/article/detail";
    }
}
