/*
 * LinearLayoutManager whose vertical scrolling can be switched off. While the flag is false, the
 * RecyclerView ignores vertical scroll and fling.
 */
package cn.com.jalvimex.comment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ShortVideoCommentLayoutManager extends LinearLayoutManager {

    /**
     * Starts true, so the list scrolls normally until setVerticalScrollEnabled(false) is called.
     */
    private boolean verticalScrollEnabled = true;

    public ShortVideoCommentLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return verticalScrollEnabled;
    }

    public void setVerticalScrollEnabled(boolean verticalScrollEnabled) {
        this.verticalScrollEnabled = verticalScrollEnabled;
    }
}
