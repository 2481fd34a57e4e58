/*
 * Binds the views of a system-message row to its holder's fields: the date and content texts, a
 * picture, and an inner block with its own text and image list. unbind sets all six fields to
 * null, and throws if the bindings were already cleared.
 */
package com.bravanix.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.me.R;

public class SystemMessageAdapter$SystemMessageHolder_ViewBinding implements Unbinder {
    private SystemMessageAdapter.SystemMessageHolder target;

    @UiThread
    public SystemMessageAdapter$SystemMessageHolder_ViewBinding(SystemMessageAdapter.SystemMessageHolder target,
                                                                View source) {
        this.target = target;

        // Each lookup fails when the row layout lacks a view with this id, and the error names the
        // field.
        target.systemMsgDateTv = Utils.findRequiredViewAsType(source, R.id.systemmessage_item_date_tv,
                "field 'systemMsgDateTv'", TextView.class);
        target.systemMsgContentTv = Utils.findRequiredViewAsType(source, R.id.systemmessage_item_content_tv,
                "field 'systemMsgContentTv'", TextView.class);
        target.mIvPicture = Utils.findRequiredViewAsType(source, R.id.systemmessage_item_picture,
                "field 'mIvPicture'", ImageView.class);
        target.innerLayout = Utils.findRequiredViewAsType(source, R.id.systemmessage_item_inner_layout,
                "field 'innerLayout'", LinearLayout.class);
        target.innerTv = Utils.findRequiredViewAsType(source, R.id.systemmessage_item_inner_tv,
                "field 'innerTv'", TextView.class);
        // The inner list is bound as a plain RecyclerView; its layout manager and adapter are set
        // later by the holder on each bind.
        target.innerRecyler = Utils.findRequiredViewAsType(source, R.id.systemmessage_item_inner_recyler,
                "field 'innerRecyler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemMessageAdapter.SystemMessageHolder target = this.target;
        // target is nulled before the fields, so a second call reaches this check and fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.systemMsgDateTv = null;
        target.systemMsgContentTv = null;
        target.mIvPicture = null;
        target.innerLayout = null;
        target.innerTv = null;
        target.innerRecyler = null;
    }
}
