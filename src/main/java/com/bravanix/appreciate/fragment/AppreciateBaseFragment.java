/*
 * Base fragment that inflates the layout a subclass names and binds its views with ButterKnife. It
 * then hands the view to the subclass's initViews before onCreateView returns. initView runs
 * later, from onActivityCreated, and the ButterKnife binding is released in onDestroy.
 * getPageParams and getDefaultParams return null unless a subclass overrides them.
 */
package com.bravanix.appreciate.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.jalvimex.biz.core.DailyFragment;

import com.bravanix.widget.listener.RefreshListener;

/** 欣赏基础Fragment
 */
public abstract class AppreciateBaseFragment extends DailyFragment implements RefreshListener {

    /**
     * Set in onCreateView. onDestroy depends on it being non-null.
     */
    Unbinder unbinder;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so initViews has already run when this hook runs.
        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);

        // Binding happens before initViews, so @BindView fields are set when subclasses use them
        // there.
        unbinder = ButterKnife.bind(this, view);

        initViews(view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void initView() {


    }


    /**
     * Receives the last item's cursor for a next-page request. Null means the request gets no
     * parameters from it.
     */
    public Object[] getPageParams(String lastPageTag) {
        return null;
    }

    public abstract void initViews(View view);

    public Object[] getDefaultParams() {
        return null;
    }

    public abstract int getLayoutId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the binding made in onCreateView.
        unbinder.unbind();
    }
}
