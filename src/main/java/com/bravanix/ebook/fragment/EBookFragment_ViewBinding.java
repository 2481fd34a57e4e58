/*
 * Binds EBookFragment's harvestHeader and recycler fields to the views with ids harvest_header and
 * recycler in the inflated layout, and clears them on unbind. Each lookup fails with a message
 * naming the field when the view is missing or has the wrong type.
 */
package com.bravanix.ebook.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.ebook.R;
import com.bravanix.widget.widget.HarvestMainHeader;

public class EBookFragment_ViewBinding implements Unbinder {
    private EBookFragment target;

    @UiThread
    public EBookFragment_ViewBinding(EBookFragment target, View source) {
        this.target = target;

        target.harvestHeader = Utils.findRequiredViewAsType(source, R.id.harvest_header, "field 'harvestHeader'", HarvestMainHeader.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EBookFragment target = this.target;
        // Binding can be cleared only once; a second unbind throws, because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.harvestHeader = null;
        target.recycler = null;
    }
}
