/*
 * Lists unpaid orders page by page behind a load-more footer, with a pay button on each row. The
 * footer triggers onLoadMore, which runs an OrderUnpaidTask tagged with this adapter and passes
 * the sort number of the last loaded order. A successful page is appended, has_more is stored and
 * the cursor advances. Each row shows the order id, name, price, time and cover, and a pay tap is
 * forwarded with the row position to the listener given to setSelectedListener. That listener must
 * be set before any tap. cancelLoadMore unregisters this adapter from ApiRegistry.
 */
package com.bravanix.me.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.image.options.RequestOptionsCache;
import cn.com.jalvimex.biz.core.network.compatible.ApiRegistry;

import com.bravanix.me.R;
import com.bravanix.me.R2;
import com.bravanix.me.bean.OrderBean;
import com.bravanix.me.bean.OrderResponse;
import com.bravanix.me.callback.ISelectedListener;
import com.bravanix.me.network.task.OrderUnpaidTask;
import com.bravanix.me.util.DateUtils;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.load.LoadMoreListener;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.FooterLoadMore;
import com.selrovel.core.recycleView.LoadMoreInfo;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.List;

public class OrderUnpaidAdapter extends BaseRecyclerAdapter<OrderBean> implements LoadMoreListener<OrderResponse> {
    private boolean hasMore;
    private ISelectedListener iSelectedListener;
    private long lastOneTag;//用来记录加载下一页请求所需的排序号

    public OrderUnpaidAdapter(ViewGroup recyclerView) {
        // No initial list is given; rows come only from load-more pages.
        super(null);
        FooterLoadMore<OrderResponse> loadMore = new FooterLoadMore<>(recyclerView, this);
        setFooterLoadMore(loadMore.itemView);
    }
    public void cancelLoadMore() {
        ApiRegistry.getInstance().unregister(this);
    }

    public boolean isHasMore() {
        return hasMore;
    }
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
    public void setSelectedListener(ISelectedListener iSelectedListener) {
        this.iSelectedListener = iSelectedListener;
    }
    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int type) {
        return new OrderUnpaidHolder(parent);
    }

    @Override
    public void onLoadMore(PagedLoadMoreListener<OrderResponse> listener) {
        // lastOneTag is 0 until a page has been stored, and afterwards it is the last sort number
        // seen.
        new OrderUnpaidTask(listener).setTag(this).exe(lastOneTag);
    }

    @Override
    public void onLoadMoreSuccess(OrderResponse orderResponse, LoadMoreInfo info) {
        // has_more is stored whether or not the page adds any rows.
        hasMore=orderResponse.has_more;
        if (addData(orderResponse.list, true)) {
            saveLastOneTag(orderResponse);
        } else {
            // If addData reports nothing added, the footer info is set to state 2 and the cursor
            // is not advanced.
            info.setState(2);
        }
    }
    /**
     * 记录最后一条的标记，用来加载下一页
     */
    public void saveLastOneTag(OrderResponse orderResponse) {
        // A null response, a null list or an empty list leaves lastOneTag unchanged.
        if (orderResponse != null) {
            List<OrderBean> data = orderResponse.list;
            if (data != null && !data.isEmpty()) {
                lastOneTag = data.get(data.size() - 1).getSort_number();
            }
        }

    }

    /**
     * The class is non-static so that rows can reach the adapter's iSelectedListener.
     */
    class OrderUnpaidHolder extends BaseRecyclerViewHolder<OrderBean> {

        @BindView(R2.id.orders_unpaid_item_orderid_tv)
        TextView orderidTv;
        @BindView(R2.id.orders_unpaid_item_coverimg)
        ImageView bookCoverImg;
        @BindView(R2.id.orders_unpaid_item_name_tv)
        TextView bookTitleTv;
        @BindView(R2.id.orders_unpaid_item_price_tv)
        TextView bookpriceTv;
        @BindView(R2.id.orders_unpaid_paytime_tv)
        TextView paytimeTv;
        @BindView(R2.id.orders_unpaid_item_pay_btn)
        Button payBtn;

        public OrderUnpaidHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.module_widget_holder_item_unpaid);
            // Fills the @BindView fields through the generated binding; bindView relies on them
            // being non-null.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindView() {
            orderidTv.setText("订单号：" + getData().getOrder_id());
            bookTitleTv.setText(getData().getCommodity_name());
            // The price is formatted with two decimals, so 12.5 becomes ￥12.50; String.format uses
            // the default locale, so the decimal separator can differ by device.
            bookpriceTv.setText("￥" + String.format("%.2f", getData().getPay_money()));
            paytimeTv.setText("交易时间：" + DateUtils.formatDetailDate(getData().getCreated_at()));

            // A fresh listener is set on each bind, and the position is read when the button is
            // tapped, not when the row is bound.
            payBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row is being
                    // removed, and a null listener throws NullPointerException here.
                    iSelectedListener.setSelected(view, getAdapterPosition());
                }
            });
            // An empty cover URL starts no load and clears the image view.
            if (!TextUtils.isEmpty(getData().getCover_url())) {
                GlideApp.with(itemView.getContext())
                        .load(getData().getCover_url())
                        .apply(RequestOptionsCache.getListOptions())
                        .into(bookCoverImg);
            } else {
                // Clearing cancels any load still pending from an earlier bind of this recycled
                // view, so a stale cover cannot arrive later.
                GlideApp.with(itemView.getContext()).clear(bookCoverImg);
                bookCoverImg.setImageDrawable(null);
            }


        }


    }
}
