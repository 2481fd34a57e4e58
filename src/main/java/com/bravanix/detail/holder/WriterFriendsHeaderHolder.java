/*
 * Header row for a writer list that inflates its layout through LayoutViewHolder and exposes the
 * sum label as a public field for callers to fill.
 */
package com.bravanix.detail.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravanix.detail.R;
import com.selrovel.core.recycleView.LayoutViewHolder;

public class WriterFriendsHeaderHolder extends LayoutViewHolder {
    public TextView tvWriterSum;

    public WriterFriendsHeaderHolder(ViewGroup itemView) {
        super(itemView, R.layout.module_detail_my_writer_friends_header_footer);
        findViews(rootView);
    }

    private void findViews(@NonNull View view) {
        tvWriterSum = view.findViewById(R.id.tv_writer_sum);
    }
}
