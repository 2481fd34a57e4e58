/*
 * Shows the user's bookshelf as an editable paged list of BookBean items. Once every page is
 * loaded, a trailing String marker is added after the books. loadFinished is recomputed from each
 * page by updateLoadFinished, and it decides both the footer state and whether the marker is
 * appended. A footer click either loads the next page through the ShelfLoadMore footer or, once
 * finished, calls onPrimaryAction on the host activity if that activity implements
 * HomeActionListener. Pages arrive in onLoadMoreSuccess, where they are inserted before the marker
 * and also trigger onPrimaryAction.
 */
package com.bravanix.home.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.color.ActivityHelper;
import cn.com.jalvimex.biz.core.model.harvest.BookBean;
import cn.com.jalvimex.biz.core.network.compatible.ApiRegistry;

import com.bravanix.home.callbacks.HomeActionListener;
import com.bravanix.home.network.BookShelfListRequest;
import com.bravanix.home.widget.ShelfLoadMore;
import com.bravanix.widget.adapter.MyBookEnableEditAdapter;
import com.bravanix.widget.bean.MyBookShelfBean;
import com.selrovel.core.load.LoadMoreListener;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.LoadMoreInfo;

import java.util.ArrayList;
import java.util.List;

public class HomeBookEditAdapter extends MyBookEnableEditAdapter implements LoadMoreListener<MyBookShelfBean> {

    final private ShelfLoadMore<MyBookShelfBean> shelfLoadMore;

    /**
     * Set by updateLoadFinished for each page and read by onFooterClicked to choose between
     * loading and the primary action.
     */
    boolean loadFinished = false;
    private View recyclerView;

    public HomeBookEditAdapter(MyBookShelfBean list, RecyclerView recyclerView) {
        super(list.getBooks());
        shelfLoadMore = new ShelfLoadMore<>(recyclerView, this);
        this.recyclerView = recyclerView;
        setFooterLoadMore(shelfLoadMore.footerView);

        if (updateLoadFinished(list)) {
            shelfLoadMore.setState(2);
            addGoSelectIfAbsent();
        }
    }

    // appends the "go_select" marker item once the shelf is fully loaded
    private void addGoSelectIfAbsent() {
        if (!hasGoSelect()) {
            // An empty list gets no marker, so the marker is never the only entry.
            if (datas != null && !datas.isEmpty()) {
                List list = new ArrayList();
                list.add("go_select");
                addData(list, true);
            }
        }
    }

    private int indexOfGoSelect() {
        // Any String entry counts as the marker, and the first one found is returned.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i) instanceof String) {
                return i;
            }
        }
        return -1;
    }

    private boolean hasGoSelect() {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i) instanceof String) {
                return true;
            }
        }
        return false;
    }

    private boolean updateLoadFinished(MyBookShelfBean data) {
        // Example: a page of 20 books with has_more true gives false. A null or empty page gives
        // true whatever has_more says.
        loadFinished = data == null || data.getBooks() == null || data.getBooks().size() == 0 || !data.isHas_more();
        return loadFinished;
    }

    @Nullable
    protected String getLastSortNumber() {
        String sort_num = null;
        int size = getDataSize();
        if (size > 0) {
            // Walks back past the marker, so the cursor is the sort number of the last BookBean;
            // it is null when no book is loaded.
            for (int i = size - 1; i >= 0; i--) {
                Object o = getData(i);
                if (o instanceof BookBean) {
                    sort_num = ((BookBean) o).getSort_number();
                    break;
                }
            }
        }
        return sort_num;
    }

    public void cancelLoadMore() {
        ApiRegistry.getInstance().unregister(this);
    }


    public void onFooterClicked() {
        if (!loadFinished) {
            // State 1 is set before the request starts. The double cast passes the footer in as
            // the listener that receives the page.
            shelfLoadMore.setState(1);
            onLoadMore((PagedLoadMoreListener<MyBookShelfBean>) (PagedLoadMoreListener) shelfLoadMore);
        } else {
            if (ActivityHelper.getActivity(recyclerView.getContext()) instanceof HomeActionListener) {
                ((HomeActionListener) ActivityHelper.getActivity(recyclerView.getContext())).onPrimaryAction();
            }
        }
    }

    @Override
    public void onLoadMoreSuccess(MyBookShelfBean data, LoadMoreInfo loadMoreInfo) {
        if (updateLoadFinished(data)) {
            loadMoreInfo.setState(2);
        }
        // new books go in front of the "go_select" marker if it is present
        int index = indexOfGoSelect();
        // Example: with 2 header rows, 10 books and the marker at index 10, 5 new books go to data
        // indexes 10 to 14. Adapter positions 12 to 16 are announced, and the marker moves to
        // index 15.
        if (index != -1) {
            datas.addAll(index, data.getBooks());
            notifyItemRangeInserted(index + getHeaderCount(), data.getBooks().size());
        } else {
            addData(data.getBooks(), true);
        }
        if (updateLoadFinished(data)) {
            addGoSelectIfAbsent();
        }
        // Runs after every loaded page, not only after the last one.
        if (ActivityHelper.getActivity(recyclerView.getContext()) instanceof HomeActionListener) {
            ((HomeActionListener) ActivityHelper.getActivity(recyclerView.getContext())).onPrimaryAction();
        }
    }

    public void refreshData(MyBookShelfBean data) {
        cancelLoadMore();
        shelfLoadMore.setState(updateLoadFinished(data) ? 2 : 0);
        setData(data.getBooks());
        // The marker check runs on whatever setData left in the list, so a finished refresh ends
        // with one marker.
        if (updateLoadFinished(data)) {
            addGoSelectIfAbsent();
        }
    }

    @Override
    public void onLoadMore(PagedLoadMoreListener<MyBookShelfBean> pagedLoadMoreListener) {
        // The shelf request takes only the cursor, with no channel id.
        new BookShelfListRequest(pagedLoadMoreListener)
                .setTag(this)
                .exe(getLastSortNumber());
    }
}
