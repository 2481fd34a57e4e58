/*
 * Recycler adapter over an untyped list in which every row, whatever its view type, is built as an
 * AccountManageHolder; list handling comes from BaseRecyclerAdapter.
 */
package com.bravanix.me.adapter;

import android.view.ViewGroup;

import com.bravanix.me.holder.AccountManageHolder;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.List;

public class AccountManageAdapter extends BaseRecyclerAdapter {


    public AccountManageAdapter(List data) {
        super(data);
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new AccountManageHolder(parent);
    }
}
