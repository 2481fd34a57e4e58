/*
 * Binds DebugActivity's five view fields to their layout views and sends clicks on the restart
 * view to restart(); unbind() reverses both and may run only once.
 */
package cn.com.jalvimex.biz.core.debug;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jalvimex.biz.core.R;

public class DebugActivity_ViewBinding implements Unbinder {
  private DebugActivity target;

  private View restartView;

  @UiThread
  public DebugActivity_ViewBinding(DebugActivity target) {
    // Searches from the window's decor view, so the lookups succeed only once the layout is set,
    // as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebugActivity_ViewBinding(final DebugActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view has another type,
    // so a layout change fails at bind time.
    target.mOpenHttps = Utils.findRequiredViewAsType(source, R.id.debug_open_https, "field 'mOpenHttps'", Switch.class);
    target.mEvnGroup = Utils.findRequiredViewAsType(source, R.id.debug_switch_env, "field 'mEvnGroup'", RadioGroup.class);
    target.mCustomHost = Utils.findRequiredViewAsType(source, R.id.custom_host_view, "field 'mCustomHost'", EditText.class);
    target.mPassportView = Utils.findRequiredViewAsType(source, R.id.custom_passport_view, "field 'mPassportView'", EditText.class);
    target.mWebInfoView = Utils.findRequiredViewAsType(source, R.id.web_core_info, "field 'mWebInfoView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.debug_restart, "method 'restart'");
    restartView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one is
    // processed, so a double tap restarts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.restart();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DebugActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOpenHttps = null;
    target.mEvnGroup = null;
    target.mCustomHost = null;
    target.mPassportView = null;
    target.mWebInfoView = null;

    restartView.setOnClickListener(null);
    restartView = null;
  }
}
