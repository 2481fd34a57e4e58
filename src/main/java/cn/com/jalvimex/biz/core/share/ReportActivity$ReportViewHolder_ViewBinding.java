/*
 * Binds and releases the check box of one report list row. The constructor looks up the required
 * check box in the row's view and stores it in the holder. unbind clears that field and drops the
 * holder, so calling unbind a second time throws.
 */
package cn.com.jalvimex.biz.core.share;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jalvimex.biz.core.R;

public class ReportActivity$ReportViewHolder_ViewBinding implements Unbinder {
  private ReportActivity.ReportViewHolder target;

  @UiThread
  public ReportActivity$ReportViewHolder_ViewBinding(ReportActivity.ReportViewHolder target,
      View source) {
    this.target = target;

    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.module_biz_report_check_box, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity.ReportViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its field so that the null check above catches any repeated
    // unbind.
    this.target = null;

    target.mCheckBox = null;
  }
}
