/*
 * Plain holder outside RecyclerView. It builds its view in the constructor and tags the view with
 * itself under tag_holder, so the holder can be found from the view. It rebinds through bindView
 * whenever data is set.
 */
package com.selrovel.core.recycleView;

import android.view.View;
import android.view.ViewGroup;

import com.selrovel.core.R;

@SuppressWarnings("ALL")
public abstract class ViewHolderBase<T> {

    private int viewType;

    private View itemView;

    public T data;

    /**
     * The row this holder shows now.
     */
    private int position;

    public ViewHolderBase(ViewGroup parent) {
        // createItemView runs before subclass field initializers. It must not rely on them, and
        // fields it assigns must not have initializers of their own.
        itemView = createItemView(parent);
        itemView.setTag(R.id.tag_holder, this);
    }

    public T getData() {
        return data;
    }

    public int getViewType() {
        return viewType;
    }

    public View getItemView() {
        return itemView;
    }

    public void setData(T data) {
        this.data = data;
        bindView();
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public abstract void bindView();

    public abstract View createItemView(ViewGroup parent);

}
