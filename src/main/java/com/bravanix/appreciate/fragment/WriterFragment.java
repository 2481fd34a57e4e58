/*
 * Shows a paged list of appreciate entries in a RecyclerView, fetched through WriterListRequest.
 * Once the view exists, initData creates the header item and loads the first page, and
 * onDataLoaded either builds the adapter, refresh helper and load-more footer or swaps the data
 * into the existing adapter. Later pages are requested by onLoadMore, keyed on the last row's sort
 * number, and onLoadMoreSuccess appends them. Pull-to-refresh reloads the first page, and a tap on
 * a row opens its url with its product id.
 */
package com.bravanix.appreciate.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;
import cn.com.jalvimex.biz.core.refresh.OnRefreshListener;
import cn.com.jalvimex.biz.core.refresh.RefreshHelper;

import com.bravanix.appreciate.R;
import com.bravanix.appreciate.adapter.AppreciateAdapter;
import com.bravanix.appreciate.bean.AppreciateDataBean;
import com.bravanix.appreciate.bean.AppreciateDataResponse;
import com.bravanix.appreciate.request.WriterListRequest;
import com.selrovel.core.load.LoadMoreListener;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.EmptyPageHolder;
import com.selrovel.core.recycleView.FooterLoadMoreV2;
import com.selrovel.core.recycleView.LoadMoreInfo;
import com.selrovel.core.recycleView.listener.ItemClickListener;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.core.utils.throttle.ThrottleGuard;

import java.util.ArrayList;
import java.util.List;

public class WriterFragment extends AppreciateBaseFragment implements OnRefreshListener, ItemClickListener, LoadMoreListener<AppreciateDataResponse> {
    RecyclerView recyclerView;
    FooterLoadMoreV2<AppreciateDataResponse> footerLoadMore;
    public RefreshHelper refreshHelper;
    private AppreciateAdapter adapter;
    private List<String> pendingIds = new ArrayList<>(50);
    /**
     * Empty bean from initHeaderItem, put at index 0 of a loaded list only when hasHeader() is
     * true, which this class's own hasHeader() is not.
     */
    AppreciateDataBean headerItem;

    public static WriterFragment newInstance() {
        return new WriterFragment();
    }


    private void initData() {
        initHeaderItem();
        loadData(true);
    }

    /**
     * Requests the first page with the default params. A success replaces the list through
     * onDataLoaded, while an error only stops the refresh spinner, so rows already shown stay.
     */
    public void loadData(boolean showRefresh) {
        newRequest(new EmptyLoadCallback<AppreciateDataResponse>() {
            @Override
            public void onSuccess(AppreciateDataResponse t) {
                onDataLoaded(t);
            }

            @Override
            public void onError(String msg, int code) {
                if (refreshHelper != null) {
                    refreshHelper.showRefreshing(false);
                }
            }
        }).setTag(this).exe(getDefaultParams());
    }

    /**
     * Both the first-page and the paged loads build their request here, so overriding this changes
     * the endpoint for both.
     */
    public GetLoadApi<AppreciateDataResponse> newRequest(PagedLoadMoreListener<AppreciateDataResponse> listener) {
        return new WriterListRequest(listener);
    }

    public void initHeaderItem() {
        headerItem = new AppreciateDataBean();
    }

    @Override
    public void onLoadMoreSuccess(AppreciateDataResponse data, LoadMoreInfo info) {
        if (data == null) return;
        if (adapter == null) {
            initAdapter(data.getVideo_list(), data.has_more);
        }
        // A page with a null list adds no rows, but the footer state below is still updated from
        // has_more.
        if (data.getVideo_list() != null) {
            adapter.addData(data.getVideo_list(), true);
        }
        // The footer state follows has_more: 0 while more pages exist, 2 once none remain.
        if (footerLoadMore != null)
            footerLoadMore.setState(data.has_more ? 0 : 2);
    }

    /**
     * Allows pull-to-refresh or not (driven by the app bar's offset). Ignored before the first
     * page has created refreshHelper.
     */
    public void setRefreshEnabled(boolean refreshEnabled) {
        if (refreshHelper != null) {
            refreshHelper.setRefreshEnabled(refreshEnabled);
        }
    }

    @Override
    public void notifyRefresh() {
        if (refreshHelper != null) {
            refreshHelper.startRefresh();
        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * 条目点击处理
     */
    @Override
    public void onItemClick(View itemView, int position) {
        // ignore repeated clicks
        if (ThrottleGuard.isRepeated()) return;
        // The position must index into datas, so a tap reported at position 5 with only 5 rows
        // loaded does nothing.
        if (adapter != null && adapter.datas != null && position < adapter.datas.size()) {
            Bundle bundle = new Bundle();
            // The extras carry product_id under the key "id", while the row's url chooses what Nav
            // opens.
            bundle.putString("id", adapter.datas.get(position).product_id);
            AppreciateDataBean dataBean = adapter.datas.get(position);
            Nav.forFragment(WriterFragment.this)
                    .setExtras(bundle)
                    .open(dataBean.url);
        }
    }


    @Override
    public void onLoadMore(PagedLoadMoreListener<AppreciateDataResponse> listener) {
        // The page cursor comes from the last loaded row, so no request is sent while nothing is
        // loaded.
        if (adapter == null || adapter.datas == null || adapter.datas.size() == 0) {
            return;
        }
        // The cursor is the last row's sort number: with rows sorted 30, 29, 28 the next request
        // sends start "28".
        String start = adapter.datas.get(adapter.datas.size() - 1).getSort_number();

        newRequest(listener).setTag(this).exe(getPageParams(String.valueOf(start)));

    }

    @Override
    public Object[] getPageParams(String start) {
        // This single element becomes params[0] in WriterListRequest.onSetupParams, which sends it
        // as "start".
        return new String[]{start};
    }

    @Override
    public void onRefresh() {
        loadData(false);
    }

    @Override
    public void onRefresh2() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first page is requested only after the view exists, because onDataLoaded uses
        // recyclerView.
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_writer;
    }

    @Override
    public void initViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.rv_writer);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }


    public void onDataLoaded(AppreciateDataResponse data) {
        if (data == null) return;
        if (data.getVideo_list() == null) {
            if (hasHeader())
                data.setVideo_list(new ArrayList<>());
        }
        // The contains check keeps a list from getting a second copy of the header.
        if (hasHeader() && !data.getVideo_list().contains(headerItem) && headerItem != null) {
            data.getVideo_list().add(0, headerItem);
        }
        // The adapter is rebuilt when there is none yet or the RecyclerView holds a different one;
        // otherwise the new list replaces the data in place.
        if (adapter == null || recyclerView.getAdapter() != adapter) {
            initAdapter(data.getVideo_list(), data.has_more);
        } else {
            adapter.setData(data.getVideo_list());
        }
        if (refreshHelper != null) {
            refreshHelper.showRefreshing(false);
        }
        if (footerLoadMore != null)
            footerLoadMore.setState(data.has_more ? 0 : 2);

        this.adapter.notifyDataSetChanged();
    }

    /**
     * Builds a new adapter from the given list. It wires in the refresh header, the empty view,
     * the click listener and the load-more footer before attaching it to the RecyclerView.
     */
    public void initAdapter(List<AppreciateDataBean> list, boolean has_more) {

        adapter = new AppreciateAdapter(list);
        adapter.setHasTitle(hasHeader());
        // The refresh helper is created on each adapter build, so it stays null until
        // the first page arrives; this is why every call on it is null-checked.
        refreshHelper = new RefreshHelper(recyclerView, this);
        adapter.setHeaderRefresh(refreshHelper.getHeaderView());


        adapter.setEmptyView(new EmptyPageHolder(recyclerView,
                EmptyPageHolder.EmptyPageBuilder.create().setIconRes(R.mipmap.empty_state_empty_icon).setText("\u8fd9\u91cc\u7a7a\u7a7a\u5982\u4e5f")).itemView);
        adapter.setOnItemClickListener(this);

        footerLoadMore = new FooterLoadMoreV2<>(recyclerView, this);
        // The footer gets a bottom margin taken from a dimension resource, so the last row is not
        // flush with the list's bottom edge.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) footerLoadMore.itemView.getLayoutParams();
        params.bottomMargin = (int) AppEnvironment.getResources().getDimension(R.dimen.appreciate_fragment_list_paddingBottom);
        adapter.setFooterLoadMore(footerLoadMore.itemView);
        footerLoadMore.setState(has_more ? 0 : 2);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Hook that enables the header row; returning false here also leaves a null video list
     * untouched in onDataLoaded.
     */
    public boolean hasHeader() {
        return false;
    }

}
