/*
 * Shows one picture inside a system message: the constructor inflates the picture item layout and
 * binds its image view, and bindView has Glide load the bound string into it.
 */
package com.bravanix.me.holder;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravanix.me.R;
import com.bravanix.me.R2;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

public class SystemInnerHolder extends BaseRecyclerViewHolder<String> {

    @BindView(R2.id.systemmessage_item_inner_img)
    ImageView innerImg;
    public SystemInnerHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_item_systemmessage_picture);
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void bindView() {
        // mData, the String held by the base holder, is passed to Glide as the load model, with
        // the launcher icon shown until it loads.
        GlideApp.with(itemView.getContext()).load(mData).placeholder(R.mipmap.ic_launcher).into(innerImg);
    }
}
