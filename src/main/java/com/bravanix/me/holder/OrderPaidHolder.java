/*
 * Shows one paid order in a list: the constructor inflates the order item layout and binds seven
 * views, and bindView fills order number, product name, price, creation time, a status label
 * colored by pay_status, and the cover image. The layout also carries a pay button, which this
 * holder hides on every bind while showing the status label. Because rows are recycled, each step
 * of bindView overwrites what an earlier order left on the view, except for status values outside
 * one to five.
 */
package com.bravanix.me.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.image.options.RequestOptionsCache;

import com.bravanix.me.R;
import com.bravanix.me.R2;
import com.bravanix.me.bean.OrderBean;
import com.bravanix.me.util.DateUtils;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

/**
 * Describe:已支付订单Holder
 */
public class OrderPaidHolder extends BaseRecyclerViewHolder<OrderBean> {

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
    @BindView(R2.id.orders_unpaid_item_state_tv)
    TextView paystateTv;

    public OrderPaidHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_item_unpaid);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindView() {
        orderidTv.setText("订单号：" + getData().getOrder_id());
        bookTitleTv.setText(getData().getCommodity_name());
        // The price goes through Double.valueOf and is shown with two decimals, e.g. 12.5 becomes
        // ￥12.50 and 3.456 becomes ￥3.46; String.format uses the default locale, so the decimal
        // separator follows it.
        bookpriceTv.setText("￥" + String.format("%.2f", Double.valueOf(getData().getPay_money())));
        paytimeTv.setText("交易时间：" + DateUtils.formatDetailDate(getData().getCreated_at()));
        // For a status outside 1 to 5 no case runs, so the label keeps the text and color from
        // whatever this view showed before.
        switch (getData().getPay_status()) {
            case 1:
                paystateTv.setText("交易成功");
                paystateTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color._78303B));
                break;
            case 2:
                paystateTv.setText("交易失败");
                paystateTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color._935D14));
                break;
            case 3:
                paystateTv.setText("退款中");
                paystateTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color._935D14));
                break;
            case 4:
                paystateTv.setText("已退款");
                paystateTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color._656565));
                break;
            case 5:
                paystateTv.setText("交易关闭");
                paystateTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color._B5B5B5));
                break;
        }
        // TextUtils.isEmpty treats null and an empty URL alike, so both take the else branch.
        if (!TextUtils.isEmpty(getData().getCover_url())){
            GlideApp.with(itemView.getContext())
                    .load(getData().getCover_url())
                    .apply(RequestOptionsCache.getListOptions())
                    .into(bookCoverImg);
        } else {
            // clear cancels any load still pending for this view from an earlier row, so a late
            // result cannot land on it; the drawable is then dropped.
            GlideApp.with(itemView.getContext()).clear(bookCoverImg);
            bookCoverImg.setImageDrawable(null);
        }
        // Setting both visibilities on each bind keeps a recycled row from showing the pay button
        // or a hidden status label.
        payBtn.setVisibility(View.GONE);
        paystateTv.setVisibility(View.VISIBLE);
    }
}
