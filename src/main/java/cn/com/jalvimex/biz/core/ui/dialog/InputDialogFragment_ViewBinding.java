/*
 * Binds the InputDialogFragment's title and edit views and routes its OK and cancel clicks to
 * clickOk and clickCancel through debouncing listeners; unbind undoes all of this. The constructor
 * requires every one of these views to exist in the source layout.
 */
package cn.com.jalvimex.biz.core.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jalvimex.biz.core.R;

public class InputDialogFragment_ViewBinding implements Unbinder {
  private InputDialogFragment target;

  private View okView;

  private View cancelView;

  @UiThread
  public InputDialogFragment_ViewBinding(final InputDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.input_dialog_title, "field 'mTitleView'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.input_dialog_editView, "field 'mEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.input_dialog_ok, "method 'clickOk'");
    okView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // calls clickOk once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.input_dialog_cancel, "method 'clickCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputDialogFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mEditText = null;

    // Removing the listeners drops the references that the views hold back to the fragment.
    okView.setOnClickListener(null);
    okView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
