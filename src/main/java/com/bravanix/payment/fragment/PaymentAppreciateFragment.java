/*
 * Shows the videos of one set meal inside the payment module by reusing AppreciateFragment and
 * pointing its loads at AppreciateDataRequest. initView first takes a video list, the set meal id
 * and a has-more flag from the arguments. Later loads pass the set meal id, a page token and
 * product type "3" as parameters.
 */
package com.bravanix.payment.fragment;

import android.os.Bundle;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.bravanix.appreciate.AppUtils;
import com.bravanix.appreciate.bean.AppreciateDataBean;
import com.bravanix.appreciate.bean.AppreciateDataResponse;
import com.bravanix.appreciate.fragment.AppreciateFragment;
import com.bravanix.payment.R;
import com.bravanix.payment.network.AppreciateDataRequest;
import com.selrovel.core.load.PagedLoadMoreListener;

import java.util.List;

public class PaymentAppreciateFragment extends AppreciateFragment {

    public static PaymentAppreciateFragment newInstance() {
        return new PaymentAppreciateFragment();
    }

    /**
     * Set in initView and read by both param builders; stays null when there are no arguments or
     * they lack an id.
     */
    String setMealId;

    @Override
    public GetLoadApi<AppreciateDataResponse> newDataRequest(PagedLoadMoreListener<AppreciateDataResponse> callback) {
        return new AppreciateDataRequest(callback);
    }

    @Override
    public void initView() {
        List<AppreciateDataBean> list = null;
        boolean hasMore = true;
        Bundle bundle = getArguments();
        if (bundle != null) {
            list = (List<AppreciateDataBean>) bundle.getSerializable("VideoBeanKey");
            setMealId = bundle.getString("id");
            hasMore = bundle.getBoolean("VideoHasMoreKey", true);
        }
        // With preloaded videos the adapter is filled at once using the passed has-more flag,
        // which defaults to true; otherwise, including when there are no arguments, the first page
        // is loaded.
        if (!AppUtils.isCollectionEmpty(list))
            setupAdapter(list, hasMore);
        else
            loadData(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_payment_fragment_set_meal_detail_video;
    }

    @Override
    public Object[] getPageParams(String nextPageToken) {
        return new String[]{setMealId, nextPageToken, "3"};
    }

    @Override
    public Object[] getDefaultParams() {
        return new String[]{setMealId, null, "3"};
    }

    @Override
    public boolean showHeader() {
        return false;
    }


}
