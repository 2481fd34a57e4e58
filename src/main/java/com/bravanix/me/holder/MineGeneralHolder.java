/*
 * Shows a general-style settings row: the constructor inflates the general item layout and binds a
 * label and a dot image, and bindView writes the Settingbean's name and shows or hides the dot
 * based on its resid.
 */
package com.bravanix.me.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravanix.me.R;
import com.bravanix.me.R2;
import com.bravanix.me.bean.Settingbean;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

/**
 * Describe:通用样式的Item
 */
public class MineGeneralHolder extends BaseRecyclerViewHolder<Settingbean> {

    @BindView(R2.id.mine_item_operation_tv)
    TextView mineOprationTv;
    @BindView(R2.id.mine_item_dot_img)
    ImageView dotImg;


    public MineGeneralHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_item_mine_general);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindView() {
        mineOprationTv.setText(getData().getName());
        // Any nonzero resid shows the dot, e.g. 5 gives VISIBLE, while 0 gives GONE, which also
        // frees the dot's space in the row.
        dotImg.setVisibility(getData().getResid() != 0 ? View.VISIBLE : View.GONE);
    }
}
