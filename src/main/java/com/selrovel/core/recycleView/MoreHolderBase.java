/*
 * Load-more footer built on ViewHolderBase and keyed by an Integer state. STATE_LOADING shows the
 * loading row, STATE_ERROR shows a tappable retry row, and STATE_END or any other value hides
 * both. Loading starts through the adapter's startLoading whenever the item view is fetched in the
 * loading state, and again after a tap on the error row.
 */
package com.selrovel.core.recycleView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.selrovel.core.R;
import com.selrovel.core.recycleView.adapter.LoadMoreAdapter;
import com.selrovel.core.utils.AppEnvironment;

@SuppressWarnings("ALL")
public class MoreHolderBase extends ViewHolderBase<Integer> implements View.OnClickListener{
    public static final int STATE_LOADING = 1;
    public static final int STATE_END = 2;
    public static final int STATE_ERROR = 3;

    public LoadMoreAdapter adapter;
    private RelativeLayout loadingView,errorView;

    public MoreHolderBase(ViewGroup parent,boolean hasMore,LoadMoreAdapter adapter) {
        super(parent);
        // setData binds at once. This works because createItemView has already filled loadingView
        // and errorView during the super constructor; adapter is still unset, and bindView does
        // not use it.
        setData(hasMore? STATE_LOADING: STATE_END);
        this.adapter = adapter;
    }

    @Override
    public View getItemView() {
        // Each fetch of the view while loading calls startLoading again.
        if (getData() == STATE_LOADING){
            retry();
        }
        return super.getItemView();
    }

    @Override
    public View createItemView(ViewGroup parent) {
        View view = AppEnvironment.inflate(R.layout.module_core_item_lv_loading_more, parent, false);
        loadingView = (RelativeLayout) view.findViewById(R.id.rl_more_loading);
        errorView = (RelativeLayout) view.findViewById(R.id.rl_more_error);
        // The error row is the only view given this click listener, so onClick does not check the
        // view id.
        errorView.setOnClickListener(this);
        return view;
    }

    @Override
    public void bindView() {
        switch (getData()) {
            case STATE_LOADING:
                loadingView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
                break;
            case STATE_ERROR:
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
                break;
            case 2:
            default:
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
        }
    }

    public void retry() {
        adapter.startLoading();
    }

    @Override
    public void onClick(View v) {
        setData(STATE_LOADING);
        retry();
    }
}
