/*
 * Shows a pageable list of system notices with a day header above the first notice of each date. A
 * response arrives as groups of notices; onLoadMoreSuccess flattens them through handleData,
 * appends them, and keeps the last group's timestamp in lastOneTag, which onLoadMore passes to the
 * next UserMsgNoticeTask. Each row shows either a plain notice or, when a reply exists, the reply
 * above the quoted original, with its images in a three-column grid.
 */
package com.bravanix.me.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.network.compatible.ApiRegistry;

import com.bravanix.me.R;
import com.bravanix.me.R2;
import com.bravanix.me.bean.UserMsgNoticeBean;
import com.bravanix.me.bean.UserMsgNoticeResponse;
import com.bravanix.me.network.task.UserMsgNoticeTask;
import com.bravanix.me.util.DateUtils;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.load.LoadMoreListener;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.FooterLoadMore;
import com.selrovel.core.recycleView.LoadMoreInfo;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageAdapter extends BaseRecyclerAdapter<UserMsgNoticeBean> implements LoadMoreListener<UserMsgNoticeResponse> {
    /**
     * Zero until a page has been added, so the first request is sent with 0.
     */
    private long lastOneTag;
    private List<UserMsgNoticeBean> list = null;

    public SystemMessageAdapter(ViewGroup recyclerView) {
        // No data at first; the footer built here calls back into this adapter for every page.
        super(null);
        setFooterLoadMore(new FooterLoadMore<>(recyclerView, this).footerView);
    }

    /**
     * 取消加载
     */
    public void cancelLoadMore() {
        // The tag unregistered is this adapter, the same one each task from onLoadMore is given.
        ApiRegistry.getInstance().unregister(this);
    }

    private long getCreatedDate(int position) {
        List<UserMsgNoticeBean> data = getData();
        // Adapter positions run one ahead of data indices, so position 3 reads data index 2.
        UserMsgNoticeBean pushMessageBean = data.get(position - 1);
        return pushMessageBean.created_at;
    }

    public List<UserMsgNoticeBean> handleData(UserMsgNoticeResponse data) {

        // Each call replaces the field, so a null response yields null rather than the previous
        // page's list.
        list = null;
        if (data != null && data.notice_list != null) {
            list = new ArrayList<>();
            // Groups are joined in order, and groups whose list is null are skipped; groups
            // holding 2 and 3 notices give one list of 5.
            for (UserMsgNoticeResponse.NoticeGroup notice_list : data.notice_list) {
                if (notice_list.notice_list != null) {
                    List<UserMsgNoticeBean> notice_list1 = notice_list.notice_list;
                    list.addAll(notice_list1);
                }
            }
        }
        return list;
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new SystemMessageHolder(parent);
    }

    @Override
    public void onLoadMore(PagedLoadMoreListener<UserMsgNoticeResponse> callback) {
        // 加载数据
        new UserMsgNoticeTask(callback).setTag(this).exe(lastOneTag);
    }

    //  保存最后一项数据
    public void saveLastOneTag(UserMsgNoticeResponse data) {
        if (data != null && data.notice_list != null && !data.notice_list.isEmpty())
            lastOneTag = data.notice_list.get(data.notice_list.size() - 1).timestamp;
    }

    @Override
    public void onLoadMoreSuccess(UserMsgNoticeResponse data, LoadMoreInfo info) {
        // The cursor advances only when addData reports success; otherwise the footer state is set
        // to 2 and lastOneTag stays unchanged.
        if (addData(handleData(data), true)) {
            saveLastOneTag(data);//保存最后一项数据
        } else {
            info.setState(2);
        }

    }

    class SystemMessageHolder extends BaseRecyclerViewHolder<UserMsgNoticeBean> {
        SystemMessageInnerAdapter mAdapter;
        @BindView(R2.id.systemmessage_item_date_tv)
        TextView systemMsgDateTv;

        @BindView(R2.id.systemmessage_item_content_tv)
        TextView systemMsgContentTv;

        @BindView(R2.id.systemmessage_item_picture)
        ImageView mIvPicture;

        @BindView(R2.id.systemmessage_item_inner_layout)
        LinearLayout innerLayout;

        @BindView(R2.id.systemmessage_item_inner_tv)
        TextView innerTv;

        @BindView(R2.id.systemmessage_item_inner_recyler)
        RecyclerView innerRecyler;

        GridLayoutManager gridLayoutManager;

        public SystemMessageHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.module_widget_holder_item_systemmessage);
            ButterKnife.bind(this, itemView);
            // Created once per holder and attached again to the same inner list on each bind that
            // has images.
            gridLayoutManager = new GridLayoutManager(itemView.getContext(), 3);

        }

        @Override
        public void bindView() {
            String date = DateUtils.formatDate(getData().created_at);
            // Same header rule as the push list: position 1 always shows the date, and a later row
            // shows it only when the notice above formats to another day.
            if (getAdapterPosition() == 1|| !DateUtils.formatDate(getCreatedDate(getAdapterPosition() - 1)).equals(date)) {
                systemMsgDateTv.setText(date);
                systemMsgDateTv.setVisibility(View.VISIBLE);
            } else {
                systemMsgDateTv.setVisibility(View.GONE);
            }

            // A non-empty reply switches the row to the reply layout: the reply text goes in the
            // main line, and the original content goes in the inner block.
            if (!TextUtils.isEmpty(mData.reply_content)) {
                systemMsgContentTv.setVisibility(View.VISIBLE);
                innerLayout.setVisibility(View.VISIBLE);
                systemMsgContentTv.setText(mData.reply_content);
                innerTv.setText(mData.content);
                if (mData.image_url_list != null) {
                    innerRecyler.setLayoutManager(gridLayoutManager);
                    // A new inner adapter is built on each bind from this notice's image list.
                    mAdapter = new SystemMessageInnerAdapter(mData.image_url_list);
                    innerRecyler.setAdapter(mAdapter);

                } else {
                    // Clearing the adapter keeps a reused row from showing the images of a notice
                    // bound earlier.
                    innerRecyler.setAdapter(null);
                }
            } else {
                innerLayout.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(mData.content)) {
                    systemMsgContentTv.setVisibility(View.VISIBLE);
                    systemMsgContentTv.setText(mData.content);
                } else {
                    systemMsgContentTv.setVisibility(View.GONE);
                }

            }
            // The single picture is separate from the reply branch and is hidden whenever
            // image_url is null or empty.
            if (TextUtils.isEmpty(mData.image_url)) {
                mIvPicture.setVisibility(View.GONE);
            } else {
                mIvPicture.setVisibility(View.VISIBLE);
                GlideApp.with(itemView.getContext()).load(mData.image_url).into(mIvPicture);
            }

        }
    }
}
