/*
 * Footer row that shows a list's load-more state: a "view more" prompt with an icon, a loading
 * text, a failure text asking for a retry, or nothing. The set* methods forward to the show* and
 * hide methods. Hiding shrinks the status layout to zero height while remembering the height it
 * had, and showStatus restores it.
 */
package com.bravanix.appreciate.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravanix.appreciate.R;
import com.selrovel.core.recycleView.LayoutViewHolder;

public class LoadMoreViewHolder extends LayoutViewHolder {

    public LinearLayout statusLayout;

    public ImageView loadMoreIcon;

    /**
     * Height that showStatus restores. It starts as WRAP_CONTENT, which is used if the layout is
     * already at 0 before hideStatus has recorded anything.
     */
    private int statusHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public TextView stateText;

    public LoadMoreViewHolder(ViewGroup parent) {
        super(parent, R.layout.status_loading_view);
        findViews(itemView);
    }

    public LoadMoreViewHolder(View itemView) {
        super(itemView);
    }

    private void findViews(@NonNull View itemView) {
        stateText = itemView.findViewById(R.id.tv_state);
        loadMoreIcon = itemView.findViewById(R.id.iv_load_more);
        statusLayout = itemView.findViewById(R.id.ll_status);
    }

    public void showViewMore() {
        showStatus();
        stateText.setText("查看更多");
        loadMoreIcon.setVisibility(View.VISIBLE);
        // Only this state also makes the whole item view visible.
        itemView.setVisibility(View.VISIBLE);
        statusLayout.setEnabled(true);
    }

    public void showLoading() {
        showStatus();
        loadMoreIcon.setVisibility(View.GONE);
        stateText.setText("加载中...");
        // The layout is disabled only in the loading state; the view-more and failure states
        // re-enable it.
        statusLayout.setEnabled(false);
    }

    public void showLoadFailed() {
        showStatus();
        stateText.setText("加载失败，点击重试");
        loadMoreIcon.setVisibility(View.GONE);
        statusLayout.setEnabled(true);
    }

    public void setHasMore() {
        showViewMore();
    }

    public void setLoading() {
        showLoading();
    }

    public void setError() {
        showLoadFailed();
    }

    public void setNoMore() {
        hideStatus();
    }

    public void hideStatus() {
        statusLayout.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = statusLayout.getLayoutParams();
        // A second hide sees height 0 and keeps the saved value, so WRAP_CONTENT saved on the
        // first hide survives repeated hides.
        if (params.height != 0) {
            statusHeight = params.height;
        }
        params.height = 0;
        statusLayout.setLayoutParams(params);
    }

    private void showStatus() {
        statusLayout.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = statusLayout.getLayoutParams();
        if (params.height == 0) {
            params.height = statusHeight;
            statusLayout.setLayoutParams(params);
        }
    }

}
