/*
 * Binds OrderPaidFragment's RecyclerView field from the inflated layout, failing at once if the id
 * is missing or is not a RecyclerView. unbind nulls that field.
 */
package com.bravanix.me.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.me.R;

public class OrderPaidFragment_ViewBinding implements Unbinder {
    private OrderPaidFragment target;

    @UiThread
    public OrderPaidFragment_ViewBinding(OrderPaidFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_base_recyler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderPaidFragment target = this.target;
        // A second unbind call finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
