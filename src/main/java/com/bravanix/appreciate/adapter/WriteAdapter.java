/*
 * Shows a list of UniversityBean items, one row per university, each row holding a name and a logo
 * loaded through the GlideRequests passed to the constructor. The adapter builds a WriteViewHolder
 * for every view type, and that inner holder reads the adapter's shared imageLoader each time it
 * binds a row.
 */
package com.bravanix.appreciate.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.jalvimex.biz.core.image.options.RequestOptionsCache;

import com.bravanix.appreciate.R;
import com.bravanix.appreciate.bean.UniversityBean;
import com.selrovel.core.common.glide.GlideRequests;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;
import com.selrovel.core.ui.widget.CircleImageView;

import java.util.List;

public class WriteAdapter extends BaseRecyclerAdapter<UniversityBean> {

    public WriteAdapter(List<UniversityBean> list, GlideRequests imageLoader) {
        super(list);
        this.imageLoader = imageLoader;
    }

    /**
     * Public and read by every WriteViewHolder at bind time, so replacing it changes how rows
     * bound afterwards load their logos.
     */
    public GlideRequests imageLoader;


    @Override
    public BaseRecyclerViewHolder<UniversityBean> onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same item layout.
        return new WriteViewHolder(parent);
    }

    public class WriteViewHolder extends BaseRecyclerViewHolder<UniversityBean> {

        CircleImageView logoView;
        TextView nameView;

        public WriteViewHolder(View itemView) {
            super(itemView);
        }

        public WriteViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_write);
            // Views are looked up once here, so bindView does not search the hierarchy again on
            // each rebind.
            logoView = itemView.findViewById(R.id.iv_college);
            nameView = itemView.findViewById(R.id.tv_college_name);
        }

        @Override
        public void bindView() {
            nameView.setText(mData.name);
            // The logo is loaded with the shared focus request options and center-cropped into
            // logoView.
            imageLoader.load(mData.logoUrl).apply(RequestOptionsCache.getFocusOptions()).centerCrop().into(logoView);
        }
    }
}
