/*
 * Displays one account row: the constructor inflates the account-manage item layout and
 * ButterKnife fills its two text views, then each bindView writes the bound Settingbean's name and
 * state into them.
 */
package com.bravanix.me.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravanix.me.R;
import com.bravanix.me.R2;
import com.bravanix.me.bean.Settingbean;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

/**
 * Describe:我的账号holder
 */

public class AccountManageHolder extends BaseRecyclerViewHolder<Settingbean> {

    /**
     * Annotations take R2 ids because annotation values must be constants; the binding class finds
     * the same views by R.id.
     */
    @BindView(R2.id.accountmanage_item_title_tv)
    TextView titleTv;
    @BindView(R2.id.accountmanage_item_state_tv)
    TextView stateTv;

    public AccountManageHolder(@NonNull ViewGroup parent){
        super(parent, R.layout.module_widget_holder_item_accountmanage);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindView() {
        titleTv.setText(getData().getName());
        stateTv.setText(getData().getState());
    }
}
