/*
 * Shows type-4 search results for a keyword as a list and opens the item that is tapped.
 * SearchResultBaseFragment calls loadData with each new keyword. loadData stops the previous
 * request and loading view, then sends a SearchTypeFourRequest with the keyword. On success,
 * showResults builds a fresh adapter that has an empty-page view. loadViewHolder and request hold
 * the load in progress so that the next call can stop it.
 */
package com.bravanix.search.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.LoadViewHolder;
import cn.com.jalvimex.biz.core.network.compatible.LoadableApi;

import com.core.network.api.ApiRequest;
import com.bravanix.search.R;
import com.bravanix.search.R2;
import com.bravanix.search.adapter.SearchResultAuthorAdapter;
import com.bravanix.search.bean.SearchResponse;
import com.bravanix.search.holder.EmptyPageViewHolder;
import com.bravanix.search.request.SearchTypeFourRequest;
import com.bravanix.widget.divider.NewsSpaceDivider;
import com.bravanix.widget.util.ItemClickUtils;
import com.selrovel.core.recycleView.listener.ItemClickListener;

/**
 * 搜索结果-作家
 */
public class SearchResultAuthorFragment extends SearchResultBaseFragment {
    private LoadViewHolder loadViewHolder;
    private ApiRequest request;

    /**
     * The arguments are an empty Bundle; the keyword arrives later through setKeyword.
     */
    public static Fragment fragment() {
        Fragment fragment = new SearchResultAuthorFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @BindView(R2.id.recycler)
    RecyclerView recycler;

    private void initView() {
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The base class reuses its root view, so onViewCreated can run again on the same
        // recycler; the count check stops another divider from being added each time.
        if (recycler.getItemDecorationCount() == 0) {
            recycler.addItemDecoration(new NewsSpaceDivider(0.5f, R.color._efefef, true, 20, true));
        }
    }

    private void showResults(SearchResponse response, final String originKW) {
        // The adapter receives the whole response and the keyword, and the click listener reads
        // items from this same adapter, so each search replaces both.
        SearchResultAuthorAdapter mAdapter = new SearchResultAuthorAdapter(response, originKW, recycler);
        mAdapter.setEmptyView(new EmptyPageViewHolder(recycler).view);
        recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ItemClickUtils.openBookItem(view.getContext(), mAdapter.getData(position));
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_searcfragment_search_result_author;
    }


    @Override
    protected void loadData(final String keyword) {
        // 先结束上一次的加载视图并取消上一次的请求
        if (loadViewHolder != null) {
            loadViewHolder.finishLoad();
            loadViewHolder = null;
        }
        if (request != null) {
            request.cancel();
            request = null;
        }
        LoadableApi<SearchResponse> getSearchResultRequest = new SearchTypeFourRequest(new BaseLoadCallback<SearchResponse>() {
            @Override
            public void onSuccess(SearchResponse response) {
                showResults(response, keyword);
                loadViewHolder = null;
            }

            @Override
            public void onError(String errMsg, int errCode) {
                super.onError(errMsg, errCode);
            }
        });
        // A loading view is made only while the fragment is attached; otherwise loadViewHolder
        // stays null when it is bound to the request.
        if (isAdded()) {
            loadViewHolder = replaceLoad(recycler);
        }
        // exe(keyword) passes the keyword as the first parameter, so SearchTypeFourRequest sends
        // keyword and type 4 but no start.
        request = getSearchResultRequest.bindLoadViewHolder(loadViewHolder).exe(keyword);
    }
}
