/*
 * Recycler adapter that shows every list item with a MineGeneralHolder; the view type is ignored,
 * so all rows share one holder class.
 */
package com.bravanix.me.adapter;

import android.view.ViewGroup;

import com.bravanix.me.holder.MineGeneralHolder;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.List;

public class MineGeneralAdapter extends BaseRecyclerAdapter {
    public MineGeneralAdapter(List list) {
        super(list);
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup viewGroup,  int type) {
        return new MineGeneralHolder(viewGroup);
    }
}
