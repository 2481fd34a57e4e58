/*
 * Lists a user's comment, reply and like records and loads them page by page from a footer.
 * handleData flattens each CommentResponse's groups into one list and hands it to addData, and the
 * last group's timestamp is kept in lastOneTag and sent to the next CommentTask. CommentHolder
 * uses the record status to pick the text and views a row shows, and shows a date only when it
 * differs from the row above. cancelLoadMore unregisters this adapter, which is the tag each
 * CommentTask carries, from ApiRegistry.
 */
package com.bravanix.me.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.network.compatible.ApiRegistry;

import com.bravanix.me.R;
import com.bravanix.me.R2;
import com.bravanix.me.bean.CommentBean;
import com.bravanix.me.bean.CommentResponse;
import com.bravanix.me.callback.ICommentListener;
import com.bravanix.me.network.task.CommentTask;
import com.bravanix.me.util.DateUtils;
import com.bravanix.me.widget.MoreTextView;
import com.selrovel.core.load.LoadMoreListener;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.FooterLoadMore;
import com.selrovel.core.recycleView.LoadMoreInfo;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseRecyclerAdapter<CommentBean> implements LoadMoreListener<CommentResponse> {

    //评论列表
    private List<CommentBean> list = null;
    private ICommentListener iCommentListener;
    /**
     * Cursor for the next page: the timestamp of the last group in the latest non-empty response,
     * which stays 0 until a page has been saved.
     */
    private long lastOneTag;

    public CommentAdapter(ViewGroup viewGroup) {
        super(null);
        // The adapter starts with no data, and the footer is handed this adapter as its
        // LoadMoreListener.
        setFooterLoadMore(new FooterLoadMore<>(viewGroup, this).footerView);
    }

    /**
     * Takes an adapter position, and the data index is one less (row 0 is the refresh header).
     * bindView passes the previous row's position into it.
     */
    private long getCreatedDate(int position) {
        // Example: for the row at adapter position 3, bindView passes 2, and this reads data index
        // 1, the row above it.
        return getData().get(position - 1).getCreated_at();
    }

    public void cancelLoadMore() {
        ApiRegistry.getInstance().unregister(this);
    }

    /**
     * Example: two groups holding 2 and 3 comments give a five-item list in group order. A group
     * whose list is null adds nothing, and an empty group list yields an empty list, not null. The
     * result is also kept in the list field.
     */
    public List<CommentBean> handleData(CommentResponse response) {
        // When the response or its group list is null, null is returned.
        list = null;
        if (response != null) {
            if (response.comment_list != null) {
                list = new ArrayList<>();
                //取出来所有评论数据转到list中
                for (CommentResponse.CommentGroup commentGroup : response.comment_list) {
                    if (commentGroup.comment_list != null) {
                        list.addAll(commentGroup.comment_list);
                    }
                }
            }

        }
        return list;
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentHolder(parent);
    }

    @Override
    public void onLoadMore(PagedLoadMoreListener<CommentResponse> listener) {
        // lastOneTag is read when the task is built, so saveLastOneTag must have run after the
        // previous page or the same cursor is sent again.
        new CommentTask(listener).setTag(this)
                .exe(lastOneTag);
    }

    public void saveLastOneTag(CommentResponse response) {
        if (response != null) {
            // The cursor comes from the last group, not the last comment; a null or empty group
            // list leaves it unchanged.
            if (response.comment_list != null && !response.comment_list.isEmpty()) {
                lastOneTag = response.comment_list.get(response.comment_list.size() - 1).timestamp;
            }
        }
    }

    public void setCommentListener(ICommentListener iCommentListener) {
        this.iCommentListener = iCommentListener;
    }

    @Override
    public void onLoadMoreSuccess(CommentResponse response, LoadMoreInfo loadMoreInfo) {
        // The cursor moves only when addData reports success; otherwise the footer's LoadMoreInfo
        // is set to state 2. A null list from handleData is passed to addData as it is.
        if (addData(handleData(response), true))
            saveLastOneTag(response);
        else
            loadMoreInfo.setState(2);
    }


    class CommentHolder extends BaseRecyclerViewHolder<CommentBean> {
        @BindView(R2.id.comment_item_date_tv)
        TextView commentDateTv;
        @BindView(R2.id.comment_item_creator_tv)
        TextView commentCreatorTv;
        @BindView(R2.id.comment_item_object_tv)
        TextView commentObjectTv;
        @BindView(R2.id.comment_item_creator_content_tv)
        MoreTextView commentContentTv;
        @BindView(R2.id.comment_item_other_content_tv)
        TextView commentTitleTv;
        @BindView(R2.id.comment_item_user_layout)
        LinearLayout contentLayout;
        @BindView(R2.id.comment_item_user_tv)
        TextView commentUserTv;
        @BindView(R2.id.comment_item_content_tv)
        MoreTextView commentUserContentTv;
        @BindView(R2.id.comment_item_arrow_img)
        ImageView arrowImg;
        @BindView(R2.id.comment_item_other_content_layout)
        RelativeLayout titleLayout;
        @BindView(R2.id.comment_item_content_deleted_tv)
        TextView contentDeletedTv;

        public CommentHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.module_widget_holder_item_comment);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindView() {
            String time = DateUtils.formatDate(getData().getCreated_at());
            //同一天的评论只显示一次日期
            if (getAdapterPosition() == 1 || !DateUtils.formatDate(getCreatedDate(getAdapterPosition() - 1)).equals(time)) {
                commentDateTv.setText(time);
                commentDateTv.setVisibility(View.VISIBLE);
            } else
                commentDateTv.setVisibility(View.GONE);
            // The arrow shows only for records that have a URL to open.
            if (TextUtils.isEmpty(getData().getUrl())) {
                arrowImg.setVisibility(View.INVISIBLE);
            } else {
                arrowImg.setVisibility(View.VISIBLE);
            }
            // A recycled holder gets back the views that another status hid or showed.
            commentObjectTv.setVisibility(View.VISIBLE);
            commentContentTv.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.VISIBLE);
            commentUserTv.setVisibility(View.VISIBLE);
            commentUserContentTv.setVisibility(View.VISIBLE);
            contentDeletedTv.setVisibility(View.GONE);
            // Statuses 2 and 4 put the liker in the creator slot and hide the creator's content
            // line, while 0, 1 and 3 show the commenter's own text. Any other value keeps the
            // visibility defaults set above and whatever texts the recycled views held from their
            // last bind.
            switch (getData().getRecord_status()) {
                //直接评论
                case 0:
                    commentCreatorTv.setText(getData().getNick_name());
                    commentObjectTv.setVisibility(View.GONE);
                    commentContentTv.setText(getData().getContent(), getLayoutPosition());
                    //父评论状态为1或3时不显示被回复人名称
                    if (getData().getParent_status() == 1 || getData().getParent_status() == 3)
                        commentUserTv.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.GONE);
                    commentTitleTv.setText(getData().getTitle());
                    break;
                //回复TA
                case 1:
                    commentCreatorTv.setText(getData().getNick_name());
                    commentObjectTv.setText("回复了TA");
                    commentContentTv.setText(getData().getContent(), getLayoutPosition());
                    // When the parent status is 3, the parent's name and text are replaced by the
                    // deleted notice.
                    if (getData().getParent_status() == 3) {
                        commentUserTv.setVisibility(View.GONE);
                        commentUserContentTv.setVisibility(View.GONE);
                        contentDeletedTv.setVisibility(View.VISIBLE);
                    } else {
                        commentUserTv.setText(getData().getParent_nick_name());
                        commentUserContentTv.setText(getData().getParent_content(), getLayoutPosition());
                    }
                    commentTitleTv.setText(getData().getTitle());
                    break;
                //赞了TA
                case 2:
                    // The liked comment's author and text go in the quoted block under the liker's
                    // name.
                    commentCreatorTv.setText(getData().getLiked_nick_name());
                    commentObjectTv.setText("赞了TA");
                    commentContentTv.setVisibility(View.GONE);
                    commentUserTv.setText(getData().getNick_name());
                    commentUserContentTv.setText(getData().getContent(), getLayoutPosition());
                    commentTitleTv.setText(getData().getTitle());
                    break;
                //回复了我
                case 3:
                    commentCreatorTv.setText(getData().getNick_name());
                    commentObjectTv.setText("回复了我");
                    commentContentTv.setText(getData().getContent(), getLayoutPosition());
                    // The content view gets the comment listener, with the product id and
                    // nickname, only when the parent status is neither 1 nor 3. In both branches
                    // the parent's name and text are still set below, even when the name view is
                    // hidden.
                    if (getData().getParent_status() == 1 || getData().getParent_status() == 3)
                        commentUserTv.setVisibility(View.GONE);
                    else
                        commentContentTv.setCommentListener(iCommentListener, getData().getProduct_id(), getData().getNick_name());
                    commentUserTv.setText(getData().getParent_nick_name());
                    commentUserContentTv.setText(getData().getParent_content(), getLayoutPosition());
                    commentTitleTv.setText(getData().getTitle());
                    break;
                //赞了我
                case 4:
                    commentCreatorTv.setText(getData().getLiked_nick_name());
                    commentObjectTv.setText("赞了我");
                    commentContentTv.setVisibility(View.GONE);
                    commentUserTv.setText(getData().getNick_name());
                    commentUserContentTv.setText(getData().getContent(), getLayoutPosition());
                    commentTitleTv.setText(getData().getTitle());
                    break;
            }
            // Both the title text and its layout open the record's URL, read at tap time from the
            // holder's current data.
            commentTitleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Nav.forContext(itemView.getContext())
                            .toUrl(getData().getUrl());
                }
            });
            titleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Nav.forContext(itemView.getContext())
                            .toUrl(getData().getUrl());
                }
            });
        }
    }
}
