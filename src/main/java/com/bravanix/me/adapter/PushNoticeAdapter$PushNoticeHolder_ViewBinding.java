/*
 * Binds the three text views of a push-notice row to the holder's fields and later releases them;
 * the constructor fills the fields from the row view, and unbind may run only once afterwards,
 * since a second call throws.
 */
package com.bravanix.me.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.me.R;

public class PushNoticeAdapter$PushNoticeHolder_ViewBinding implements Unbinder {
    private PushNoticeAdapter.PushNoticeHolder target;

    @UiThread
    public PushNoticeAdapter$PushNoticeHolder_ViewBinding(PushNoticeAdapter.PushNoticeHolder target, View source) {
        this.target = target;

        // Each lookup fails if the row layout has no view with this id, and the error names the
        // field that needed it.
        target.pushDateTv = Utils.findRequiredViewAsType(source, R.id.pushnotice_item_date_tv, "field 'pushDateTv'", TextView.class);
        target.pushTimeTv = Utils.findRequiredViewAsType(source, R.id.pushnotice_item_time_tv, "field 'pushTimeTv'", TextView.class);
        target.pushContentTv = Utils.findRequiredViewAsType(source, R.id.pushnotice_item_content_tv, "field 'pushContentTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PushNoticeAdapter.PushNoticeHolder target = this.target;
        // Clearing target before the fields is what lets a repeated call be caught here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pushDateTv = null;
        target.pushTimeTv = null;
        target.pushContentTv = null;
    }
}
