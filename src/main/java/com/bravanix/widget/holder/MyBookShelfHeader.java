/*
 * Shows the user's shelf as a horizontal row of books and keeps it in step with later additions
 * and removals. setBookList builds a new MyBookAdapter from a book list, while updateBook edits
 * the current adapter data and pushes it through refreshData. Both apply the same size rule: no
 * books hides the "all" link; fewer than six appends a "go_select" entry; six or more shows the
 * link and uses a MyBookShelfLeftPull footer. Releasing that pull calls onPullRelease, which goes
 * to the same shelf page as the "all" link.
 */
package com.bravanix.widget.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.model.harvest.BookBean;
import cn.com.jalvimex.biz.core.nav.Nav;

import com.bravanix.widget.R;
import com.bravanix.widget.R2;
import com.bravanix.widget.adapter.MyBookAdapter;
import com.bravanix.widget.divider.NewsSpaceDivider;
import com.bravanix.widget.util.AppUtils;
import com.selrovel.core.recycleView.LayoutViewHolder;
import com.selrovel.core.recycleView.listener.ItemClickListener;
import com.selrovel.core.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 头部的书籍列表
 */
public class MyBookShelfHeader extends LayoutViewHolder implements MyBookShelfLeftPull.OnPullReleaseListener {

    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.ll_all)
    LinearLayout llAll;
    @BindView(R2.id.view_shadow_bg)
    View viewShadowBg;
    /**
     * Replaced on every setBookList call and null until the first one; updateBook checks it to
     * decide whether to build the list from scratch.
     */
    private MyBookAdapter adapter;
    /**
     * Set only when the list had six or more books, otherwise null after setBookList; updateBook
     * later enables, disables or creates it.
     */
    private MyBookShelfLeftPull leftPull;

    public MyBookShelfHeader(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_shelf);

        ButterKnife.bind(this, rootView);

        initListener();
    }

    private void initListener() {
        recycler.setLayoutManager(new LinearLayoutManager(rootView.getContext(), RecyclerView.HORIZONTAL, false));

        recycler.addItemDecoration(new NewsSpaceDivider(12, R.color.color_translucent, false));

        llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Nav.forContext(rootView.getContext())
                        .toPath("/harvest/book/shelf");
            }
        });

    }

    /**
     * Index 0 puts the most recently added book first in the row.
     */
    private void addToFront(List<Object> list, BookBean book) {
        list.add(0, book);
    }

    /**
     * Copies only BookBean entries whose product id differs from book's, so the "go_select" string
     * and any existing copy of the same book are dropped. For example, [b1, b2, "go_select"] with
     * book b2 gives [b1]. TextUtils.equals treats two null ids as equal.
     */
    private void copyExcludingBook(List<Object> source, List<Object> target, BookBean book) {
        for (int i = 0; i < source.size(); i++) {
            if (source.get(i) instanceof BookBean) {
                BookBean sBook = (BookBean) source.get(i);
                if (!TextUtils.equals(sBook.getProduct_id(), book.getProduct_id())) {
                    target.add(sBook);
                }
            }
        }
    }

    public void setBookList(List<BookBean> books) {

        // Null is treated as an empty shelf, which yields an adapter with no data that shows only
        // the empty view.
        if (books == null) {
            books = new ArrayList<>();
        }

        boolean pullAllow = false;

        List<Object> list = new ArrayList<>();

        if (books != null) {
            list.addAll(books);
        }


        // Size rule: 0 books shows only the empty view, 1 to 5 books get a trailing "go_select"
        // cell, and 6 or more show the "all" link and allow the pull footer. For example, 5 books
        // give 6 adapter items with the link hidden.
        if (list.size() == 0) {
            llAll.setVisibility(View.GONE);
        } else if (list.size() < 6) {
            list.add("go_select");
            llAll.setVisibility(View.GONE);
        } else {
            llAll.setVisibility(View.VISIBLE);
            pullAllow = true;
        }

        adapter = new MyBookAdapter(list);

        // recycler serves as the parent for layout params; the page's root becomes what the
        // adapter shows when it has no data.
        adapter.setEmptyView(new MyBookShelfEmptyPageHolder(recycler).rootView);


        // Reset so that a pull footer from an earlier, larger list is not reused by updateBook
        // after the list shrinks.
        leftPull = null;

        if (pullAllow) {

            leftPull = new MyBookShelfLeftPull(recycler, this);
            adapter.addFooterView(leftPull.getRootView());
        }

        recycler.setAdapter(adapter);


        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Object obj = adapter.getData(position);

                if (obj instanceof String) {
                    // The string cell counts books, not adapter items: with fewer than six books
                    // it opens the e-book store, otherwise the full shelf page.
                    if (countBooks(adapter) < 6) {
                        Nav.forContext(view.getContext())
                                .toPath("/eBook/EBookStoreActivity");
                    } else {
                        Nav.forContext(view.getContext())
                                .toPath("/harvest/book/shelf");
                    }
                } else if (obj instanceof BookBean) {

                    BookBean book = (BookBean) obj;

                    Nav.forContext(view.getContext())
                            .toUrl(book.getUrl());

                    // Opening a book also records it through AppUtils.saveBook.
                    AppUtils.saveBook(book);

                }

            }
        });

    }

    /**
     * Switches the shadow background between a fixed hex color when highlighted and white
     * otherwise.
     */
    public void setShadowHighlight(boolean highlight) {
        if (highlight) {
            viewShadowBg.setBackgroundColor(Color.parseColor("#f9f8f8"));
        } else {
            viewShadowBg.setBackgroundColor(Color.WHITE);
        }
    }

    public void setVisibleHeight(boolean visibility) {
        ViewGroup.LayoutParams lp = rootView.getLayoutParams();
        if (lp != null) {
            // Height 0 collapses the header without removing it. Nothing happens while rootView
            // has no layout params, for example before it has a parent.
            lp.height = visibility ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            rootView.setLayoutParams(lp);
        }

    }

    /**
     * Counts only BookBean entries in adapter.datas, so the "go_select" marker is never counted;
     * returns 0 when the adapter or its data list is null.
     */
    private int countBooks(MyBookAdapter adapter) {
        int count = 0;
        if (adapter != null) {
            List<?> datas = adapter.datas;

            if (datas != null) {
                for (Object obj : datas) {
                    if (obj instanceof BookBean) {
                        count++;
                    }
                }
            }
        }


        return count;
    }

    /**
     * The add and remove flags choose the edit, and remove wins when both are true. With neither
     * set, books stays empty and the shelf falls to the empty state.
     */
    public void updateBook(BookBean book, boolean add, boolean remove) {

        // Before the first setBookList there is no adapter to edit, so a one-book list, or an
        // empty list for a removal, goes through setBookList instead.
        if (adapter == null) {
            List<BookBean> list = new ArrayList<>();
            if (!remove) {
                list.add(book);
            }

            setBookList(list);
            return;
        }

        List<Object> datas = adapter.getData();
        List<Object> books = new ArrayList<>();
        // Both branches first drop any existing copy of book, so adding a book already on the
        // shelf moves it to the front instead of duplicating it. For example, [b1, b2] with add b2
        // gives [b2, b1].
        if (remove) {

            copyExcludingBook(datas, books, book);
        } else if (add) {
            copyExcludingBook(datas, books, book);
            addToFront(books, book);
        }
        if (books.size() == 0) {
            llAll.setVisibility(View.GONE);
            if (leftPull != null) {
                leftPull.setEnabled(false);
            }
        } else if (books.size() < 6) {
            books.add("go_select");
            llAll.setVisibility(View.GONE);
            if (leftPull != null) {
                leftPull.setEnabled(false);
            }
        } else {
            llAll.setVisibility(View.VISIBLE);
            if (leftPull != null) {
                leftPull.setEnabled(true);
            } else {
                leftPull = new MyBookShelfLeftPull(recycler, this);
                adapter.addFooterView(leftPull.getRootView());
            }
        }

        refreshData(books);

    }


    /**
     * Finds the first BookBean with the same product id, blanks its tag and redraws only that row,
     * then stops. It does nothing before setBookList has created an adapter.
     */
    public void clearRecommendTag(BookBean book) {
        LogUtils.d("devuser", "updateRecommendTag");
        if (adapter == null) return;
        for (int i = 0; i < adapter.datas.size(); i++) {
            if (adapter.getData(i) instanceof BookBean) {
                BookBean b = (BookBean) adapter.getData(i);

                if (TextUtils.equals(book.getProduct_id(), b.getProduct_id())) {
                    b.setTag("");
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    /**
     * Replaces the adapter's data with the rebuilt list and redraws every row.
     */
    private void refreshData(List<Object> books) {

        Log.e("devuser", "updateReal");
        adapter.setData(books);
        adapter.notifyDataSetChanged();


    }

    /**
     * MyBookShelfLeftPull calls this when a pull is released past its threshold.
     */
    @Override
    public void onPullRelease() {
        // 打开列表页
        Nav.forContext(rootView.getContext())
                .toPath("/harvest/book/shelf");
    }
}
