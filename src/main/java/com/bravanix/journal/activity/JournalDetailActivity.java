/*
 * Shows one journal's detail page as a three-column grid with a banner header, content items and a
 * category picker in the top bar. onCreate reads the journal id, builds the grid and refresh
 * helper, then calls request(true); pull-to-refresh and category picks later go through onRefresh
 * to request(false). Each request cancels any still-running one, and on success bindDetail stores
 * the response, building the adapter and banner on the first load and refreshing them after that.
 * The stored response feeds the category dialog, the share button and item clicks, and error code
 * 10010 replaces the page with an inflated error layout.
 */
package com.bravanix.journal.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.LoadViewHolder;
import cn.com.jalvimex.biz.core.refresh.OnRefreshListener;
import cn.com.jalvimex.biz.core.refresh.RefreshHelper;
import cn.com.jalvimex.biz.core.share.ShareManager;
import cn.com.jalvimex.biz.core.share.UmengShareBean;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.JournalDetailTopBarHolder;

import com.core.network.api.ApiRequest;
import com.bravanix.journal.R;
import com.bravanix.journal.R2;
import com.bravanix.journal.adapter.JournalDetailAdapter;
import com.bravanix.journal.bean.JournalDetailResponse;
import com.bravanix.journal.callback.CategoryListener;
import com.bravanix.journal.holder.JournalBannerHolder;
import com.bravanix.journal.request.JournalDetailRequest;
import com.bravanix.journal.widget.JournalCategoryDialog;
import com.selrovel.core.recycleView.EmptyPageHolder;
import com.selrovel.core.recycleView.listener.ItemClickListener;
import com.selrovel.core.utils.throttle.ThrottleGuard;

public class JournalDetailActivity
        extends DailyActivity
        implements OnRefreshListener, CategoryListener, ItemClickListener {
    /**
     * Filled by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R2.id.base_journal_detail_recyler) RecyclerView       recycler;
    @BindView(R2.id.view_stub)                   ViewStub           viewStub;
    private                                      JournalDetailAdapter  adapter;
    /**
     * Kept so the next request can cancel this one if it is still running.
     */
    private                                      ApiRequest         currentRequest;
    private                                      JournalBannerHolder bannerHolder;
    private                                      JournalCategoryDialog
                                                                        categoryDialog;
    private RefreshHelper presenter;
    private String       journalId;
    /**
     * Category sent with every request; starts at 0, is set to the first category on the initial
     * load, and is set to the user's pick in onCategoryClick.
     */
    private int          categoryId;
    private LoadViewHolder loadViewHolder;
    /**
     * Last successful response, null until the first success; the click handlers check it before
     * use.
     */
    private JournalDetailResponse       detailResponse;
    /**
     * Assigned in onCreateTopBar and used by bindDetail and the request callbacks.
     */
    private JournalDetailTopBarHolder topBar;

    /**
     * The adapter null check picks the path: the first success builds the adapter, empty view,
     * refresh header and banner header; later successes reuse them, update the banner, category
     * and list, then force a full rebind. The banner holder therefore exists whenever the adapter
     * does.
     */
    private void bindDetail(JournalDetailResponse detail) {
        detailResponse = detail;
        //绑定顶部标题
        topBar.setTitle(detail.journal_name);
        //刷新顶部banner
        if (adapter == null) {
            adapter = new JournalDetailAdapter(detail, recycler, journalId);
            adapter.setCategoryId(categoryId);
            adapter.setOnItemClickListener(this);
            recycler.setAdapter(adapter);
            adapter.setEmptyView(new EmptyPageHolder(
                    recycler,
                    EmptyPageHolder
                            .EmptyPageBuilder
                            .create()
                            .setText("这里空空如也")
                            .setIconRes(R.mipmap.empty_state_empty_icon)
            ).rootView);

            // The refresh header comes from the RefreshHelper made in initView, so initView must
            // run before the first bind.
            adapter.setHeaderRefresh(presenter.getRefreshHeader());
            bannerHolder = new JournalBannerHolder(
                    recycler);
            adapter.addHeaderView(bannerHolder.itemView);
            bannerHolder.setData(detail);
        } else {

            bannerHolder.setData(detail);
            adapter.setCategoryId(categoryId);
            adapter.refreshList(detail);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Extras are read before the URI, so a non-empty id query parameter overrides a journalId
     * extra; with neither present journalId stays null.
     */
    private void readIntent() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        Bundle bundle = intent.getExtras();
        readJournalIdFromBundle(bundle);
        readJournalIdFromUri(uri);
    }

    private void readJournalIdFromBundle(Bundle bundle) {
        if (bundle != null) {
            if (!TextUtils.isEmpty(bundle.getString("journalId"))) {
                journalId = bundle.getString("journalId");
            }

        }
    }

    private void readJournalIdFromUri(Uri uri) {
        if (uri != null) {
            String id = uri.getQueryParameter("id");
            if (!TextUtils.isEmpty(id)) {
                journalId = id;
            }
        }
    }


    /**
     * The field is cleared only when the dialog is showing; a dialog closed another way stays held
     * and is reused by showCategoryDialog.
     */
    private void dismissCategoryDialog() {
        if (categoryDialog != null && categoryDialog.isShowing()) {
            categoryDialog.dismiss();
            categoryDialog = null;
        }

    }

    /**
     * A new dialog is built only when none is held, using the category_list of the current
     * response.
     */
    private void showCategoryDialog() {
        if (categoryDialog == null) {
            categoryDialog = new JournalCategoryDialog(this,
                    detailResponse.category_list,
                    this);
        }
        categoryDialog.show();
    }

    /**
     * Hides the top bar and inflates the stub's error layout, which has its own back button wired
     * to onBackPressed; its touch listener returns true, so touches are consumed and do not reach
     * the list behind it.
     */
    private void showErrorState() {
        hideTopBar();
        //inflate error view
        View errorContainer = viewStub.inflate();
        View iv_top_bar_back = errorContainer.findViewById(R.id.iv_top_bar_back);
        iv_top_bar_back.requestLayout();
        iv_top_bar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        errorContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    private void initView() {
        // Three columns; the RefreshHelper wraps this recycler and calls back onRefresh.
        recycler.setLayoutManager(new GridLayoutManager(this.getActivity(), 3));
        presenter = new RefreshHelper(recycler);
        presenter.setOnRefreshListener(this);
    }

    /**
     * isRefresh true is only the onCreate load, with a loading overlay and no minimum time; false
     * is pull-to-refresh or a category pick, with a 1000 shortest time and the refresh indicator
     * cleared in onAfter.
     */
    private void request(final boolean isRefresh) {

        if (loadViewHolder != null) {
            loadViewHolder.finish();
            loadViewHolder = null;
        }

        // Cancels the running request so only the newest one is left running.
        if (currentRequest != null && currentRequest.isRunning()) {
            currentRequest.cancel();
        }
        JournalDetailRequest request = new JournalDetailRequest(new BaseLoadCallback<JournalDetailResponse>() {

            @Override
            public void onSuccess(JournalDetailResponse detailResponse) {
                // The parameter shadows the field of the same name; the field is only updated
                // inside bindDetail.
                if (detailResponse != null) {
                    if (isRefresh) {
                        // Only the first load picks the default category: categoryId becomes the
                        // first entry's id and its name fills the unfold text; with no categories
                        // the title width is adjusted instead. Later loads keep the user's pick.
                        if (detailResponse.category_list != null && detailResponse.category_list.size() > 0) {
                            categoryId = detailResponse.category_list.get(0).id;
                            topBar.getUnfoldText().setText(detailResponse.category_list.get(0).name);
                        } else {
                            topBar.adjustTitleWidth();
                        }
                    }
                    bindDetail(detailResponse);
                }

            }

            @Override
            public void onAfter() {
                // Runs only for requests started with isRefresh false, which are the ones driven
                // by the refresh indicator.
                if (!isRefresh) {
                    if (presenter != null) {
                        presenter.setRefreshing(false);
                    }
                }
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                // Only code 10010 swaps in the error layout; other codes get only the base
                // handling from super.onError.
                if (code == 10010) {
                    showErrorState();
                }
            }

        });
        request.setShortestTime(isRefresh ? 0 : 1000);
        if (isRefresh) {
            request.bindLoadViewHolder(new LoadViewHolder(recycler, null));
        } else {
            request.bindLoadViewHolder(loadViewHolder);
        }
        request.setTag(this);
        // Sends journalId and categoryId as they are at this moment; the returned ApiRequest is
        // kept so a later call can cancel it.
        currentRequest = request.exe(journalId, categoryId);
    }


    @Override
    public void onCategoryClick(String name, int categoryId) {
        topBar.showUnfoldIcon();
        dismissCategoryDialog();
        if (!TextUtils.isEmpty(name)) {
            this.categoryId = categoryId;
            topBar.getUnfoldText().setText(name);
            onRefresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before initView uses recycler, and initView runs before request(true) so
        // the refresh helper exists when bindDetail asks for its header.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_journal_detail_activity);
        ButterKnife.bind(this);
        readIntent();
        initView();
        request(true);
    }

    @Override
    protected View onCreateTopBar(ViewGroup parent) {
        topBar = new JournalDetailTopBarHolder(parent, this);
        topBar.getUnfoldIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker only when the loaded response has at least one category. The
                // icon stays hidden until onCategoryClick shows it again.
                if (detailResponse != null && detailResponse.category_list != null && detailResponse.category_list.size() > 0) {
                    topBar.hideUnfoldIcon();
                    showCategoryDialog();
                }
            }
        });
        topBar.getUnfoldText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard as the unfold icon, so either control opens the picker.
                if (detailResponse != null && detailResponse.category_list != null && detailResponse.category_list.size() > 0) {
                    topBar.hideUnfoldIcon();
                    showCategoryDialog();
                }
            }
        });
        topBar.getShareIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ThrottleGuard drops rapid repeat taps; the share data comes from the latest
                // response's cover, introduction, name and url.
                if (ThrottleGuard.isRepeated()) {
                    return;
                }
                    if (detailResponse == null) {
                        return;
                    }
                    UmengShareBean bean = UmengShareBean.getInstance()
                            .setSingle(false)
                            .setImgUri(detailResponse.journal_cover_url)
                            .setTextContent(detailResponse.introduction)
                            .setTitle(detailResponse.journal_name)
                            .setTargetUrl(detailResponse.url);
                    ShareManager.create().share(bean);

            }
        });
        return topBar.getView();
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            // Load-more work and any showing dialog are ended before the base teardown; Android
            // reports a leaked window if a dialog is still showing when the activity is destroyed.
            adapter.cancelLoadMore();
        }
        dismissCategoryDialog();
        super.onDestroy();
    }

    @Override
    public void onItemClick(View itemView, int position) {
        if (ThrottleGuard.isRepeated()) {
            return;
        }
            // The position indexes adapter data, and the item is cast to ContentListBean; its
            // product_id goes out as the "id" extra for /harvest/detail/book.
            JournalDetailResponse.ContentListBean bean = (JournalDetailResponse.ContentListBean) adapter.getData(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.product_id);
            Nav.forContext(this).setExtras(bundle).toPath("/harvest/detail/book");


    }

    @Override
    public void onRefresh() {
        request(false);
    }
}
