/*
 * Recycler adapter that shows every list item with a MineActionbarHolder; the type argument is
 * ignored, so all rows use the same holder class.
 */
package com.bravanix.me.adapter;

import android.view.ViewGroup;

import com.bravanix.me.holder.MineActionbarHolder;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.List;

public class MineActionbarAdapter extends BaseRecyclerAdapter {
    public MineActionbarAdapter(List list) {
        super(list);
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup viewGroup,  int type) {
        return new MineActionbarHolder(viewGroup);
    }
}
