/*
 * Error row for the comment list whose retry button asks for a reload. A tap sends a local
 * broadcast with the action "hot_comment_retry", which a receiver registered elsewhere handles.
 */
package cn.com.jalvimex.comment.holder;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.com.jalvimex.comment.R;

import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.utils.throttle.ThrottleGuard;

public class CommentErrorViewHolder extends BaseRecyclerViewHolder {
    public CommentErrorViewHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_comment_error_item);
    }

    @Override
    public void bindView() {
        itemView.findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ThrottleGuard reports as repeated are dropped, so rapid clicks do not
                // send several retry broadcasts.
                if (ThrottleGuard.isRepeated()) {
                    return;
                }
                Intent mIntent = new Intent("hot_comment_retry");
                LocalBroadcastManager.getInstance(v.getContext()).sendBroadcast(mIntent);
            }
        });
    }
}
