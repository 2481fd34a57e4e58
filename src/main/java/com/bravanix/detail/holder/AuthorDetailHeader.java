/*
 * Header row for a list that binds a title and a count text view in its constructor; setBookCount
 * then writes the count label.
 */
package com.bravanix.detail.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravanix.detail.R;
import com.bravanix.detail.R2;
import com.selrovel.core.recycleView.LayoutViewHolder;

public class AuthorDetailHeader extends LayoutViewHolder {


    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_count)
    TextView tvCount;

    public AuthorDetailHeader(ViewGroup itemView) {
        super(itemView, R.layout.module_detail_author_detail_header);
        ButterKnife.bind(this, rootView);
    }

    /**
     * A count of 3 is shown as 共3本书; zero or negative values are written as they are.
     */
    public void setBookCount(int count) {
        tvCount.setText("共" + count + "本书");
    }
}
