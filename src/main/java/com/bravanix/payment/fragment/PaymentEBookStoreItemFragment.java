/*
 * Reuses EBookStoreItemFragment to list the ebooks of one set meal, loading through
 * EBookStoreCategoryRequest with the set meal id, a page token and product type "1".
 */
package com.bravanix.payment.fragment;

import android.os.Bundle;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.bravanix.ebook.bean.EBookStoreCategoryResponse;
import com.bravanix.ebook.fragment.EBookStoreItemFragment;
import com.bravanix.payment.network.EBookStoreCategoryRequest;
import com.selrovel.core.load.PagedLoadMoreListener;

public class PaymentEBookStoreItemFragment extends EBookStoreItemFragment {

    public static PaymentEBookStoreItemFragment newInstance2() {
        return new PaymentEBookStoreItemFragment();
    }

    @Override
    public Object[] buildInitialParams() {
        // A null token makes the request leave out start, so the first page is fetched.
        return new String[]{getSetMealId(), null, "1"};
    }

    @Override
    public Object[] buildPagedParams(String nextPageToken) {
        return new String[]{getSetMealId(), nextPageToken, "1"};
    }

    /**
     * Reads the id argument on every call; returns an empty string when there are no arguments,
     * but null when arguments exist without an id.
     */
    public String getSetMealId() {
        String setmealId = "";
        Bundle bundle = getArguments();
        if (bundle != null) {
            setmealId = bundle.getString("id");
        }
        return setmealId;
    }

    @Override
    public GetLoadApi<EBookStoreCategoryResponse> createRequest(PagedLoadMoreListener<EBookStoreCategoryResponse> callback) {
        return new EBookStoreCategoryRequest(callback);
    }
}
