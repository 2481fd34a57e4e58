/*
 * Shows the news results for a search keyword. Each call to loadData(keyword) finishes the
 * previous loading view and cancels the previous request, then starts a SearchTypeTwoRequest with
 * a loading view placed over the recycler. On success it builds a new adapter from the response
 * and installs it. onViewCreated gives the recycler its vertical layout manager before any results
 * arrive. Tapping a row passes that row's data to ItemClickUtils.openBookItem.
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
import com.bravanix.search.adapter.SearchResultNewsAdapter;
import com.bravanix.search.bean.SearchResponse;
import com.bravanix.search.holder.EmptyPageViewHolder;
import com.bravanix.search.request.SearchTypeTwoRequest;
import com.bravanix.widget.util.ItemClickUtils;
import com.selrovel.core.recycleView.listener.ItemClickListener;

/**
 * 功能：搜索结果里的"新闻"
 */
public class SearchResultNewsFragment extends SearchResultBaseFragment {

    /**
     * Loading view for the current request; null when the fragment was not attached at load time,
     * or after a successful response.
     */
    private LoadViewHolder loadHolder;
    /**
     * Handle of the latest request, kept so the next loadData call can cancel it.
     */
    private ApiRequest loadRequest;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Always sets an empty arguments Bundle, so getArguments() on the new fragment is not null.
     */
    public static Fragment fragment() {

        Fragment instance = new SearchResultNewsFragment();
        instance.setArguments(new Bundle());
        return instance;
    }

    private void initView() {
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * A new adapter is created for every response, so each search replaces the whole list rather
     * than appending to it.
     */
    private void showResults(SearchResponse response, final String keyword) {

        final SearchResultNewsAdapter adapter = new SearchResultNewsAdapter(response, keyword, recycler);
        //无数据情况下设置空布局
        adapter.setEmptyView(new EmptyPageViewHolder(recycler).rootView);
        recycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The listener captures this adapter, so the position is read from the same
                // response that is on screen.
                ItemClickUtils.openBookItem(view.getContext(), adapter.getData(position));
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs after super.onViewCreated, because it needs recycler to be set.
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_searcfragment_search_result_news;
    }

    @Override
    protected void loadData(final String keyword) {
        // Finishing and dropping the old loading view and request first means a search started
        // earlier does not keep running alongside this one.
        if (loadHolder != null) {
            loadHolder.finishLoad();
            loadHolder = null;
        }
        if (loadRequest != null) {
            loadRequest.cancel();
            loadRequest = null;
        }

        LoadableApi<SearchResponse> loadableApi = new SearchTypeTwoRequest(new BaseLoadCallback<SearchResponse>() {
            @Override
            public void onSuccess(SearchResponse response) {
                showResults(response, keyword);
                // Cleared only on success; after an error the holder stays set, and the next
                // loadData finishes it.
                loadHolder = null;
            }

            @Override
            public void onError(String msg, int errorCode) {
                super.onError(msg, errorCode);
            }
        });
        // replaceLoad is called only while the fragment is added; otherwise a null holder is bound
        // to the request.
        loadHolder = isAdded() ? replaceLoad(recycler) : null;
        // exe starts the request and returns the handle that is stored for later cancellation.
        loadRequest = loadableApi.bindLoadViewHolder(loadHolder).exe(keyword);
    }
}
