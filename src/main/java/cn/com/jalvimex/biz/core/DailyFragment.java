/*
 * Fragment base whose replaceLoad overloads wrap a view in a LoadViewHolder bound to the
 * fragment's container; notifyRefresh is an empty hook that subclasses can override.
 */
package cn.com.jalvimex.biz.core;

import android.view.View;

import androidx.annotation.IdRes;

import cn.com.jalvimex.biz.core.network.compatible.LoadViewHolder;

import com.selrovel.core.base.BaseFragment;

public class DailyFragment extends BaseFragment {

    public void notifyRefresh() {
    }

    public LoadViewHolder replaceLoad() {
        return new LoadViewHolder(this.getView(), this.container);
    }

    public LoadViewHolder replaceLoad(View view) {
        return new LoadViewHolder(view, this.container);
    }

    /**
     * Unlike the other overloads, this one starts the loading animation of the given type before
     * returning.
     */
    public LoadViewHolder replaceLoad(View view, LoadViewHolder.LOADING_TYPE type) {
        LoadViewHolder loadViewHolder = new LoadViewHolder(view, this.container);
        loadViewHolder.showLoadingAnimation(type);
        return loadViewHolder;
    }

    public LoadViewHolder replaceLoad(@IdRes int id) {
        return this.replaceLoad(this.findViewById(id));
    }
}
