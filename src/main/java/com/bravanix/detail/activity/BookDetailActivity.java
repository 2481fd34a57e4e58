/*
 * Shows one book's detail page. On create it reads the book id from the launch intent, then
 * fetches the book detail and the first comment page together and waits for both before filling
 * one recycler list with the book, a description item, a comment title and the comments. Each
 * request is wrapped in an observable that completes even when the request fails, so the merged
 * stream still finishes and its onComplete decides whether to bind the data or show failure. The
 * fields dataList, detailResponse, commentResponse and book are shared by bindData, comment
 * reloads, paging and the post-purchase refresh. Paging and the post-purchase refresh need
 * bindData to have run first. Scrolling drives the white top bar's alpha and the status bar style.
 */
package com.bravanix.detail.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.model.CommentBean;
import cn.com.jalvimex.biz.core.model.harvest.BookBean;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.LoadViewHolder;
import cn.com.jalvimex.biz.core.refresh.OnRefreshListener;
import cn.com.jalvimex.biz.core.refresh.RefreshHelper;
import cn.com.jalvimex.biz.core.share.ShareManager;
import cn.com.jalvimex.biz.core.share.UmengShareBean;
import cn.com.jalvimex.comment.CommentWindowDialog;
import cn.com.jalvimex.comment.holder.DetailCommentHolder;

import cn.torvavel.android.statusbar.StatusBarManager;

import com.obribex.view.fitsys.FitWindowsLinearLayout;
import com.bravanix.detail.R;
import com.bravanix.detail.R2;
import com.bravanix.detail.adapter.BookDetailAdapter;
import com.bravanix.detail.bean.BookCommentResponse;
import com.bravanix.detail.bean.BookDesBean;
import com.bravanix.detail.bean.BookDetailResponse;
import com.bravanix.detail.bean.CommentTitleBean;
import com.bravanix.detail.bridge.PositionListener;
import com.bravanix.detail.bridge.Refreshable;
import com.bravanix.detail.request.BookDetailRequest;
import com.bravanix.detail.request.BookShelfDetailRequest;
import com.bravanix.detail.request.CommentListRequest;
import com.bravanix.detail.widget.DetailBottomView;
import com.bravanix.payment.PayResultListener;
import com.bravanix.widget.request.AddBookRequest;
import com.bravanix.widget.util.AppUtils;
import com.selrovel.core.load.LoadMoreListener;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.FooterLoadMoreV2;
import com.selrovel.core.recycleView.LoadMoreInfo;
import com.selrovel.core.utils.AppEnvironment;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BookDetailActivity extends ReceiveStateSuperActivity implements CommentWindowDialog.UpdateListener, DetailCommentHolder.OnReloadListener, PositionListener, LoadMoreListener<BookCommentResponse>, Refreshable, OnRefreshListener {

    public static final int REQUEST_CODE = 0x131;

    @BindView(R2.id.recycler)
    RecyclerView recycler;

    @BindView(R2.id.ll_white_top_bar)
    FitWindowsLinearLayout llWhiteTopBar;

    @BindView(R2.id.iv_back)
    ImageView ivBack;

    @BindView(R2.id.iv_share)
    ImageView ivShare;

    @BindView(R2.id.bottom_container)
    DetailBottomView bottomContainer;

    @BindView(R2.id.tv_up_title)
    TextView tvUpTitle;

    @BindView(R2.id.view_stub)
    ViewStub viewStub;

    // Adapter
    private BookDetailAdapter adapter;
    /**
     * Mixed item list in a fixed order: BookBean at 0, BookDesBean at 1, CommentTitleBean at 2,
     * then CommentBean items. It is handed to the adapter when the adapter is created, and later
     * edits are followed by notifyDataSetChanged.
     */
    private List dataList = new ArrayList();

    private BookBean book;
    /**
     * Set first from the intent extra "id" and then from the URI query parameter "id", so a
     * non-empty URI value wins. Every request reads it, so it must be set before loadData runs.
     */
    private String bookId;

    /**
     * Last stable top inset seen by the decor view, used as the top margin of the error view's
     * back button. It stays 0 until insets arrive, and on devices older than Lollipop.
     */
    private int stableInsetTop;
    /**
     * Running sum of -dy, so it is zero or negative while scrolled down; only its absolute value
     * is read. It is reset to 0 at the top and on position jumps.
     */
    private int scrollOffset = 0;
    private LinearLayoutManager layoutManager;

    /**
     * The last bound responses are kept so refreshAfterPurchase can rebind without fetching again.
     */
    private BookDetailResponse detailResponse;
    private BookCommentResponse commentResponse;

    private LoadViewHolder loadViewHolder;
    /**
     * Holds the subscription of each merged load; onDestroy clears it so pending results are not
     * delivered to a destroyed activity.
     */
    private final CompositeDisposable loads = new CompositeDisposable();
    private RefreshHelper refreshHelper;
    private FooterLoadMoreV2<BookCommentResponse> footerLoadMore;

    /**
     * Each subscription sends one BookDetailRequest. On success it starts both bookshelf requests
     * and then emits; on error it completes with no value, so the merged observer sees detail as
     * null. It has no scheduler of its own: loadData and reloadData apply subscribeOn io.
     */
    Observable<BookDetailResponse> detailObservable = Observable.create(new ObservableOnSubscribe<BookDetailResponse>() {
        @Override
        public void subscribe(ObservableEmitter<BookDetailResponse> emitter) throws Exception {
            new BookDetailRequest(new BaseLoadCallback<BookDetailResponse>() {

                @Override
                public void onSuccess(BookDetailResponse response) {
                    addToBookshelf(response);
                    addBookshelfIfNeeded(response);
                    emitter.onNext(response);
                    emitter.onComplete();
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                }

                @Override
                public void onError(String error, int code) {
                    super.onError(error, code);
                    // Only code 10010 inflates the error view; any other code just falls through
                    // to completion.
                    switch (code) {
                        case 10010:
                            showErrorView();
                            break;
                    }
                    emitter.onComplete();
                }
            }).exe(bookId);
        }
    });

    /**
     * Same shape for the first comment page. Its own subscribeOn io means the merge subscribes to
     * it on a separate io worker from the detail request.
     */
    Observable<BookCommentResponse> commentObservable = Observable.create(new ObservableOnSubscribe<BookCommentResponse>() {
        @Override
        public void subscribe(ObservableEmitter<BookCommentResponse> emitter) throws Exception {
            new CommentListRequest(new BaseLoadCallback<BookCommentResponse>() {

                @Override
                public void onSuccess(BookCommentResponse response) {
                    emitter.onNext(response);
                    emitter.onComplete();
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                }

                @Override
                public void onError(String error, int code) {
                    super.onError(error, code);
                    emitter.onComplete();
                }
            }).exe(bookId);
        }
    }).subscribeOn(Schedulers.io());

    /**
     * Rebuilds dataList from both responses in the fixed order. Example: a book with 3 comments
     * gives 6 items (book, description, title and 3 comments). The first call, when adapter is
     * null, also creates the adapter, the refresh header and the load-more footer; later calls
     * only notify the adapter. comment must be non-null because its count is read unconditionally.
     */
    private void bindData(BookDetailResponse response, BookCommentResponse comment) {
        boolean firstInit = adapter == null;
        if (firstInit) {
            commentResponse = comment;
            detailResponse = response;
            book = response.getBook();
            tvUpTitle.setText(book.getTitle());
            dataList.clear();
            dataList.add(response.getBook());
            dataList.add(BookDesBean.instance(response.getBook()));
            dataList.add(new CommentTitleBean(response.getBook(), comment.getComment_count()));
            if (comment.getComment_list() != null)
                dataList.addAll(comment.getComment_list());
            adapter = new BookDetailAdapter(dataList, book, this);
            recycler.setAdapter(adapter);

            refreshHelper = new RefreshHelper(recycler, BookDetailActivity.this);
            adapter.setHeaderRefresh(refreshHelper.getHeaderView());
            footerLoadMore = new FooterLoadMoreV2<>(recycler, BookDetailActivity.this);
            adapter.setFooterLoadMore(footerLoadMore.itemView);
            // The footer must exist before this call, since updateLoadMoreFooter reads
            // footerLoadMore.itemView.
            updateLoadMoreFooter(comment);
        } else {
            // 更新数据
            commentResponse = comment;
            detailResponse = response;
            book = response.getBook();
            tvUpTitle.setText(book.getTitle());
            dataList.clear();
            dataList.add(response.getBook());
            dataList.add(BookDesBean.instance(response.getBook()));
            dataList.add(new CommentTitleBean(response.getBook(), comment.getComment_count()));
            if (comment.getComment_list() != null)
                dataList.addAll(comment.getComment_list());
            adapter.notifyDataSetChanged();
            updateLoadMoreFooter(comment);
        }
        bottomContainer.setData(response.getBook());
    }

    /**
     * Runs inside the detail request's success callback, before the response is emitted. It acts
     * only when the book carries isAdd_bookshelf: it sends AddBookRequest with the product id and
     * broadcasts the added book on success.
     */
    private void addToBookshelf(BookDetailResponse response) {
        if (response == null || response.getBook() == null) return;
        // 加入书架
        if (response == null || response.getBook() == null
                || !response.getBook().isAdd_bookshelf()) {
            return;
        }
        new AddBookRequest(new BaseLoadCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                AppUtils.broadcastBookAdded(getActivity(), response.getBook());
            }
        }).exe(response.getBook().getProduct_id());
    }

    /**
     * Removing through the iterator avoids a ConcurrentModificationException while scanning the
     * list.
     */
    private void removeCommentBeans() {
        for (Iterator it = dataList.iterator(); it.hasNext(); ) {
            Object next = it.next();
            if (next instanceof CommentBean) {
                it.remove();
            }
        }
    }

    private void removeCommentTitles() {
        for (Iterator it = dataList.iterator(); it.hasNext(); ) {
            Object next = it.next();
            if (next instanceof CommentTitleBean) {
                it.remove();
            }
        }
    }

    /**
     * Does nothing until bindData has set book. It shares the cover, title and URL with empty text
     * content.
     */
    private void shareBook() {
        if (book == null) return;
        UmengShareBean shareBean = UmengShareBean.getInstance()
                .setSingle(false)
                .setImgUri(book.getCover_url())
                .setTextContent("")
                .setTitle(book.getTitle())
                .setTargetUrl(book.getUrl());
        ShareManager.create().share(shareBean);
    }

    /**
     * Fetches the first comment page again and swaps in its title and comments. Example: [book,
     * des, title, c1, c2] becomes [book, des, c1, c2] after the title is removed, then [book, des,
     * c1, c2, title'], then [book, des, title'] once the comments are removed, then [book, des,
     * title', n1, ...]. The scroll is posted so it runs after the new data is laid out. A response
     * without a list leaves the page unchanged.
     */
    private void loadLatestComments() {
        new CommentListRequest(new BaseLoadCallback<BookCommentResponse>() {

            @Override
            public void onSuccess(BookCommentResponse response) {
                if (response.getComment_list() != null) {
                    removeCommentTitles();
                    dataList.add(new CommentTitleBean(book, response.getComment_count()));
                    removeCommentBeans();
                    dataList.addAll(response.getComment_list());
                    adapter.notifyDataSetChanged();
                    recycler.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollToCommentTitle();
                        }
                    });
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(String error, int code) {
                super.onError(error, code);
            }
        }).exe(bookId);
    }

    /**
     * Reads the bundle before the URI so a URI id overrides the extra. If neither holds a
     * non-empty id, bookId keeps its previous value, which is null on first launch.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        Bundle bundle = intent.getExtras();
        readIdFromBundle(bundle);
        readIdFromUri(uri);
    }

    /**
     * Scans the adapter data backwards and returns the sort number of the last CommentBean as a
     * string, used as the paging cursor. It returns null when there are no comments. Example:
     * [book, des, title, c1(7), c2(9)] gives count 5; index 4 is checked first and the result is
     * "9".
     */
    private String getLastCommentSortNumber(BookDetailAdapter adapter) {
        int count = adapter.getDataSize();
        if (count > 0) {
            int i = 1;
            while (count - i >= 0) {
                Object object = adapter.getData(count - i);
                if (object instanceof CommentBean) {
                    return "" + ((CommentBean) object).getSort_number();
                }
                i++;
            }
        }
        return null;
    }

    private void readIdFromBundle(Bundle bundle) {
        if (bundle != null) {
            String id = bundle.getString("id");
            if (!TextUtils.isEmpty(id)) {
                bookId = id;
            }
        }
    }

    private void readIdFromUri(Uri uri) {
        if (uri != null) {
            String id = uri.getQueryParameter("id");
            if (!TextUtils.isEmpty(id)) {
                bookId = id;
            }
        }
    }

    /**
     * True as soon as any CommentBean is found; a null data list counts as having no comments.
     */
    private boolean hasComments(BookDetailAdapter adapter) {
        if (adapter.datas == null) return false;
        for (int i = 0; i < adapter.datas.size(); i++) {
            if (adapter.datas.get(i) instanceof CommentBean) {
                return true;
            }
        }
        return false;
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
    }

    /**
     * The insets listener is only registered on Lollipop and later. It returns
     * v.onApplyWindowInsets so the view's default inset handling still runs.
     */
    private void initListeners() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    stableInsetTop = insets.getStableInsetTop();
                    return v.onApplyWindowInsets(insets);
                }
            });
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareBook();
            }
        });

        // Only status 0 triggers a local refresh; any other status leaves the page as it is.
        bottomContainer.setPayResultListener(new PayResultListener() {
            @Override
            public void onPayResult(String orderId, String tn, int status) {
                if (status == 0) {
                    if (status == 0) {
                        refreshAfterPurchase();
                    }
                }
            }
        });
    }


    /**
     * Alpha ramps linearly over the first 80dp of scroll. Example: if dp2px gives 240px, an offset
     * of -120 yields alpha 0.5, and anything from 240 upward yields 1. Above 0.9 the status bar
     * switches to the dark style, otherwise to the light style.
     */
    private void initScrollListener() {
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private void updateTopBarAlpha() {
                int threshold = AppEnvironment.dp2px(80f);
                if (Math.abs(scrollOffset) < threshold) {
                    float alpha = Math.abs(scrollOffset) * 1f / threshold;
                    llWhiteTopBar.setAlpha(alpha);
                } else {
                    llWhiteTopBar.setAlpha(1);
                }

                if (llWhiteTopBar.getAlpha() > 0.9f) {
                    StatusBarManager.getInstance().setDarkStatusBar(getActivity());
                } else {
                    StatusBarManager.getInstance().setLightStatusBar(getActivity());
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reaching the top zeroes the offset, which clears any drift left from summing dy
                // values.
                if (!recyclerView.canScrollVertically(-1)) {// 回滚到最顶部时
                    scrollOffset = 0;
                    updateTopBarAlpha();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset -= dy;
                updateTopBarAlpha();
            }
        });
    }

    @Override
    protected void onCommentRefresh() {
        onUpdateComment();
    }

    /**
     * Scrolls to the top, then fetches again without the loading view.
     */
    @Override
    protected void onLoginStateChanged() {
        recycler.scrollToPosition(0);
        reloadData();
    }


    @Override
    protected void onPageProgressUpdate(String id) {
        super.onPageProgressUpdate(id);
        // Progress updates for other books are ignored; for this book only the bottom bar is
        // fetched again.
        if (!TextUtils.equals(bookId, id)) return;
        refreshBottomBar();
    }

    @Override
    protected void onPaySuccess(Intent intent) {
        super.onPaySuccess(intent);
        // Payment results for other book ids are ignored.
        if (!TextUtils.equals(intent.getStringExtra("id"), bookId)) {
            return;
        }
        refreshAfterPurchase();
    }

    @Override
    protected void onDestroy() {
        loads.clear();
        super.onDestroy();
    }

    /**
     * With holder true, it first finishes any earlier load view, replaces the recycler with a new
     * one and hides the bottom bar. Retry reuses that view and calls loadData(false), so no second
     * replacement happens. On completion it stops the refresh spinner and binds only if both
     * responses arrived. Otherwise it shows the failed state, but only when a load view exists, so
     * a failed pull-refresh keeps the current page.
     */
    private void loadData(boolean holder) {  // holder: show the loading view while fetching
        if (holder) {
            if (loadViewHolder != null) {
                loadViewHolder.finishLoad();
                loadViewHolder = null;
            }
            loadViewHolder = replaceLoad(recycler);
            bottomContainer.setVisibility(View.GONE);
            loadViewHolder.setRetryListener(new LoadViewHolder.RetryListener() {
                @Override
                public void onRetry() {
                    loadViewHolder.showLoading();
                    loadData(false);
                }
            });
            loadViewHolder.showLoading();
        }
        Observable.merge(detailObservable, commentObservable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {

            // Filled in whichever order the two sources emit; the merge does not fix their order.
            BookDetailResponse detail;
            BookCommentResponse comment;

            @Override
            public void onSubscribe(Disposable d) {
                loads.add(d);
            }

            @Override
            public void onNext(Object data) {
                if (data instanceof BookDetailResponse) {
                    detail = (BookDetailResponse) data;
                } else if (data instanceof BookCommentResponse) {
                    comment = (BookCommentResponse) data;
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only printed; the wrapped requests complete rather than error on
                // failure, so onComplete handles the failure.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                if (refreshHelper != null) {
                    refreshHelper.setRefreshing(false);
                }
                if (detail != null && comment != null) {
                    if (loadViewHolder != null) {
                        loadViewHolder.finishLoad();
                        loadViewHolder = null;
                    }
                    bottomContainer.setVisibility(View.VISIBLE);
                    bindData(detail, comment);
                } else {
                    if (loadViewHolder != null) {
                        loadViewHolder.showFailed(0);
                    }
                }
            }
        });
    }

    /**
     * Same merge as loadData but with no load view and no spinner handling. A partial result is
     * ignored, which keeps the current page.
     */
    public void reloadData() {
        Observable.merge(detailObservable, commentObservable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {

            BookDetailResponse detail;
            BookCommentResponse comment;

            @Override
            public void onSubscribe(Disposable d) {
                loads.add(d);
            }

            @Override
            public void onNext(Object data) {
                if (data instanceof BookDetailResponse) {
                    detail = (BookDetailResponse) data;
                } else if (data instanceof BookCommentResponse) {
                    comment = (BookCommentResponse) data;
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                if (detail != null && comment != null) {
                    bindData(detail, comment);
                }
            }
        });
    }

    /**
     * Marks the book as bought locally and rebinds from the saved responses. It needs an earlier
     * bindData, since detailResponse is null until then.
     */
    private void refreshAfterPurchase() {
        detailResponse.getBook().setBuy(true);
        bindData(detailResponse, commentResponse);
    }

    /**
     * Fetches the detail again but updates only the bottom bar; code 10010 shows the error view as
     * on the first load.
     */
    private void refreshBottomBar() {
        new BookDetailRequest(new BaseLoadCallback<BookDetailResponse>() {

            @Override
            public void onSuccess(BookDetailResponse response) {
                bottomContainer.setData(response.getBook());
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(String error, int code) {
                super.onError(error, code);
                switch (code) {
                    case 10010:
                        showErrorView();
                        break;
                }
            }

        }).exe(bookId);
    }

    @Override
    public void onPositionSelected(int position) {
        // The jump is not added up through dy, so the offset starts from 0 again.
        scrollOffset = 0;
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * Finds the first CommentTitleBean. Index 0 doubles as "not found", which works because the
     * book item always occupies position 0.
     */
    private void scrollToCommentTitle() {
        int commentTitlePosition = 0;
        for (int i = 0; i < adapter.getDataSize(); i++) {
            if (adapter.getData(i) instanceof CommentTitleBean) {
                commentTitlePosition = i;
                break;
            }
        }
        if (commentTitlePosition != 0)
            recycler.scrollToPosition(commentTitlePosition);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_detail_activity_detail);
        ButterKnife.bind(this);
        // bookId is parsed and the layout manager is set before loadData, because the requests
        // read the id and bindData attaches the adapter.
        parseIntent();
        initScrollListener();
        initView();
        initListeners();
        loadData(true);
    }


    /**
     * The local bookId shadows the field and holds the product id. Nothing is sent when the flag
     * is false or the id is empty. On success the broadcast carries the activity's book field as
     * it stands at that moment.
     */
    private void addBookshelfIfNeeded(BookDetailResponse response) {
        boolean addBookShelf;
        String bookId;
        if (response == null || response.getBook() == null) {
            addBookShelf = false;
            bookId = "";
        } else {
            BookBean book = response.getBook();
            addBookShelf = response.getBook().isAdd_bookshelf();
            bookId = book.getProduct_id();
        }
        if (!addBookShelf || TextUtils.isEmpty(bookId)) {
            return;
        }
        new BookShelfDetailRequest(new BaseLoadCallback<Void>() {
            @Override
            public void onSuccess(Void response) {
                AppUtils.broadcastRecommendCancel(getActivity(), book);
            }
        }).exe(bookId);
    }

    /**
     * This activity answers Refreshable.refresh by opening the share flow.
     */
    @Override
    public void refresh() {
        shareBook();
    }

    /**
     * seniorId is not used; the first comment page is reloaded.
     */
    @Override
    public void onReloadComments(int seniorId) {
        loadLatestComments();
    }

    /**
     * Requests the next page after the last shown comment's sort number and tags the request with
     * this activity.
     */
    @Override
    public void onLoadMore(PagedLoadMoreListener callback) {
        new CommentListRequest(callback).setTag(this).exe(bookId,getLastCommentSortNumber(adapter));
    }

    @Override
    public void onLoadMoreSuccess(BookCommentResponse res, LoadMoreInfo info) {
        // The footer is checked before the page is appended, so hasComments reflects the comments
        // already shown.
        updateLoadMoreFooter(res);
        adapter.addData(res.getComment_list(), true);
    }

    /**
     * Paging ends on a null response, a missing or empty list, or has_more set to false.
     */
    private boolean isNoMoreComments(BookCommentResponse res) {// 上一页返回的is_has_more为false;
        return res == null || res.getComment_list() == null || res.getComment_list().size() == 0 || !res.isHas_more();
    }

    /**
     * Acts only when paging has ended. If comments are shown, the footer shows an end image sized
     * 61 by 12.6dp; otherwise it shows a wrap-content text label with no background. Then it calls
     * setState(2). While more pages remain, the footer is left untouched.
     */
    private void updateLoadMoreFooter(BookCommentResponse res) {
        if (isNoMoreComments(res)) {

            TextView noMore = footerLoadMore.itemView.findViewById(R.id.tv_no_more);
            if (noMore != null) {
                if (hasComments(adapter)) {
                    ViewGroup.LayoutParams layoutParams = noMore.getLayoutParams();
                    layoutParams.width = AppEnvironment.dp2px(61f);
                    layoutParams.height = AppEnvironment.dp2px(12.6f);
                    noMore.setText("");
                    noMore.setBackgroundResource(R.mipmap.module_biz_end_words);
                } else {
                    ViewGroup.LayoutParams layoutParams = noMore.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    noMore.setText("\u6682\u65e0\u8bc4\u8bba");
                    noMore.setBackgroundDrawable(null);
                }
            }
            footerLoadMore.setState(2);
        }
    }

    private void showErrorView() {
        // A ViewStub can be inflated only once, so later calls return once it has left its parent.
        if (viewStub.getParent() == null) return;
        View errorView = viewStub.inflate();
        View ivBack = errorView.findViewById(R.id.iv_top_bar_back);
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) ivBack.getLayoutParams();
        // Pushes the back button below the status bar by the stable inset.
        marginParams.topMargin = stableInsetTop;
        ivBack.requestLayout();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Consuming every touch keeps touches from reaching the views under the error view.
        errorView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Pull-to-refresh fetches again without the loading view; loadData's onComplete stops the
     * spinner.
     */
    @Override
    public void onRefresh() {
        loadData(false);
    }

    @Override
    public void onUpdateComment() {
        loadLatestComments();
    }
}
