/*
 * Adapter for the image list nested in a system-message row; it holds the list it is given and
 * renders each entry with a SystemInnerHolder.
 */
package com.bravanix.me.adapter;

import android.view.ViewGroup;

import com.bravanix.me.holder.SystemInnerHolder;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * Desc:系统通知的二级adapter
 */
public class SystemMessageInnerAdapter extends BaseRecyclerAdapter {

    public SystemMessageInnerAdapter(List list) {
        super(list);
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new SystemInnerHolder(parent);
    }
}
