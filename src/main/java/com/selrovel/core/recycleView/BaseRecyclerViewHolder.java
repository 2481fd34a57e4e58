/*
 * Base RecyclerView holder that keeps one typed item and rebinds whenever it is set: setData
 * stores the value in mData and then calls the subclass's bindView, which reads it back. A second
 * constructor inflates a layout into the parent, and the attach and detach hooks are empty
 * defaults for subclasses to override.
 */
package com.selrovel.core.recycleView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings({"UnusedParameters", "WeakerAccess"})
public abstract class BaseRecyclerViewHolder<T> extends
        RecyclerView.ViewHolder {
    public BaseRecyclerViewHolder(View view) {
        super(view);
    }

    public BaseRecyclerViewHolder(@NonNull ViewGroup parent, @LayoutRes int layoutId) {
        // The view is inflated without attaching it, because RecyclerView adds item views to the
        // parent itself.
        this(inflate(layoutId, parent, false));
    }


    protected static View inflate(@LayoutRes int layoutId, ViewGroup parent, boolean attachParent) {
        Context context = parent.getContext();
        return LayoutInflater.from(context).inflate(layoutId, parent, attachParent);
    }

    public T mData;

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        bindView();
    }

    public abstract void bindView();

    public void onViewAttachedToWindow() {
    }

    public void onViewDetachedFromWindow() {
    }
}
