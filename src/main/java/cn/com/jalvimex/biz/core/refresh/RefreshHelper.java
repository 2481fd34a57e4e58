package cn.com.jalvimex.biz.core.refresh;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrovel.core.recycleView.RefreshHeaderHelper;

/**
 * The pull-to-refresh header of the app's lists, reporting to the app's OnRefreshListener. The
 * other names callers use delegate to the header helper's.
 */
public class RefreshHelper extends RefreshHeaderHelper {

    public RefreshHelper(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public RefreshHelper(RecyclerView recyclerView, cn.com.jalvimex.biz.core.refresh.OnRefreshListener listener) {
        super(recyclerView);
        setOnRefreshListener(listener);
    }

    public void setOnRefreshListener(final cn.com.jalvimex.biz.core.refresh.OnRefreshListener listener) {
        setOnRefreshListener(listener == null ? null : (RefreshHeaderHelper.OnRefreshListener) listener::onRefresh);
    }

    public void setListener(cn.com.jalvimex.biz.core.refresh.OnRefreshListener listener) {
        setOnRefreshListener(listener);
    }

    public View getHeaderRefresh() {
        return getHeaderView();
    }

    public View getRefreshHeader() {
        return getHeaderView();
    }

    public View getRefreshView() {
        return getHeaderView();
    }

    public View getHeader() {
        return getHeaderView();
    }

    public void showRefreshing(boolean refreshing) {
        setRefreshing(refreshing);
    }

    public void refresh() {
        startRefresh();
    }

    public void autoRefresh() {
        startRefresh();
    }

    public void setRefreshEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    /**
     * The author page passes true while its app bar is fully open: only then may a pull refresh.
     */
    public void onFoldChanged(boolean enabled) {
        setEnabled(enabled);
    }
}
