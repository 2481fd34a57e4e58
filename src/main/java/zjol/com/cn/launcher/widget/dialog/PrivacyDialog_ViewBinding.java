/*
 * Binds PrivacyDialog's content text, divider and two buttons to its fields, and routes clicks on
 * both buttons to onViewClicked through debouncing listeners. The button views are kept so unbind
 * can remove their listeners. unbind also nulls the four fields, and it throws if called again.
 */
package zjol.com.cn.launcher.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zjol.com.cn.launcher.R;

public class PrivacyDialog_ViewBinding implements Unbinder {
  private PrivacyDialog target;

  private View viewBtnDisagree;

  private View viewBtnAgree;

  @UiThread
  public PrivacyDialog_ViewBinding(final PrivacyDialog target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain view, then cast to Button; castView throws if the view is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_disagree, "field 'btnDisagree' and method 'onViewClicked'");
    target.btnDisagree = Utils.castView(view, R.id.btn_disagree, "field 'btnDisagree'", Button.class);
    viewBtnDisagree = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so onViewClicked can tell the two buttons apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", Button.class);
    viewBtnAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The divider is only shown or hidden, so it is kept as a plain View.
    target.mBtnDivider = Utils.findRequiredView(source, R.id.btn_divider, "field 'mBtnDivider'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    PrivacyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDisagree = null;
    target.btnAgree = null;
    target.mBtnDivider = null;
    target.tvContent = null;

    // Removing the listeners drops their references to the dialog.
    viewBtnDisagree.setOnClickListener(null);
    viewBtnDisagree = null;
    viewBtnAgree.setOnClickListener(null);
    viewBtnAgree = null;
  }
}
