/*
 * Shows a refreshable, pageable appreciation list in a RecyclerView. The first load starts from
 * initViews and shows a loading view. Pull-to-refresh reloads without it. Scrolling to the footer
 * asks for the next page, using the last item's sort_number as the cursor. Each full response
 * rebuilds or refills the adapter, puts a header item at the top and updates the banner header and
 * the footer state. Item clicks navigate to the item's url. Subclasses can change the request
 * through newDataRequest, the parameters and showHeader.
 */
package com.bravanix.appreciate.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;
import cn.com.jalvimex.biz.core.network.compatible.TaskListener;
import cn.com.jalvimex.biz.core.refresh.OnRefreshListener;
import cn.com.jalvimex.biz.core.refresh.RefreshHelper;

import cn.torvavel.android.statusbar.StatusBarManager;

import com.bravanix.appreciate.AppUtils;
import com.bravanix.appreciate.R;
import com.bravanix.appreciate.R2;
import com.bravanix.appreciate.adapter.AppreciateAdapter;
import com.bravanix.appreciate.adapter.viewholder.HeaderBannerHolder;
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

/** 欣赏赏析通用
 */
public class AppreciateFragment extends AppreciateBaseFragment implements OnRefreshListener, ItemClickListener, LoadMoreListener<AppreciateDataResponse> {

  @BindView(R2.id.rcv_appreciate)
  RecyclerView rcv_appreciate;

  /**
   * Null until the first response arrives, and replaced whenever the RecyclerView no longer holds
   * it.
   */
  AppreciateAdapter  adapter;
  /**
   * Created in setupAdapter, so refresh calls before the first response find it null.
   */
  public RefreshHelper refreshHelper;
  /**
   * Cleared in setupAdapter so that each new adapter gets its own banner header view.
   */
  HeaderBannerHolder headerBanner;
  /**
   * Placeholder item kept at position 0 of the list while showHeader() is true.
   */
  AppreciateDataBean  headerDataBean;
  FooterLoadMoreV2<AppreciateDataResponse> footerLoadMore;

  @Override
  public void initView() {
  }

  @Override
  public Object[] getPageParams(String lastPageTag) {
   // Wraps the cursor in a one-element array that becomes the next-page request's parameters.
   return new String[]{lastPageTag};
  }

  @Override
  public void initViews(View view) {
    initData();
    // Passing true shows a loading view over the list while the first request runs.
    loadData(true);
  }

  protected void initData(){
    headerDataBean = new AppreciateDataBean();
  }

  /**
   * 获取请求数据实例
   */
  public GetLoadApi<AppreciateDataResponse> newDataRequest (PagedLoadMoreListener<AppreciateDataResponse> pagedLoadMoreListener) {
    // Subclasses override this to load a different list. The same request type serves the first
    // load and paging.
    return new WriterListRequest(pagedLoadMoreListener);
  }

  public void loadData(boolean isLoading) {
    TaskListener taskListener = null;
    if (isLoading) {
      // Only the first load binds a loading view. Refresh passes false and relies on the refresh
      // header instead.
      taskListener = replaceLoad(rcv_appreciate);
    }
    newDataRequest(new EmptyLoadCallback<AppreciateDataResponse>() {
      @Override
      public void onSuccess(AppreciateDataResponse data) {
        onDataLoaded(data);
      }

      @Override
      public void onError(String msg, int code) {
        // On failure the list is left as it was and only the refresh spinner is stopped.
        if (refreshHelper != null) {
           refreshHelper.setRefreshing(false);
        }
      }
    }).setTag(this).bindLoadViewHolder(taskListener).exe(getDefaultParams());
  }

  public void onDataLoaded(AppreciateDataResponse data) {
    if (data == null) return;
    // When the header is shown, a missing list becomes an empty one so the header item can still
    // be inserted.
    if (data.getVideo_list() == null&&showHeader()) {
      data.setVideo_list(new ArrayList<>());
    }
    if (showHeader()) {
      // contains() compares with equals, which keeps the header from being added twice when the
      // same list object comes back.
      if (!data.getVideo_list().contains(headerDataBean)&&headerDataBean!=null) {
        data.getVideo_list().add(0, headerDataBean);
      }
    }


    // The adapter, refresh header, empty view and footer are built on the first response and
    // again when the view was recreated. Other responses only swap the data.
    if (adapter == null || (rcv_appreciate != null && rcv_appreciate.getAdapter() != adapter)) {
      // setupAdapter receives has_more to set the footer's state on the new adapter.
      setupAdapter(data.getVideo_list(),data.has_more);
    } else {
      adapter.setData(data.getVideo_list());
    }
    if (refreshHelper != null) {
      refreshHelper.setRefreshing(false);
    }

    // The banner holder is created once per adapter and added as a header view. An empty focus_list clears the
    // banners but keeps the header.
    if (!AppUtils.isCollectionEmpty(data.focus_list)) {
      if (headerBanner == null) {
        headerBanner = new HeaderBannerHolder(rcv_appreciate, R.layout.module_appreciate_banner);
        adapter.addHeaderView(headerBanner.getView());
      }
      // The true argument is passed through to HeaderBannerHolder.bindBanners.
      headerBanner.bindBanners(data.focus_list, true);
    }else{
      if (headerBanner != null) {
        headerBanner.bindBanners(null, true);
      }
    }

    if (footerLoadMore != null) {
      // State 0 is set when has_more is true and 2 when it is false. The same mapping is used in
      // setupAdapter and onLoadMoreSuccess.
      footerLoadMore.setState(data.has_more ? 0 : 2);
    }

    // A full refresh of the adapter covers the new data, the header and the banners in one step.
    adapter.notifyDataSetChanged();
  }

  /**
   * Builds a new adapter together with a new refresh helper, empty view and load-more footer, all
   * attached to rcv_appreciate. Calling it again replaces every one of them.
   */
  public void setupAdapter(List<AppreciateDataBean> list,boolean hasMore) {
    adapter = new AppreciateAdapter(list);
    headerBanner = null;
    adapter.setHasTitle(showHeader());
    refreshHelper = new RefreshHelper(rcv_appreciate, this);
    adapter.setHeaderRefresh(refreshHelper.getRefreshView());
    EmptyPageHolder emptyPageHolder = new EmptyPageHolder(rcv_appreciate, EmptyPageHolder.EmptyPageBuilder.create().setText("\u6682\u65e0\u6570\u636e"));
    adapter.setEmptyView(emptyPageHolder.rootView);
    adapter.setOnItemClickListener(this);
    footerLoadMore = new FooterLoadMoreV2<>(rcv_appreciate, this);
    // The cast requires the footer's root view to have margin layout parameters; otherwise it
    // throws ClassCastException.
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) footerLoadMore.rootView.getLayoutParams();
    layoutParams.bottomMargin = (int) AppEnvironment.getResources().getDimension(R.dimen.appreciate_fragment_list_paddingBottom);
    adapter.setFooterLoadMore(footerLoadMore.rootView);
    footerLoadMore.setState(hasMore ? 0 : 2);
    rcv_appreciate.setAdapter(adapter);
  }

  /**
   * 是否显示标题栏
   */
  public boolean showHeader(){
    // Subclasses return false to drop the title flag and the inserted header item.
    return true;
  }

  @Override
  public int getLayoutId() {
    return R.layout.module_appreciate_fragment_appreciate;
  }


  @Override
  public void onItemClick(View view, int position) {
    // Repeated clicks that ThrottleGuard reports are ignored.
    if (ThrottleGuard.isRepeated()) return;
    // Positions are checked against the adapter's data list; a position past its end is ignored.
    if (adapter == null || adapter.datas == null || position >= adapter.datas.size()) {
      return;
    }
    Bundle bundle = new Bundle();
    // The item's product_id is passed as the "id" extra to the page opened at the item's url.
    bundle.putString("id", adapter.datas.get(position).product_id);
    AppreciateDataBean bean =adapter.datas.get(position);
    Nav.forFragment(this).setExtras(bundle).open(bean.url);
  }

  @Override
  public void onRefresh() {
    // Passing false keeps the list visible during a pull-to-refresh. The spinner stops in
    // onDataLoaded or in the error branch of loadData.
    loadData(false);

  }


  @Override
  public void onLoadMore(PagedLoadMoreListener<AppreciateDataResponse> pagedLoadMoreListener) {
    // With no items there is no cursor, so no page request is sent.
    if (adapter == null||adapter.datas==null||adapter.datas.size()==0) {
      return;
    }
    // For example, if the last item's sort_number is "120", the request gets {"120"} as its
    // parameters.
    String sort_number=adapter.datas.get(adapter.datas.size()-1).getSort_number();
    newDataRequest(pagedLoadMoreListener).setTag(this).exe(getPageParams(String.valueOf(sort_number)));
  }

  @Override
  public void onLoadMoreSuccess(AppreciateDataResponse data, LoadMoreInfo info) {
    if (data == null) return;
      // Builds the adapter when a page arrives before any full response has.
      if (adapter == null) {
        setupAdapter(data.getVideo_list(),data.has_more);
      }
    if (data.getVideo_list() != null) {
      // The true argument is passed through to the adapter's addData.
      adapter.addData(data.getVideo_list(), true);
    }

    if (footerLoadMore != null) {
      footerLoadMore.setState(data.has_more ? 0 : 2);
    }
  }

  @Override
  public void notifyRefresh() {
    // Does nothing until the first response has created the refresh helper.
    if (refreshHelper != null) {
      refreshHelper.refresh();
    }
  }

  @Override
  public void onRefresh2() {
    // Reapplies the status bar style for the hosting activity.
    StatusBarManager.getInstance().statusBarStyle(getActivity());
  }
}
