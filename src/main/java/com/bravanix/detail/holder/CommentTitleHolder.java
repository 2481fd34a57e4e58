/*
 * Title row of the comment section that shows the comment count and, when the write label is
 * tapped, opens a comment-writing dialog for the bound book. The dialog is only shown from a
 * DailyActivity, and if that activity also implements CommentWindowDialog.UpdateListener, it is
 * registered to receive the dialog's updates.
 */
package com.bravanix.detail.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.color.ActivityHelper;
import cn.com.jalvimex.comment.CommentWindowDialog;
import cn.com.jalvimex.comment.model.CommentDialogBean;

import com.bravanix.detail.R;
import com.bravanix.detail.R2;
import com.bravanix.detail.bean.CommentTitleBean;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

public class CommentTitleHolder extends BaseRecyclerViewHolder<CommentTitleBean> {
    @BindView(R2.id.tv_write_comment)
    TextView tvWriteComment;
    @BindView(R2.id.tv_comment_count)
    TextView tvCommentCount;

    public CommentTitleHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_detail_holder_book_info_comment_title);
        ButterKnife.bind(this, itemView);
        tvWriteComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap can arrive before any data is bound, so it is ignored while mData is null.
                if (mData == null) {
                    return;
                }
                showCommentDialog(view);
            }
        });

    }

    @Override
    public void bindView() {
        // A count of 0 leaves the label empty; a count of 12 shows as 12.
        if (mData.getCommentCount() != 0) {
            tvCommentCount.setText(mData.getCommentCount() + "");
        } else {
            tvCommentCount.setText("");

        }
    }

    public void showCommentDialog(View view) {
        Activity activity = ActivityHelper.getActivity(view.getContext());
        // Other hosts get no dialog, since the dialog is shown through the activity's support
        // FragmentManager.
        if (activity != null && activity instanceof DailyActivity) {
            DailyActivity dailyActivity = (DailyActivity) activity;
            CommentWindowDialog.UpdateListener updateListener = null;
            if (dailyActivity instanceof CommentWindowDialog.UpdateListener) {
                updateListener = (CommentWindowDialog.UpdateListener) dailyActivity;
            }
            // Any exception while building or showing the dialog, such as a null BookBean, is
            // printed and the tap does nothing.
            try {
                CommentDialogBean commentDialogBean = new CommentDialogBean(mData.getBookBean().getProduct_id());
                CommentWindowDialog.newInstance(commentDialogBean)
                        .setUpdateListener(updateListener)
                        .show(dailyActivity.getSupportFragmentManager(), "CommentWindowDialog");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
