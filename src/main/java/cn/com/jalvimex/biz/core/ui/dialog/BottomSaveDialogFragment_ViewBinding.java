/*
 * Wires the save and cancel views of the dialog layout to BottomSaveDialogFragment.onClick and
 * removes that wiring on unbind. Both lookups throw if the layout lacks either id.
 */
package cn.com.jalvimex.biz.core.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jalvimex.biz.core.R;

public class BottomSaveDialogFragment_ViewBinding implements Unbinder {
    private BottomSaveDialogFragment target;

    private View saveView;
    private View cancelView;

    @UiThread
    public BottomSaveDialogFragment_ViewBinding(final BottomSaveDialogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
        saveView = view;
        // The debouncing listener drops a second tap that arrives while the first is still being
        // handled, so a fast double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Detaching the listeners stops the views from holding the fragment after unbinding.
        saveView.setOnClickListener(null);
        saveView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
