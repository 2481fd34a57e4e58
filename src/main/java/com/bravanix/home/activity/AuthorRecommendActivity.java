/*
 * Shows a sectioned list of authors for one recommendation, with a side bar of group names that
 * both jumps to a section and follows the section at the top of the list. onCreate binds the
 * views, sets a LinearLayoutManager and calls loadData(true), which requests the data by the
 * inherited recommendId; on success renderData builds the adapter once and refreshes it on later
 * loads. The bar's select listener and the scroll listener share isScrollingToSection and
 * scrollState, so that a jump started from the bar is not overridden by the scroll tracking.
 * Pull-to-refresh cancels the pending request and reloads without the full-page loading view.
 */
package com.bravanix.home.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.LoadViewHolder;
import cn.com.jalvimex.biz.core.network.compatible.LoadableApi;
import cn.com.jalvimex.biz.core.refresh.OnRefreshListener;
import cn.com.jalvimex.biz.core.refresh.RefreshHelper;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.HarvestTopBarHolder;
import cn.torvavel.android.statusbar.StatusBarManager;

import com.core.network.api.ApiRequest;
import com.bravanix.home.R;
import com.bravanix.home.R2;
import com.bravanix.home.adapter.AuthorRecommendPageAdapter;
import com.bravanix.home.bean.RecommendListData;
import com.bravanix.home.bean.SectionAuthor;
import com.bravanix.home.index.RecommendIndexer;
import com.bravanix.home.network.RecommendNewsRequest;
import com.bravanix.widget.util.ItemClickUtils;
import com.bravanix.widget.widget.slidebar.MySlideBarView;
import com.selrovel.core.recycleView.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AuthorRecommendActivity extends RecommendSuperActivity implements ItemClickListener, OnRefreshListener {
    @BindView(R2.id.recycler)
    RecyclerView         recycler;
    @BindView(R2.id.slide_bar)
    MySlideBarView       mySlideBarView;
    private RefreshHelper              headerRefresher;
    private AuthorRecommendPageAdapter adapter;
    private List<SectionAuthor>        sections;
    private ApiRequest loadCall;
    private LinearLayoutManager layoutManager;
    /**
     * Set true when a bar item starts a jump and cleared when scrolling goes idle; while true,
     * onScrolled leaves the bar selection alone.
     */
    private boolean             isScrollingToSection;
    private int                 scrollState;
    /**
     * Loading view laid over the list on the first load only; null during refreshes and after a
     * successful load.
     */
    private LoadViewHolder      loadHolder;

    /**
     * Feeds the bar with the group names built from the elements, keeps the sections so list
     * positions can be mapped to headers, and then creates or refreshes the adapter.
     */
    private void renderData(RecommendListData data) {

        if (data != null && data.getElements() != null) {
            ArrayList<String> groups = RecommendIndexer.groupByPinyin(data);
            mySlideBarView.setData(groups);
        }
        sections = data.sectionAuthors;
        // Captured before the adapter is created so the scroll listener below is added once, not
        // once per refresh.
        boolean firstRender = adapter == null;
        if (adapter == null) {
            adapter = new AuthorRecommendPageAdapter(data, recycler, recommendId);
            headerRefresher = new RefreshHelper(recycler, this);
            adapter.setHeaderRefresh(headerRefresher.getRefreshView());
            recycler.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        } else {
            adapter.refreshData(data);
            adapter.notifyDataSetChanged();
        }
        // Each section sits at adapter position i + 1 because position 0 is the refresh header.
        // For example, picking the header of the third section (i = 2) scrolls adapter position 3
        // to the top. If no header matches, nothing happens.
        mySlideBarView.setOnSelectItemListener(new MySlideBarView.OnSelectItemListener() {
            @Override
            public void onItemSelected(String item) {
                for (int i = 0; i < sections.size(); i++) {
                    if (sections.get(i).header.equals(item)) {
                        isScrollingToSection = true;
                        layoutManager.scrollToPositionWithOffset(i + 1, 0);
                        layoutManager.setStackFromEnd(true);
                        break;
                    }
                }
            }
        });
        if (firstRender) recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle ends any bar-started jump, so the following scroll events sync the bar
                // again.
                scrollState = newState;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrollingToSection = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // -1 marks that the list has settled and the slide bar is already in sync
                if (scrollState != -1) {
                    // The first visible adapter position minus one gives the section index. For
                    // example, first visible 4 selects section 3. With a layout manager that is
                    // not linear, the position stays 0 and section 0 is selected.
                    if (!isScrollingToSection) {
                        int position = 0;
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() - 1;
                        }
                        // The refresh header (position -1 here) and the footer have no section.
                        if (position >= 0 && position < sections.size()) {
                            String sectionName = sections.get(position).header;
                            mySlideBarView.selectItem(sectionName);
                        }
                    }
                    // After the scroll event handled in the idle state, further events are ignored
                    // until the next state change.
                    if (scrollState == RecyclerView.SCROLL_STATE_IDLE)
                        scrollState = -1;
                }
            }
        });
    }

    /**
     * Any loading view left from an earlier call is finished first. The callback renders on
     * success, stops the refresh spinner only for refreshes, and passes errors to the base
     * handling only for refreshes.
     */
    private void loadData(boolean isFirstLoad) {
        if (loadHolder != null) {
            loadHolder.finishLoad();
            loadHolder = null;
        }
        LoadableApi api = new RecommendNewsRequest(new BaseLoadCallback<RecommendListData>() {
            @Override
            public void onSuccess(RecommendListData data) {
                renderData(data);
                loadHolder = null;
            }

            @Override
            public void onAfter() {
                if (!isFirstLoad && null != headerRefresher) headerRefresher.setRefreshing(false);
            }

            @Override
            public void onError(String msg, int code) {
                if (!isFirstLoad) super.onError(msg, code);
            }
        }).setShortestTime(isFirstLoad ? 0 : 1000);
        // replaceLoad is inherited. Only the first load shows a loading view in place of the list;
        // refreshes bind null.
        loadHolder = isFirstLoad ? replaceLoad(recycler) : null;
        // Kept so onRefresh can cancel this request before starting another.
        loadCall = api
                .bindLoadViewHolder(loadHolder)
                .exe(recommendId);
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_home_activity_author_recommend);
        ButterKnife.bind(this);
        StatusBarManager.getInstance().init(this);
        initView();
        loadData(true);

    }

    @Override
    protected View onCreateTopBar(ViewGroup parent) {
        // The holder is stored in the inherited topBar field before its view is returned.
        topBar = new HarvestTopBarHolder(parent, this, "全部作家");
        return topBar.getView();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The click position goes straight to the adapter's getData.
        SectionAuthor item = adapter.getData(position);
        // only author rows open a detail page
        if (item.itemType == 2) {
            ItemClickUtils.openAuthorDetail(this, item.bean.getProduct_id());
        }

    }

    @Override
    public void onRefresh() {
        // Cancelling the request that is still running means only the newest request renders into
        // the list.
        if (loadCall != null)
            loadCall.cancel();
        loadData(false);
    }
}
