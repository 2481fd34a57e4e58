package com.selrovel.core.recycleView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * Holds one view built from a layout, for views a list shows outside its data rows: headers,
 * footers, empty pages.
 */
public class LayoutViewHolder {

    /**
     * The held view. rootView and view are the same object.
     */
    public final View itemView;
    public final View rootView;
    public final View view;

    public LayoutViewHolder(@NonNull View itemView) {
        this.itemView = itemView;
        this.rootView = itemView;
        this.view = itemView;
    }

    /**
     * Inflates the layout with the parent's layout params but does not attach it; the list adds
     * the view itself.
     */
    public LayoutViewHolder(@NonNull ViewGroup parent, @LayoutRes int layoutId) {
        this(inflate(layoutId, parent, false));
    }

    public static View inflate(@LayoutRes int layoutId, ViewGroup parent, boolean attachToParent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, attachToParent);
    }

    public static View inflateLayout(@LayoutRes int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(layoutId, parent, attachToParent);
    }

    /**
     * Looks the id up under the held view; null when it is not there.
     */
    public View findView(int id) {
        return itemView.findViewById(id);
    }

    public View getItemView() {
        return itemView;
    }

    public View getView() {
        return itemView;
    }

    public View getRootView() {
        return itemView;
    }
}
