/*
 * Connects ReportActivity to its layout views and routes taps on the submit view to onSubmit. The
 * constructor fills the list, submit and progress fields from the given root view. unbind nulls
 * those fields, detaches the click listener and drops the activity, so it can run only once.
 */
package cn.com.jalvimex.biz.core.share;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jalvimex.biz.core.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  private View submitView;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Without an explicit root, the views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    target.mContentView = Utils.findRequiredViewAsType(source, R.id.report_recycle_view, "field 'mContentView'", RecyclerView.class);
    View view;
    // The submit view is looked up once, then both cast into mSubmitView and kept in submitView so
    // unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.report_submit, "field 'mSubmitView' and method 'onSubmit'");
    target.mSubmitView = Utils.castView(view, R.id.report_submit, "field 'mSubmitView'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling onSubmit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubmit(clicked);
      }
    });
    target.mProgressBar = Utils.findRequiredView(source, R.id.progressbar, "field 'mProgressBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentView = null;
    target.mSubmitView = null;
    target.mProgressBar = null;

    // The click listener is removed so the view no longer holds a reference back to the released
    // activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
