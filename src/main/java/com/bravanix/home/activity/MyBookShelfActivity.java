/*
 * Shows the user's book shelf as a three-column grid and lets them switch into an edit mode where
 * books are checked and then deleted. Loading runs from loadBooks through BookShelfListRequest to
 * showBooks. The first result builds the adapter and its pull-to-refresh header, and later results
 * refresh that same adapter in place. The mode field is shared by showBooks, the click handlers
 * and isSwipeEnabled, while selection is kept in each BookBean's clientChecked flag inside
 * adapter.datas. Deleting asks for confirmation, shows the fl_loading overlay, sends the
 * comma-joined product ids, then trims the list and broadcasts each removal.
 */
package com.bravanix.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.model.harvest.BookBean;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.LoadViewHolder;
import cn.com.jalvimex.biz.core.refresh.OnRefreshListener;
import cn.com.jalvimex.biz.core.refresh.RefreshHelper;
import cn.com.jalvimex.biz.core.ui.dialog.ZBDialog;

import com.core.network.api.ApiRequest;
import com.bravanix.home.R;
import com.bravanix.home.R2;
import com.bravanix.home.adapter.HomeBookEditAdapter;
import com.bravanix.home.callbacks.HomeActionListener;
import com.bravanix.home.network.BookShelfDeleteRequest;
import com.bravanix.home.network.BookShelfListRequest;
import com.bravanix.home.widget.MyBookEmptyPageHolder;
import com.bravanix.widget.bean.MyBookShelfBean;
import com.bravanix.widget.listener.SwipeCheckListener;
import com.bravanix.widget.util.AppUtils;
import com.bravanix.widget.util.ItemClickUtils;
import com.selrovel.core.recycleView.listener.ItemClickListener;
import com.selrovel.core.ui.divider.GridSpaceDivider;

import java.util.ArrayList;
import java.util.List;

import cn.torvavel.android.statusbar.StatusBarManager;

public class MyBookShelfActivity extends SyncStatusActivity implements ItemClickListener, SwipeCheckListener, OnRefreshListener, HomeActionListener {

    /**
     * The two values of mode: in normal mode a tap opens a book, and in edit mode a tap toggles
     * its check flag and swiping is enabled.
     */
    public static final int MODE_NORMAL = 0x01;
    public static final int MODE_EDIT = 0x02;

    @BindView(R2.id.iv_back)
    ImageView ivBack;

    @BindView(R2.id.tv_cancel)
    TextView tvCancel;

    @BindView(R2.id.tv_manage)
    TextView tvManage;

    @BindView(R2.id.tv_delete)
    TextView tvDelete;

    @BindView(R2.id.recycler)
    RecyclerView recycler;

    private int mode = MODE_NORMAL;
    /**
     * Stays null until the first list response reaches showBooks; the delete, cancel and mode
     * helpers read adapter.datas directly.
     */
    private HomeBookEditAdapter adapter;
    private RefreshHelper refreshHelper;
    /**
     * Holds the full-screen loading view only for a load started with isShowLoading true; it is
     * null for a refresh and after a successful load.
     */
    private LoadViewHolder loadViewHolder;
    /**
     * The latest list request from loadBooks, kept so onRefresh can cancel it before starting
     * another; refreshBookShelf does not store its request here.
     */
    private ApiRequest request;

    /**
     * isShowLoading is true for the first load, which replaces the recycler with a loading view
     * and uses no shortest time. It is false for pull-to-refresh, which binds no loading view,
     * uses a shortest time of 1000 and stops the refresh spinner in onAfter.
     */
    private void loadBooks(boolean isShowLoading) {
        // Finishes any loading view left by an earlier load before a new one is created or the
        // field is cleared.
        if (loadViewHolder != null) {
            loadViewHolder.finishLoad();
            loadViewHolder = null;
        }
        // The assignment inside bindLoadViewHolder both records and binds the loading view:
        // replaceLoad(recycler) for the first load, or null for a refresh.
        request = new BookShelfListRequest(new BaseLoadCallback<MyBookShelfBean>() {
            @Override
            public void onSuccess(MyBookShelfBean harvestBean) {
                showBooks(harvestBean);
                loadViewHolder = null;
            }

            @Override
            public void onError(String msg, int type) {
                // The inherited error handling runs only for a refresh; when a loading page was
                // bound, this callback does nothing more.
                if (!isShowLoading) {
                    super.onError(msg, type);
                }
            }

            @Override
            public void onAfter() {
                // Only a refresh started the spinner, so only a refresh has to stop it, and it
                // runs whether the request succeeded or failed.
                if (!isShowLoading && refreshHelper != null) {
                    refreshHelper.setRefreshing(false);
                }
            }
        }).setShortestTime(isShowLoading ? 0 : 1000)
                .bindLoadViewHolder(loadViewHolder = isShowLoading ? replaceLoad(recycler) : null)
                .exe();
    }

    /**
     * Sets the header buttons from the current mode before the data is applied. In normal mode,
     * Manage appears only when the response has at least one book, so a null bean, a null list or
     * an empty list hides it.
     */
    private void showBooks(MyBookShelfBean myBookShelfBean) {
        if(mode == MODE_EDIT){
            tvDelete.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            tvManage.setVisibility(View.GONE);
        }else{
            tvDelete.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            if (myBookShelfBean != null && myBookShelfBean.getBooks() != null && !myBookShelfBean.getBooks().isEmpty()) {
                tvManage.setVisibility(View.VISIBLE);
            } else {
                tvManage.setVisibility(View.GONE);
            }
        }
        // On the first call this creates the adapter and a RefreshHelper whose item view becomes
        // the list header, then adds the empty-page view and this activity as the click listener.
        // Later calls refill the existing adapter.
        if (adapter == null) {
            adapter = new HomeBookEditAdapter(myBookShelfBean, recycler);
            refreshHelper = new RefreshHelper(recycler, this);
            adapter.setHeaderRefresh(refreshHelper.getItemView());
            recycler.setAdapter(adapter);
            adapter.setEmptyView(new MyBookEmptyPageHolder(recycler).rootView);
            adapter.setOnItemClickListener(this);
        } else {
            adapter.refreshData(myBookShelfBean);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set and the views bound before initView and bindListeners touch the
        // bound fields.
        setContentView(R.layout.module_home_activity_my_book);
        ButterKnife.bind(this);
        StatusBarManager.getInstance().apply(this);

        initView();
        bindListeners();

        // The first load shows the full-page loading view instead of the pull-to-refresh spinner.
        loadBooks(true);

    }

    /**
     * Called by SyncStatusActivity only when a broadcast has insert or delete set. A delete
     * returns early, so in practice only an insert reloads the shelf.
     */
    @Override
    protected void onBookShelfChanged(BookBean book, boolean insert, boolean delete) {
        super.onBookShelfChanged(book, insert, delete);
        if (delete) return;
        refreshBookShelf();
    }

    /**
     * Reloads the shelf with no loading view and no shortest time. The request is not stored in
     * request, so onRefresh cannot cancel it.
     */
    private void refreshBookShelf() {
        new BookShelfListRequest(new BaseLoadCallback<MyBookShelfBean>() {
            @Override
            public void onSuccess(MyBookShelfBean harvestBean) {
                showBooks(harvestBean);
                loadViewHolder = null;
            }

            @Override
            public void onError(String msg, int type) {
                super.onError(msg, type);
            }
        }).exe();
    }

    private void bindListeners() {

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The handler toggles in both directions, but updateManageMode hides tvManage in edit
        // mode, so a visible Manage button normally switches into edit mode.
        tvManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode == MODE_EDIT) {
                    mode = MODE_NORMAL;
                } else {
                    mode = MODE_EDIT;
                }
                // The delete label is recomputed from the current check flags before the edit
                // controls appear.
                updateDeleteButton();
                updateManageMode();
            }
        });

        // Clears every check flag and returns to normal mode. The delete label keeps its old count
        // until updateDeleteButton runs again on the next Manage click.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(adapter == null) return;
                for (Object bean : adapter.datas) {
                    if (bean instanceof BookBean) {
                        ((BookBean) bean).clientChecked = false;
                    }
                }
                adapter.notifyDataSetChanged();
                mode = MODE_NORMAL;
                updateManageMode();

            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // With nothing checked, the tap does nothing and no dialog opens.
                if (hasNoCheckedBooks()) return;
                final ZBDialog dialog = new ZBDialog(getActivity());
                dialog.bind(new ZBDialog.DialogBuilder()
                        .setTitle("确定删除?")
                        .setMessage("删除后无法还原")
                        .setGravity(Gravity.CENTER_HORIZONTAL)
                        .setRightText("确认")
                        .setListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // On confirm, the dialog is dismissed and the loading overlay is
                                // shown before the delete request starts; the response handlers
                                // hide it again.
                                dialog.dismiss();
                                onSecondaryAction();
                                deleteCheckedBooks(view.getContext());
                            }
                        }));
                dialog.show();
            }
        });

    }

    /**
     * Collects the checked BookBeans in their display order; String entries in the list are
     * skipped.
     */
    private void deleteCheckedBooks(Context context) {
        List<BookBean> books = new ArrayList<>();
        for (Object bean : adapter.datas) {
            if (bean instanceof BookBean && ((BookBean) bean).clientChecked) {
                books.add((BookBean) bean);
            }
        }

        deleteBooks(books);
    }

    private void deleteBooks(final List<BookBean> books) {
        // For example, checked books with product ids 11 and 12 are sent as "11,12".
        String productIds = joinProductIds(books);
        new BookShelfDeleteRequest(new BaseLoadCallback<MyBookShelfBean>() {

            // On failure the overlay is hidden, but the mode and check flags stay as they were, so
            // the same selection can be deleted again.
            @Override
            public void onError(String msg, int type) {
                super.onError(msg, type);
                onPrimaryAction();

            }

            @Override
            public void onSuccess(MyBookShelfBean harvestBean) {
                // On success the screen returns to normal mode first, and then the deleted books
                // are removed from the adapter's list by equality.
                mode = MODE_NORMAL;
                updateManageMode();

                adapter.datas.removeAll(books);
                // When the only entry left is a String, the "go_select" entry is removed by
                // equality; any other lone string stays in the list.
                if(adapter.datas.size() == 1 && adapter.datas.get(0) instanceof String ){
                    adapter.datas.remove("go_select");

                }
                adapter.notifyDataSetChanged();
                onBooksDeleted(books);
                // With fewer than 8 entries left, the adapter's onFooterClicked is called and this
                // branch leaves the overlay as it is. Otherwise the overlay is hidden here.
                if(adapter.datas.size() < 8){
                    adapter.onFooterClicked();
                }else{
                    onPrimaryAction();

                }

            }
        }).exe(productIds);
    }

    /**
     * Returns true when no BookBean in adapter.datas has clientChecked set.
     */
    private boolean hasNoCheckedBooks() {
        List<BookBean> books = new ArrayList<>();
        for (Object bean : adapter.datas) {
            if (bean instanceof BookBean && ((BookBean) bean).clientChecked) {
                books.add((BookBean) bean);
            }
        }
        return books.isEmpty();
    }


    /**
     * Counts the checked books to set the delete label. With a count of 0 it shows the plain label
     * in color _818181; with 3 checked, for example, it appends " ( 3 )" and uses color _78303B.
     */
    private void updateDeleteButton() {

        int count = 0;
        for (Object bean : adapter.datas) {
            if (bean instanceof BookBean && ((BookBean) bean).clientChecked) {
                count++;
            }
        }
        if(count == 0){
            tvDelete.setText("删除");
            tvDelete.setTextColor(getResources().getColor(R.color._818181));
        } else {
            tvDelete.setText("删除 ( " + count + " )");
            tvDelete.setTextColor(getResources().getColor(R.color._78303B));

        }
    }

    /**
     * In edit mode the back arrow is hidden, so Cancel is the way out. The full notify makes every
     * item redraw for the new mode.
     */
    private void updateManageMode() {
        if (mode == MODE_NORMAL) {
            tvCancel.setVisibility(View.GONE);
            tvManage.setVisibility(View.VISIBLE);
            ivBack.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);
            tvManage.setVisibility(View.GONE);
            ivBack.setVisibility(View.GONE);

        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Joins the product ids with commas and no trailing separator; an empty list gives an empty
     * string.
     */
    private String joinProductIds(List<BookBean> books) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < books.size(); i++) {
            if(i > 0){
                builder.append(",");
            }
            builder.append(books.get(i).getProduct_id());
        }
        return builder.toString();
    }

    /**
     * Sends one removal broadcast per deleted book.
     */
    private void onBooksDeleted(List<BookBean> books) {
        for (BookBean book : books) {
            AppUtils.broadcastBookRemoved(getBaseContext(), book);
        }
    }


    private void initView() {
        // The grid has three columns, and the divider adds 32 of spacing with a translucent color.
        recycler.setLayoutManager(new GridLayoutManager(this, 3));

        recycler.addItemDecoration(new GridSpaceDivider(32, R.color.color_translucent, false, true));

        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // position is an index into the data. The changed item is notified at header count plus
        // position because the refresh header takes the first adapter slots; for example, one
        // header and position 0 give adapter item 1.
        if (mode == MODE_EDIT) {
            Object bean = adapter.getData(position);
            if (bean instanceof BookBean) {
                ((BookBean) bean).clientChecked = !((BookBean) bean).clientChecked;
                adapter.notifyItemChanged(adapter.getHeaderCount() + position);
            } else if (bean instanceof String) {

            }
            updateDeleteButton();

        } else {
            // In normal mode a BookBean opens its detail page and is passed to AppUtils.saveBook,
            // while a String entry goes to the e-book store path.
            Object bean = adapter.getData(position);
            if (bean instanceof BookBean) {
                ItemClickUtils.openBookDetail(itemView.getContext(), (BookBean) bean);
                AppUtils.saveBook((BookBean) bean);
            } else if (bean instanceof String) {
                Nav.forContext(itemView.getContext()).toPath("/eBook/EBookStoreActivity");
            }

        }
    }


    /**
     * Swiping is reported as enabled only in edit mode.
     */
    @Override
    public boolean isSwipeEnabled() {
        return mode == MODE_EDIT;
    }

    @Override
    public void onRefresh() {
        // Cancels the request still in flight so two list responses cannot both reach showBooks,
        // then reloads in refresh mode.
        if (request != null) {
            request.cancel();
        }
        loadBooks(false);

    }

    /**
     * onPrimaryAction hides the fl_loading overlay and onSecondaryAction shows it; deletion shows
     * it before the request and hides it on failure or on the branch with 8 or more entries.
     */
    @Override
    public void onPrimaryAction() {
        findViewById(R.id.fl_loading).setVisibility(View.GONE);

    }

    @Override
    public void onSecondaryAction() {
        findViewById(R.id.fl_loading).setVisibility(View.VISIBLE);

    }
}
