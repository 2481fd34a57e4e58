/*
 * Binds DebugDialogFragment to its inflated layout: fills the three id TextViews and routes the
 * upload and cancel views to onUploadLog and onCancel through debouncing click listeners. unbind
 * undoes all of it and may be called only once. Any missing id makes the constructor throw.
 */
package cn.com.jalvimex.biz.core.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jalvimex.biz.core.R;

public class DebugDialogFragment_ViewBinding implements Unbinder {
    private DebugDialogFragment target;

    private View uploadLogView;
    private View cancelView;

    @UiThread
    public DebugDialogFragment_ViewBinding(final DebugDialogFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup also checks that the view is a TextView and fails with the field name in the
        // message otherwise.
        target.mDeviceId = Utils.findRequiredViewAsType(source, R.id.biz_core_debug_device_id, "field 'mDeviceId'", TextView.class);
        target.mPushId = Utils.findRequiredViewAsType(source, R.id.biz_core_debug_push_id, "field 'mPushId'", TextView.class);
        target.mUserId = Utils.findRequiredViewAsType(source, R.id.biz_core_user_id, "field 'mUserId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.biz_core_upload_log, "method 'onUploadLog'");
        uploadLogView = view;
        // Debouncing drops a repeated tap made before the previous click has been handled, so one
        // quick double tap starts at most one upload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUploadLog();
            }
        });
        view = Utils.findRequiredView(source, R.id.biz_core_debug_cancel, "method 'onCancel'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Kept in a local so the fragment's fields can still be nulled after the binding's own
        // reference is cleared.
        DebugDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind the fragment must not touch these TextViews, since the fields are now null.
        target.mDeviceId = null;
        target.mPushId = null;
        target.mUserId = null;

        uploadLogView.setOnClickListener(null);
        uploadLogView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
