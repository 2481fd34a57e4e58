/*
 * Shows a pageable list of push messages with a day header above the first message of each date,
 * and fetches further pages when the footer asks. onLoadMore starts a UserMessageCenterTask tagged
 * with this adapter and passes it the creation time of the last message held, so each request is
 * keyed on what is already shown. onLoadMoreSuccess appends the returned messages, and
 * cancelLoadMore unregisters that same tag. The holder reads the message above it through
 * getCreatedDate to decide whether its date header is needed.
 */
package com.bravanix.me.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.network.compatible.ApiRegistry;

import com.bravanix.me.R;
import com.bravanix.me.R2;
import com.bravanix.me.bean.DataMessageCenterResponse;
import com.bravanix.me.bean.PushMessageBean;
import com.bravanix.me.network.task.UserMessageCenterTask;
import com.bravanix.me.util.DateUtils;
import com.selrovel.core.load.LoadMoreListener;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.FooterLoadMore;
import com.selrovel.core.recycleView.LoadMoreInfo;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.List;

public class PushNoticeAdapter extends BaseRecyclerAdapter implements LoadMoreListener<DataMessageCenterResponse> {
    private FooterLoadMore<DataMessageCenterResponse> mLoadMore;

    public PushNoticeAdapter(ViewGroup recyclerView) {
        // Starts with no data; rows arrive only through onLoadMoreSuccess, and the footer built
        // here calls back into this adapter as its LoadMoreListener.
        super(null);
        setFooterLoadMore(new FooterLoadMore<>(recyclerView, this).footerView);
    }

    /**
     * 取消加载
     */
    public void cancelLoadMore() {
        // Unregisters by this adapter, the same object set as tag on each task that onLoadMore
        // starts.
        ApiRegistry.getInstance().unregister(this);
    }

    /**
     * 获取最后一个消息的创建时间
     */
    public Long getLastOneTag() {
        // Walks back from the last item and returns the creation time of the nearest
        // PushMessageBean, skipping items of other types; with items [msg@100, msg@200, other] it
        // returns 200. Returns null on an empty list or when no item is a PushMessageBean.
        int size = this.getDataSize();
        if (size > 0) {
            long s;
            int index = 1;
            do {
                int targetIndex = size - index;
                if (targetIndex < 0) {
                    return null;
                }

                Object d = this.getData(targetIndex);
                if (d instanceof PushMessageBean) {
                    s = ((PushMessageBean) d).getCreated_at();
                    break;
                }
                index++;
            } while (true);
            return s;
        }

        return null;
    }


    private long getCreatedDate(int position) {
        List<PushMessageBean> data = getData();
        // Adapter positions run one ahead of data indices here, so position 3 reads data index 2.
        PushMessageBean pushMessageBean = data.get(position - 1);
        return pushMessageBean.getCreated_at();
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new PushNoticeHolder(parent);
    }


    @Override
    public void onLoadMore(PagedLoadMoreListener<DataMessageCenterResponse> callback) {
        // 加载数据
        new UserMessageCenterTask(callback).setTag(this).exe(getLastOneTag());
    }

    @Override
    public void onLoadMoreSuccess(DataMessageCenterResponse data, LoadMoreInfo info) {
        addData(data.getPush_message_list(), true);
        // 是否是最后一个
        if (noMore(data)) {
            // State 2 is set only when the returned page is missing or empty; a page with messages
            // leaves the state as it was.
            info.setState(2);
        }

    }

    /**
     * 是否没有更多数据
     */
    private boolean noMore(DataMessageCenterResponse data) {
        // 判空
        return (data == null || data.getPush_message_list() == null || data.getPush_message_list().size() == 0);
    }

    class PushNoticeHolder extends BaseRecyclerViewHolder<PushMessageBean> {
        @BindView(R2.id.pushnotice_item_date_tv)
        TextView pushDateTv;

        @BindView(R2.id.pushnotice_item_time_tv)
        TextView pushTimeTv;

        @BindView(R2.id.pushnotice_item_content_tv)
        TextView pushContentTv;


        public PushNoticeHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.module_widget_holder_item_pushnotice);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindView() {
            String date = DateUtils.formatDate(getData().getCreated_at());
            // Position 1 is the first row, so it always shows its date; a later row shows it only
            // when the message above formats to a different day. For position 4, getCreatedDate(3)
            // reads data index 2, the message just above this row's data index 3.
            if (getAdapterPosition() == 1||!DateUtils.formatDate(getCreatedDate(getAdapterPosition() - 1)).equals(date)) {
                pushDateTv.setText(date);
                pushDateTv.setVisibility(View.VISIBLE);
            } else {
                pushDateTv.setVisibility(View.GONE);
            }
            pushTimeTv.setText(DateUtils.formatHour(getData().getCreated_at()));
            pushContentTv.setText(getData().getContent());

        }
    }
}
