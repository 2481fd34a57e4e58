/*
 * Wires LoginActivity to its layout. It looks up the tab layout, view pager, login button and
 * protocol checkbox into the activity's fields. Debouncing click listeners that all forward to
 * onViewClicked are attached to the login button, the three third-party icons, the protocol and
 * license texts, and the back icon. Each clicked view is also kept in its own field so unbind can
 * detach its listener. unbind clears the activity fields and listeners, and it can run only once
 * per binding.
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

import com.selrovel.core.ui.widget.CompatViewPager;

import zjol.com.cn.tab_layout.SlidingTabLayout;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * These view references exist only so unbind can remove the click listeners.
     */
    private View viewLoginBtn;
    private View viewLoginWechatImg;
    private View viewLoginWeiboImg;
    private View viewLoginQqImg;
    private View viewLoginProtocolTv;
    private View viewLoginBackImg;
    private View viewLoginLicenseTv;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // The activity window's decor view is the root for every lookup below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", CompatViewPager.class);
        // Looked up once and used both for the loginBtn field and for its click listener.
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
        // castView checks that the found view is a Button before assigning it.
        target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
        viewLoginBtn = view;
        // The debouncing listener drops clicks that arrive too close together, and onViewClicked
        // applies its own throttle as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The checkbox gets no listener; onViewClicked only reads its checked state.
        target.protocolCheck = Utils.findRequiredViewAsType(source, R.id.check_protocol, "field 'protocolCheck'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.login_wechat_img, "method 'onViewClicked'");
        viewLoginWechatImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_weibo_img, "method 'onViewClicked'");
        viewLoginWeiboImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_qq_img, "method 'onViewClicked'");
        viewLoginQqImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_protocol_tv, "method 'onViewClicked'");
        viewLoginProtocolTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_back_img, "method 'onViewClicked'");
        viewLoginBackImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_license_tv, "method 'onViewClicked'");
        viewLoginLicenseTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind throws above.
        this.target = null;

        // Field references are cleared so the binding no longer reaches the activity's views.
        target.mTabLayout = null;
        target.mViewPager = null;
        target.loginBtn = null;
        target.protocolCheck = null;

        // Each listener is detached so clicks no longer call into the unbound activity.
        viewLoginBtn.setOnClickListener(null);
        viewLoginBtn = null;
        viewLoginWechatImg.setOnClickListener(null);
        viewLoginWechatImg = null;
        viewLoginWeiboImg.setOnClickListener(null);
        viewLoginWeiboImg = null;
        viewLoginQqImg.setOnClickListener(null);
        viewLoginQqImg = null;
        viewLoginProtocolTv.setOnClickListener(null);
        viewLoginProtocolTv = null;
        viewLoginBackImg.setOnClickListener(null);
        viewLoginBackImg = null;
        viewLoginLicenseTv.setOnClickListener(null);
        viewLoginLicenseTv = null;
    }
}
