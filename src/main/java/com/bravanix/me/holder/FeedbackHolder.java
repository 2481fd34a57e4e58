/*
 * Shows one feedback entry: the constructor inflates the feedback item layout and binds its single
 * text view, and bindView writes the FeedbackBean's title into it.
 */
package com.bravanix.me.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravanix.me.R;
import com.bravanix.me.R2;
import com.bravanix.me.bean.FeedbackBean;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

/**
 * Describe:意见反馈holder
 */
public class FeedbackHolder extends BaseRecyclerViewHolder<FeedbackBean> {

    /**
     * Uses the same view id, mine_item_operation_tv, as the general settings row holder.
     */
    @BindView(R2.id.mine_item_operation_tv)
    TextView mineOprationTv;

    public FeedbackHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_item_feedback);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindView() {
        mineOprationTv.setText(getData().getTitle());
    }
}
