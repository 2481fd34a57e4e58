/*
 * Connects three views of a ScanBottomFragment layout to the fragment. The constructor finds each
 * required view in source and stores the scanner view in the fragment's mTvScanner field. Clicks
 * on all three views go to the fragment's single onClick handler through debouncing listeners.
 * unbind undoes this and may run only once per instance.
 */
package cn.com.jalvimex.biz.core.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jalvimex.biz.core.R;

public final class ScanBottomFragment_ViewBinding implements Unbinder {
  private ScanBottomFragment target;

  private View scannerView;

  private View saveView;

  private View cancelView;

  @UiThread
  public ScanBottomFragment_ViewBinding(final ScanBottomFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the binding in the exception raised when source has no view
    // with this id.
    view = Utils.findRequiredView(source, R.id.tv_scaner_img, "field 'mTvScanner' and method 'onClick'");
    target.mTvScanner = Utils.castView(view, R.id.tv_scaner_img, "field 'mTvScanner'", TextView.class);
    // The three view references are kept so that unbind can detach their listeners after the
    // fragment field is cleared.
    scannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_img, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ScanBottomFragment target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvScanner = null;

    scannerView.setOnClickListener(null);
    scannerView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
