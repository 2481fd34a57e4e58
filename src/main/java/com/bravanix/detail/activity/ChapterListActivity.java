/*
 * Shows a book's chapter list. The book id and book object come from the launching intent, a
 * ChapterListRequest fetches the chapters for that id, and ChapterAdapter shows them in a
 * RecyclerView with a copy of the first chapter added at the top as an atlas entry. The first load
 * runs behind a loading view placed over the list. Later reloads, started by the superclass's
 * page-progress and payment broadcasts, run without that view and only when the broadcast id
 * matches this book. Tapping a row opens the reader at that chapter, and the added top entry opens
 * with the atlas flag set.
 */
package com.bravanix.detail.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.callbacks.MarkerCallback;
import cn.com.jalvimex.biz.core.color.JsonUtils;
import cn.com.jalvimex.biz.core.model.harvest.BookBean;
import cn.com.jalvimex.biz.core.model.harvest.ChapterBean;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.LoadViewHolder;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.HarvestTopBarHolder;

import cn.torvavel.android.statusbar.StatusBarManager;

import com.bravanix.detail.R;
import com.bravanix.detail.R2;
import com.bravanix.detail.adapter.ChapterAdapter;
import com.bravanix.detail.bean.BookChapterResponse;
import com.bravanix.detail.request.ChapterListRequest;
import com.bravanix.detail.utils.ReaderNavigator;
import com.selrovel.core.recycleView.listener.ItemClickListener;
import com.selrovel.core.ui.divider.ListSpaceDivider;

public class ChapterListActivity extends ReceiveStateSuperActivity implements ItemClickListener, MarkerCallback {

    @BindView(R2.id.recycler)
    RecyclerView recycler;

    /**
     * Book id sent with every chapter request and compared with broadcast ids. readUri runs after
     * readBundle, so a non-empty 'id' query in the intent URI replaces the 'id' extra.
     */
    private String bookId;
    private ChapterAdapter adapter;
    /**
     * Book passed to the reader when a row is clicked. It is set only from the serializable 'data'
     * extra, so it stays null when that extra is absent.
     */
    private BookBean book;
    // 章节加载
    private LoadViewHolder loadViewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_detail_activity_chapter_list);
        ButterKnife.bind(this);
        StatusBarManager.getInstance().apply(this);

        // The intent must be parsed before the first load, because the load sends bookId.
        parseIntent();

        // The layout manager and divider are set up before showChapters attaches an adapter.
        initView();

        loadChaptersWithLoading();
    }

    /**
     * Builds or refreshes the list. The first call creates the adapter and registers this activity
     * as the click listener; later calls hand the whole response to updateChapters and redraw.
     * Example: a response with chapters A, B, C is shown as A (atlas), A, B, C.
     */
    private void showChapters(BookChapterResponse response) {
        if (response != null && response.getChapter_list() != null && !response.getChapter_list().isEmpty()) {
            // 复制第一章插入列表头部，标记为画册项
            ChapterBean chapterBean = JsonUtils.convert(response.getChapter_list().get(0), ChapterBean.class);
            // The atlas flag and the unlocked state are set on the converted object, which is then
            // inserted at index 0, above the real first chapter.
            chapterBean.setClient_atlas(true);
            chapterBean.setLock(false);
            response.getChapter_list().add(0, chapterBean);
        }

        if (adapter == null) {
            adapter = new ChapterAdapter(response.getChapter_list());
            recycler.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        } else {
            adapter.updateChapters(response);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Reads the bundle first and the URI second. A non-empty URI id therefore wins over the extra,
     * and an empty value on either side leaves the earlier id in place.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        Uri data = intent.getData();
        readBundle(intent.getExtras());
        readUri(data);

    }

    private void readBundle(Bundle bundle) {
        if (bundle != null) {
            String id = bundle.getString("id");
            if (!TextUtils.isEmpty(id)) {
                bookId = id;
            }
            BookBean bookBean = (BookBean) bundle.getSerializable("data");
            if (bookBean != null) {
                book = bookBean;
            }
        }
    }

    private void readUri(Uri data) {
        if (data != null) {
            String id = data.getQueryParameter("id");
            if (!TextUtils.isEmpty(id)) {
                bookId = id;
            }
        }
    }

    /**
     * First load. Any loading view still held is finished and dropped, then a new one replaces the
     * RecyclerView and is bound to the request. The field is cleared on success, so the next call
     * here finds no holder to finish.
     */
    private void loadChaptersWithLoading() {
        if (loadViewHolder != null) {
            loadViewHolder.finishLoad();
            loadViewHolder = null;
        }
        ChapterListRequest request = new ChapterListRequest(new BaseLoadCallback<BookChapterResponse>() {
            @Override
            public void onSuccess(BookChapterResponse response) {
                showChapters(response);
                loadViewHolder = null;
            }

            @Override
            public void onError(String message, int code) {
                // Error handling is left entirely to the base callback.
                super.onError(message, code);
            }
        });
        loadViewHolder = replaceLoad(recycler);
        request.bindLoadViewHolder(loadViewHolder).exe(bookId);
    }

    /**
     * Reload used after broadcasts. It takes the same request and display path, but no loading
     * view replaces the list, so the current chapters stay visible until the new ones arrive.
     */
    private void loadChapters() {
        ChapterListRequest request = new ChapterListRequest(new BaseLoadCallback<BookChapterResponse>() {
            @Override
            public void onSuccess(BookChapterResponse response) {
                showChapters(response);
                loadViewHolder = null;
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
            }
        });
        request.exe(bookId);
    }

    private void initView() {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.addItemDecoration(new ListSpaceDivider(0.5, R.color._efefef, 20.0F, true, true));
    }

    @Override
    protected View onCreateTopBar(ViewGroup root) {
        // The top bar title is the literal '目录'.
        return new HarvestTopBarHolder(root, this, "目录").getView();
    }

    @Override
    protected void onPageProgressUpdate(String bookId) {
        super.onPageProgressUpdate(bookId);
        // Reloads only for this book. TextUtils.equals also counts two nulls as equal, so a
        // broadcast with no id matches when bookId was never set.
        if (TextUtils.equals(this.bookId, bookId)) {
            loadChapters();
        }
    }

    @Override
    protected void onPaySuccess(Intent intent) {
        super.onPaySuccess(intent);
        // The payment broadcast carries the book id in its 'id' extra, and only a match with this
        // book triggers a reload.
        String id = intent.getStringExtra("id");

        if (TextUtils.equals(id, bookId)) {
            loadChapters();
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        // Positions include the added atlas item. Position 0 opens the first chapter with the
        // atlas flag, and position 1 opens the same chapter normally.
        ChapterBean chapter = adapter.getData(position);
        if(chapter.isClient_atlas()){
            ReaderNavigator.openChapterWithAtlasFlag(v.getContext(), book, chapter.getChapter_id(), true);
        }else{
            ReaderNavigator.openChapter(v.getContext(), book, chapter.getChapter_id());
        }
    }
}
