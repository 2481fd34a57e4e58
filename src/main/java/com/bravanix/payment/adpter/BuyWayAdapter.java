/*
 * A RecyclerView adapter that lists purchase options, showing each one's name, price,
 * struck-through price and description, and highlighting the row at selectedIndex. Tapping a row
 * asks the BuyWaySelectListener whether the selection may change; if it may, selectedIndex moves
 * and every row is rebound. A detail link appears only for items with a set_meal_id, and it opens
 * item.url through Nav with that id. The caller fills the public items and selectedIndex fields
 * directly, and a null list shows no rows.
 */
package com.bravanix.payment.adpter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.nav.Nav;

import com.bravanix.payment.R;
import com.bravanix.payment.bean.BuyWayBean;
import com.bravanix.payment.utils.PriceFormatter;

import java.util.List;

public class BuyWayAdapter extends RecyclerView.Adapter<BuyWayAdapter.BuyWayViewHolder> {

    /**
     * When canSelect returns false, the current selection stays. If no listener is set, taps never
     * change the selection.
     */
    public interface BuyWaySelectListener {
        boolean canSelect(int position, BuyWayBean bean);
    }

    public List<BuyWayBean> items;
    BuyWaySelectListener selectListener;
    /**
     * This index is not range-checked; if it falls outside 0..count-1, no row gets the selected
     * background.
     */
    public int selectedIndex; // 默认是第一个项目

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void onBindViewHolder(@NonNull BuyWayViewHolder holder, int position) {
        BuyWayBean item = items.get(position);
        holder.nameView.setText(item.name);
        PriceFormatter.setPrice(holder.priceView, item.price);
        PriceFormatter.setPriceOrFree(holder.delPriceView, item.del_price, false);
        // Rows are recycled, so the else branch is needed to clear the highlight a reused holder
        // may still carry from an earlier position.
        holder.itemLayout.setBackgroundResource(selectedIndex == position
                ? R.drawable.module_payment_layer_list_shadow_rectangle_select
                : R.drawable.module_payment_layer_list_shadow_rectangle);
        // The position and item are captured at bind time, and each bind replaces the holder's
        // previous click listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 监听器允许时才切换选中项
                if (selectListener != null && selectListener.canSelect(position, item)) {
                    selectedIndex = position;
                    // A full rebind is needed so the previously selected row loses its highlight
                    // while the new one gains it.
                    notifyDataSetChanged();
                }
            }
        });
        // TextUtils.isEmpty treats both null and "" as empty, so the link is hidden in either
        // case.
        holder.detailView.setVisibility(TextUtils.isEmpty(item.set_meal_id) ? View.GONE : View.VISIBLE);
        holder.msgView.setText(item.description);
        holder.detailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The package id is passed under the key "id", and item.url decides which screen
                // Nav opens.
                Bundle bundle = new Bundle();
                bundle.putString("id", item.set_meal_id);
                Nav.forContext(view.getContext()).setExtras(bundle).open(item.url);
            }
        });
    }

    @NonNull
    @Override
    public BuyWayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.module_payment_item_buy_way, parent, false);
        return new BuyWayViewHolder(view);
    }

    public void setSelectListener(BuyWaySelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked to read from it.
        return items == null ? 0 : items.size();
    }

    public static class BuyWayViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView priceView;
        TextView delPriceView;
        TextView msgView;
        TextView detailView;
        View itemLayout;

        public BuyWayViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            priceView = itemView.findViewById(R.id.tv_price);
            delPriceView = itemView.findViewById(R.id.tv_delPrice);
            msgView = itemView.findViewById(R.id.tv_msg);
            detailView = itemView.findViewById(R.id.tv_detail);
            PriceFormatter.setPriceLineStyle(detailView, true);
            itemLayout = itemView.findViewById(R.id.cl_item);
        }

    }

}
