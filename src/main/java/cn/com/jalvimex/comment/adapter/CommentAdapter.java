/*
 * Shows a book's comments in a RecyclerView with a load-more footer. The constructor fills the
 * list from a first response, hot comments first and then regular ones. When the footer asks for
 * more, onLoadMore requests the next page using the product id and the last comment's sort number
 * as a cursor. onLoadMoreSuccess then appends that page's regular comments. resetComments replaces
 * the whole list, and the view types separate category rows from comment rows.
 */
package cn.com.jalvimex.comment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.com.jalvimex.biz.core.model.CommentBean;
import cn.com.jalvimex.biz.core.model.harvest.BookBean;
import cn.com.jalvimex.comment.R;
import cn.com.jalvimex.comment.api.CommentListRequest;
import cn.com.jalvimex.comment.holder.DetailCommentHolder;
import cn.com.jalvimex.comment.holder.NewsDetailCommentCategoryHolder;
import cn.com.jalvimex.comment.model.CommentResponse;
import cn.com.jalvimex.comment.model.NewsCommentCategoryBean;

import com.selrovel.core.load.LoadMoreListener;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.FooterLoadMore;
import com.selrovel.core.recycleView.LoadMoreInfo;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;
import com.selrovel.core.utils.AppEnvironment;

import java.util.ArrayList;

public class CommentAdapter extends BaseRecyclerAdapter implements LoadMoreListener<CommentResponse> {
    /**
     * The footer is built with this adapter as its listener, which is how footer load requests
     * reach onLoadMore.
     */
    private final FooterLoadMore<CommentResponse> footerLoadMore;
    private final static int TYPE_NEWS_CATEGORY = 1;
    /**
     * Derived from the category type, so the two values (1 and 2) stay distinct.
     */
    private final static int TYPE_COMMENT = TYPE_NEWS_CATEGORY + 1;
    /**
     * Taken from the parent view group and used to resolve the page name string passed to every
     * comment holder.
     */
    private Context context;
    protected BookBean book;

    public CommentAdapter(ViewGroup viewGroup, BookBean bookBean, CommentResponse commentResponse) {
        super(new ArrayList<>());
        context = viewGroup.getContext();
        footerLoadMore = new FooterLoadMore<>(viewGroup, this);
        setFooterLoadMore(footerLoadMore.getFooterView());
        book = bookBean;
        // Runs last, after the footer and book are set; a subclass override of addComments also
        // applies here.
        addComments(commentResponse);
    }

    private boolean isLastPage(CommentResponse commentResponse) {
        // A response that reports no further items counts as the last page.
        return !commentResponse.isHas_more();
    }

    /**
     * Sort number of the last comment in the list, used as the paging cursor.
     */
    private Long getLastOneTag() {
        // Scans backwards past non-comment rows: for [comment A, comment B, category], index 1
        // hits the category and index 2 returns B's sort number. Null is returned for an empty
        // list or one with no comments.
        int size = getDataSize();
        if (size > 0) {
            for (int index = 1; ; index++) {
                int last = size - index;
                if (last < 0) {
                    break;
                }
                Object lastOne = getData(last);
                if (lastOne instanceof CommentBean) {
                    return ((CommentBean) lastOne).getSort_number();
                }
            }
        }
        return null;
    }

    public void addComments(CommentResponse commentResponse) {
        // Hot comments are placed ahead of regular ones, and a null or empty list is skipped.
        // Nothing is notified here, so callers outside the constructor must notify themselves, as
        // resetComments does.
        if (commentResponse.getHot_comments() != null && commentResponse.getHot_comments().size() > 0) {
            getData().addAll(commentResponse.getHot_comments());
        }
        if (commentResponse.getComments() != null && commentResponse.getComments().size() > 0) {
            getData().addAll(commentResponse.getComments());
        }
    }

    public void removeItem(int position) {
        getData().get(cleanPosition(position));
        getData().remove(cleanPosition(position));
        notifyItemRemoved(position);
    }

    protected String getProductId(BookBean book) {
        return book.getProduct_id();
    }

    public void resetComments(CommentResponse commentResponse) {
        // Clearing first keeps rows from the previous response from staying in the list.
        getData().clear();
        addComments(commentResponse);
        notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreSuccess(CommentResponse commentResponse, LoadMoreInfo info) {
        // Set before the null check, so a final page without a comment list still updates the
        // footer's state.
        if (isLastPage(commentResponse)) {
            info.setState(2);
        }
        // A page without a comment list adds nothing.
        if (commentResponse.getComments() == null) {
            return;
        }
        // The start is read before appending, so 10 existing rows plus 5 new ones report positions
        // 10 to 14 as inserted. Hot comments in later pages are not added.
        int start = getDataSize();
        getData().addAll(commentResponse.getComments());
        notifyItemRangeInserted(start, commentResponse.getComments().size());
    }

    @Override
    public int getAbsItemViewType(int position) {
        if (getData(position) instanceof NewsCommentCategoryBean) {
            return TYPE_NEWS_CATEGORY;
        } else if (getData(position) instanceof CommentBean) {
            return TYPE_COMMENT;
        }
        // Rows that are neither category nor comment beans fall back to the base adapter's type.
        return super.getAbsItemViewType(position);
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NEWS_CATEGORY) {
            return new NewsDetailCommentCategoryHolder(parent);
        } else if (viewType == TYPE_COMMENT) {
            View view = AppEnvironment.inflate(R.layout.module_comment_item_comment, parent, false);
            // Each comment holder receives the product id as a string, the localized page name and
            // the book.
            return new DetailCommentHolder(view, String.valueOf(getProductId(book)), context.getString(R.string.module_comment_comment_page), book);
        }
        return null;
    }

    @Override
    public void onLoadMore(PagedLoadMoreListener<CommentResponse> listener) {
        // The request is tagged with this adapter; the cursor is null while the list holds no
        // comment.
        new CommentListRequest(listener).setTag(this).exe(getProductId(book), getLastOneTag());
    }
}
