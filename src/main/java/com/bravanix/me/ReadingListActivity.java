/*
 * Shows the reading history stored by ReadBookDao and lets the user delete entries. Data is
 * reloaded on every onResume. The first pass builds the adapter; later passes swap its data. The
 * top bar's edit button enters edit mode, where selections update the delete count. A second tap
 * with books chosen asks for confirmation, then deletes them from the DAO and the adapter. Cancel
 * leaves edit mode and clears the selection. An empty list hides the RecyclerView and edit button
 * and shows the empty layout.
 */
package com.bravanix.me;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.ui.dialog.ZBDialog;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.ReadingListTopBarHolder;

import com.bravanix.me.adapter.ReadingRecordAdapter;
import com.bravanix.me.callback.ISelectedListener;
import com.selrovel.core.recycleView.listener.ItemClickListener;
import com.selrovel.core.ui.divider.ListSpaceDivider;
import com.selrovel.daily.db.bean.ReadBookBean;
import com.selrovel.daily.db.dao.ReadBookDao;

import java.util.ArrayList;
import java.util.List;

public class ReadingListActivity extends DailyActivity implements ISelectedListener {
    @BindView(R2.id.mine_base_recyler)
    RecyclerView baseRecyclerView;
    @BindView(R2.id.mine_empty_layout)
    LinearLayout emptyLayout;
    private ReadingListTopBarHolder readingListWhiteTopBarHolder;
    private ReadingRecordAdapter readingRecordAdapter;
    private List<ReadBookBean> bookList;
    /**
     * True while in edit mode. The edit button sets it; cancel and the confirm action reset it.
     */
    private boolean isEdit;

    /**
     * On confirm: leave edit mode, delete the chosen books from storage and then from the adapter,
     * and switch to the empty state if nothing is left.
     */
    private void deleteReadingRecordDialog() {
        final ZBDialog dialog = new ZBDialog(this);
        dialog.bind(new ZBDialog.DialogBuilder()
                .setTitle(getString(R.string.dialog_confirm_delete))
                .setMessage(getString(R.string.dialog_confirm_delete_info))
                .setRightText(getString(R.string.dialog_confirm))
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        isEdit = false;
                        readingListWhiteTopBarHolder.showNormalMode();
                        readingRecordAdapter.setEdit(false);
                        // Each chosen book is deleted from storage by product id. The adapter's
                        // own list is trimmed afterwards by removeChoosedBookList.
                        for (int i = 0; i < readingRecordAdapter.getChoosedBookList().size(); i++) {
                            ReadBookDao.getInstance().deleteByProductId(
                                    readingRecordAdapter.getChoosedBookList().get(i).getProduct_id());
                        }
                        readingRecordAdapter.removeChoosedBookList();
                        readingRecordAdapter.notifyDataSetChanged();
                        // Same empty state that initData shows, so deleting the last record
                        // matches opening with none.
                        if (readingRecordAdapter.getData().size() == 0) {
                            baseRecyclerView.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                            readingListWhiteTopBarHolder.getEditButton().setVisibility(View.INVISIBLE);
                        }
                        dialog.dismiss();
                    }
                }));
        dialog.show();
    }

    private void initData() {
        // A null or empty result becomes a new ArrayList, so the adapter always gets a non-null
        // list.
        bookList = ReadBookDao.getInstance().loadAllBooks();
        if (null == bookList || bookList.size() == 0) {
            bookList = new ArrayList<>();
            baseRecyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            readingListWhiteTopBarHolder.getEditButton().setVisibility(View.INVISIBLE);
        } else {
            baseRecyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            readingListWhiteTopBarHolder.getEditButton().setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        // The adapter and divider are set up only once. A later onResume would otherwise add
        // another item decoration each time.
        if (readingRecordAdapter == null) {
            baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            baseRecyclerView.addItemDecoration(new ListSpaceDivider(0.5, R.color._ffffff, 20, 20,
                    true, false, true));
            readingRecordAdapter = new ReadingRecordAdapter(bookList);
            baseRecyclerView.setAdapter(readingRecordAdapter);
            readingRecordAdapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    // The tapped book goes to updateBook before its url is opened.
                    ReadBookDao.getInstance().updateBook(bookList.get(position));
                    Nav.forContext(itemView.getContext()).toPath(bookList.get(position).getUrl());
                }
            });
        } else {
            readingRecordAdapter.setData(bookList);
            readingRecordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_baserecyler_activity);
        // Only binds views. Loading happens in onResume, which runs after onCreate and again on
        // every return to this screen.
        ButterKnife.bind(this);
    }

    @Override
    protected View onCreateTopBar(ViewGroup parent) {
        // initData in onResume uses this holder, so it must be set here first.
        readingListWhiteTopBarHolder = new ReadingListTopBarHolder(parent, this, getString(R.string.mine_readingrecords));
        readingListWhiteTopBarHolder.setDividerVisible(false);
        readingListWhiteTopBarHolder.showNormalMode();
        readingListWhiteTopBarHolder.getCancelText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isEdit = false;
                readingListWhiteTopBarHolder.showNormalMode();
                readingRecordAdapter.setEdit(false);
                // Clearing the chosen list and redrawing drops any ticks, so a later edit session
                // starts empty.
                readingRecordAdapter.getChoosedBookList().clear();
                readingRecordAdapter.notifyDataSetChanged();
            }
        });
        readingListWhiteTopBarHolder.getEditButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isEdit) {
                    isEdit = true;
                    readingListWhiteTopBarHolder.showEditMode();
                    // The selection listener is registered only on entering edit mode.
                    readingRecordAdapter.setSelectedListener(ReadingListActivity.this);
                    readingRecordAdapter.setEdit(true);
                    readingRecordAdapter.notifyDataSetChanged();
                } else {
                    // With nothing chosen the tap does nothing and edit mode stays on.
                    if (readingRecordAdapter.getChoosedBookList().size() > 0) {
                        deleteReadingRecordDialog();
                    }
                }
            }
        });
        return readingListWhiteTopBarHolder.getView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
        initView();
    }

    @Override
    public void setSelected(View view, int position) {
        // Outside edit mode the count is not updated.
        if (isEdit) {
            readingListWhiteTopBarHolder.setDeleteCount(readingRecordAdapter.getChoosedBookList().size());
        }
    }
}
