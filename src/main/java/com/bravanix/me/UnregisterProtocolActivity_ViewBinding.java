/*
 * Injects the checkbox, button and web view into an UnregisterProtocolActivity and routes the
 * button's clicks through a debouncing listener to onViewClicked. unbind nulls the three fields
 * and the listener; a second call throws because target is cleared first.
 */
package com.bravanix.me;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.CommonWebView;

public class UnregisterProtocolActivity_ViewBinding implements Unbinder {
  private UnregisterProtocolActivity target;

  private View protocolBtnView;

  @UiThread
  public UnregisterProtocolActivity_ViewBinding(UnregisterProtocolActivity target) {
    // The one-argument form looks views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnregisterProtocolActivity_ViewBinding(final UnregisterProtocolActivity target,
      View source) {
    this.target = target;

    View view;
    target.protocolCheck = Utils.findRequiredViewAsType(source, R.id.unregister_protocol_check, "field 'protocolCheck'", CheckBox.class);
    // One lookup serves both the field and the click method, so the same view is cast to Button,
    // stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.unregister_protocol_btn, "field 'protocolBtn' and method 'onViewClicked'");
    target.protocolBtn = Utils.castView(view, R.id.unregister_protocol_btn, "field 'protocolBtn'", Button.class);
    protocolBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", CommonWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable after this.target is cleared, so its view fields
    // can still be nulled below.
    UnregisterProtocolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.protocolCheck = null;
    target.protocolBtn = null;
    target.mWebView = null;

    protocolBtnView.setOnClickListener(null);
    protocolBtnView = null;
  }
}
