/*
 * Login screen with two tabs, mobile plus verification code and account plus password, and
 * third-party login icons. Clicks are throttled, and login actions are gated on the protocol
 * checkbox. The page listener keeps the current tab in selectPosition, which decides whether
 * login_btn runs loginMobile or isLogOff. Both paths call ClientFacade and pass the returned auth
 * code to loginValidate, which either sends the user to bind a mobile number or saves the login,
 * broadcasts success and finishes. finish always returns RESULT_OK carrying the launching intent's
 * extras and notifies LoginRedirectManager.
 */
package com.bravanix.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import app.passport.callback.AuthCallback;
import app.client.ClientFacade;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.color.LoadingDialogManager;
import cn.com.jalvimex.biz.core.color.LoginRedirectManager;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.login.ShareLoginHelper;
import cn.com.jalvimex.biz.core.model.BaseData;
import cn.com.jalvimex.biz.core.model.ZBLoginBean;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadCallback;
import cn.com.jalvimex.biz.core.network.task.AuthLoginTask;
import cn.com.jalvimex.biz.core.network.task.ClientIdTask;
import cn.com.jalvimex.biz.core.ui.dialog.ZBBindDialog;

import com.bravanix.me.adapter.LoginPagerAdapter;
import com.bravanix.me.fragment.AccountLoginFragment;
import com.bravanix.me.fragment.MobileLoginFragment;
import com.bravanix.me.network.api.APIManager;
import com.bravanix.me.network.task.IsLogOffTask;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.selrovel.core.prefs.SharedPrefsManager;
import com.selrovel.core.ui.widget.CompatViewPager;
import com.selrovel.core.utils.Validator;
import com.selrovel.core.utils.throttle.ThrottleGuard;
import com.selrovel.daily.db.bean.TabBean;
import com.selrovel.passport.Entity.AuthInfo;

import java.util.ArrayList;
import java.util.List;

import zjol.com.cn.tab_layout.SlidingTabLayout;

/**
 * 用户登录主页
 * <p>
 * 手机号码登录&密码登陆&第三方登录
 * <p>
 */
public class LoginActivity extends DailyActivity {

    /**
     * The order in which tabs are added fixes page positions: index 0 is the mobile-code tab and 1
     * is the account-password tab, which selectPosition and the fragment casts rely on.
     */
    private List<TabBean> channelList;

    @BindView(2781)
    SlidingTabLayout mTabLayout;
    @BindView(2976)
    CompatViewPager mViewPager;
    @BindView(2499)
    Button loginBtn;
    @BindView(2128)
    CheckBox protocolCheck;

    /**
     * A new instance is created by each initViewPager call.
     */
    public OnPageChangeListener mOnPageChangeListener;
    private LoginPagerAdapter mPagerAdapter;
    /**
     * Index of the current tab; it starts at 0 and changes only in onPageSelected, so a value
     * other than 0 or 1 would make login_btn and setLoginBtnState do nothing.
     */
    private int selectPosition;
    /**
     * Holds the helper for the most recent third-party tap, so onActivityResult can hand it
     * results.
     */
    private ShareLoginHelper mAuthUtils;

    /**
     * Request code for the bind-mobile page opened from loginValidate, matched in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_BIND_MOBILE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_login_activity);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears any loading dialog still showing when the screen comes back to the foreground.
        LoadingDialogManager.getInstance().dismiss();
    }

    @OnClick({2499, 2503, 2504, 2502, 2501, 2498, 2500})
    public void onViewClicked(View view) {
        // Repeated clicks are dropped before any branch runs.
        if(ThrottleGuard.isRepeated()) return;
        int id = view.getId();
        if (id == R.id.login_btn) {
            if (!protocolCheck.isChecked()) {
                ToastUtils.show(this, getString(R.string.login_protocol_check));
                return;
            }
            // Example: with selectPosition 0 the mobile-code login runs directly; with 1 the
            // account status is checked before the password login.
            if (selectPosition == 0)
                loginMobile();
            else if (selectPosition == 1) {
                isLogOff();
            }
        }
        // Each third-party branch repeats the protocol check, then stores a new helper for its
        // platform in mAuthUtils.
        if (id == R.id.login_wechat_img) {
            if (!protocolCheck.isChecked()) {
                ToastUtils.show(this, getString(R.string.login_protocol_check));
                return;
            }
            mAuthUtils = new ShareLoginHelper(LoginActivity.this, SHARE_MEDIA.WEIXIN);
        } else if (id == R.id.login_weibo_img) {
            if (!protocolCheck.isChecked()) {
                ToastUtils.show(this, getString(R.string.login_protocol_check));
                return;
            }
            mAuthUtils = new ShareLoginHelper(LoginActivity.this, SHARE_MEDIA.SINA);
        } else if (id == R.id.login_qq_img) {
            if (!protocolCheck.isChecked()) {
                ToastUtils.show(this, getString(R.string.login_protocol_check));
                return;
            }
            mAuthUtils = new ShareLoginHelper(LoginActivity.this, SHARE_MEDIA.QQ);
        } else if (id == R.id.login_protocol_tv) {
            // The agreement and license links open without requiring the checkbox.
            Nav.forContext(this).to(APIManager.getAgreementUrl());
        } else if (id == R.id.login_license_tv) {
            Nav.forContext(this).to(APIManager.getLicenseUrl());
        }

        // This is a separate check, so back always finishes the screen through the overridden
        // finish.
        if (view.getId() == R.id.login_back_img) {
            finish();
        }
    }

    /**
     * Only onPageSelected does work, keeping selectPosition and the button state in step with the
     * visible tab.
     */
    protected class OnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            selectPosition = position;
            setLoginBtnState();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Enables the button only when both fields of the current tab are non-empty. Example: a filled
     * mobile number with an empty code leaves the button disabled. The casts assume page 0 is
     * MobileLoginFragment and page 1 is AccountLoginFragment.
     */
    public void setLoginBtnState() {
        if (selectPosition == 0) {
            loginBtn.setEnabled(!(((MobileLoginFragment) mPagerAdapter.getItem(selectPosition)).getInputMobileValue().length() == 0
                    || ((MobileLoginFragment) mPagerAdapter.getItem(selectPosition)).getInputCodeValue().length() == 0));
        } else if (selectPosition == 1) {
            loginBtn.setEnabled(!(((AccountLoginFragment) mPagerAdapter.getItem(selectPosition)).getInputMobileValue().length() == 0
                    || ((AccountLoginFragment) mPagerAdapter.getItem(selectPosition)).getInputPasswordValue().length() == 0));
        }
    }

    private void initView() {
        // 初始化tab
        channelList = new ArrayList<>();
        // Page 0 is the mobile-code tab.
        TabBean mobile = new TabBean();
        mobile.setNav_type("MobileLoginFragment");
        mobile.setName(getString(R.string.mobilecode));
        channelList.add(mobile);
        // Page 1 is the account-password tab.
        TabBean account = new TabBean();
        account.setNav_type("AccountLoginFragment");
        account.setName(getString(R.string.account));
        channelList.add(account);
        initViewPager(channelList);
    }

    @Override
    public void finish() {
        // Closes the loading dialog before leaving so it does not outlive the screen.
        LoadingDialogManager.getInstance().dismiss();

        //传递结果
        Intent data = new Intent();
        // The caller's own extras are copied into the result, and RESULT_OK is set even on a back
        // press.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                data.putExtras(bundle);
            }
        }
        setResult(Activity.RESULT_OK, data);

        super.finish();

        // 通知登录完成
        LoginRedirectManager.getInstance().onLoginFinished();
    }

    /**
     * 获取view
     */
    public View getLoginBtn() {
        return loginBtn;
    }


    /**
     * 滑动切换
     */
    protected void initViewPager(List<TabBean> channelBeans) {
        try {
            // A null or empty list leaves the pager unconfigured; any exception below is printed
            // and swallowed, which may leave setup part done.
            if (channelBeans == null || channelBeans.isEmpty()) return;
            // Old listeners are removed so repeated calls do not stack page listeners.
            mViewPager.clearOnPageChangeListeners();
            mOnPageChangeListener = new OnPageChangeListener();
            mViewPager.addOnPageChangeListener(mOnPageChangeListener);
            mPagerAdapter = new LoginPagerAdapter(getSupportFragmentManager(), channelBeans);
            mViewPager.setAdapter(mPagerAdapter);
            // The tab strip is attached last, once the pager has its adapter.
            mTabLayout.setViewPager(mViewPager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 手机登录
     */
    private void loginMobile() {
        final String mobile = ((MobileLoginFragment) mPagerAdapter.getItem(selectPosition)).getInputMobileValue();
        String code = ((MobileLoginFragment) mPagerAdapter.getItem(selectPosition)).getInputCodeValue();
        // 检验手机
        if (!Validator.isMobile(mobile)) {
            ToastUtils.show(LoginActivity.this, getString(R.string.me_error_phone_format));
            return;
        }

        // 检验验证码
        if (code.length() != 6) {
            ToastUtils.show(LoginActivity.this, getString(R.string.me_error_validation_code));
            return;
        }
        // The dialog stays up until the failure callback dismisses it, a failure message replaces
        // its text, or the flow finishes.
        LoadingDialogManager.getInstance().showWithMessage("正在登录");
        ClientFacade.accountLogin(mobile, code, new AuthCallback() {
            @Override
            public void onSuccess(AuthInfo authInfo) {
                if (authInfo != null) {
                    // The auth code is exchanged for a session in loginValidate.
                    loginValidate(mobile, authInfo.getCode());
                } else {
                    // A null result leaves the dialog up showing the login-failed message.
                    LoadingDialogManager.getInstance().setCancelableWithMessage(false, getString(R.string.login_failed));
                }
            }

            @Override
            public void onFailure(int i, String s) {
                LoadingDialogManager.getInstance().dismiss();
                ToastUtils.show(LoginActivity.this.getActivity(), s);
            }

        });
    }

    /**
     * 密码登录校验登录状态
     */
    private void isLogOff() {
        // Only the account format is checked here; the password is checked only for emptiness,
        // through the button state.
        final String account = ((AccountLoginFragment) mPagerAdapter.getItem(selectPosition)).getInputMobileValue();
        // 检验手机号
        if (!Validator.isMobile(account)) {
            ToastUtils.show(LoginActivity.this, getString(R.string.login_input_error));
            return;
        }
        // The account-status check runs before the password login, and success continues with
        // loginAccount.
        new IsLogOffTask(new BaseLoadCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData data) {
                loginAccount();
            }

            @Override
            public void onError(String message, int code) {
                // Code 52004 shows the logoff notice dialog; every other error is shown as a
                // toast.
                if (code == 52004) {
                    logoffDialog();
                    return;
                }
                ToastUtils.show(LoginActivity.this.getActivity(), message);
            }
        }).setTag(LoginActivity.this).exe(account);
    }

    /**
     * 密码登陆
     */
    private void loginAccount() {
        // Both fields are re-read from the fragment when the status check returns, so they reflect
        // any edits made in the meantime.
        final String account = ((AccountLoginFragment) mPagerAdapter.getItem(selectPosition)).getInputMobileValue();
        String password = ((AccountLoginFragment) mPagerAdapter.getItem(selectPosition)).getInputPasswordValue();
        LoadingDialogManager.getInstance().showWithMessage("正在登录");
        ClientFacade.loginBySecurityCode(account, password, "", new AuthCallback() {
            @Override
            public void onSuccess(AuthInfo authInfo) {
                if (authInfo != null) {
                    loginValidate(account, authInfo.getCode());
                } else {
                    LoadingDialogManager.getInstance().setCancelableWithMessage(false, getString(R.string.login_failed));
                }
            }

            @Override
            public void onFailure(int i, String s) {
                LoadingDialogManager.getInstance().dismiss();
                ToastUtils.show(LoginActivity.this.getActivity(), s);
            }

        });
    }

    /**
     * Exchanges the auth code through AuthLoginTask, passing account twice, then "phone_number"
     * and the code, and completes or redirects the login from the result.
     */
    private void loginValidate(final String account, String authCode) {
        new AuthLoginTask(new EmptyLoadCallback<ZBLoginBean>() {
            @Override
            public void onError(String msg, int code) {
                LoadingDialogManager.getInstance().setCancelableWithMessage(false, getString(R.string.login_failed));
            }

            @Override
            public void onSuccess(ZBLoginBean data) {
                if (data != null) {
                    //如果这个账号没有绑定手机号，先绑定手机号，手机号绑定成功后，才算登录成功
                    if (null == data.getAccount() || TextUtils.isEmpty(data.getAccount().getPhone_number())) {
                        // The login is not saved on this path; the session id travels to the bind
                        // page as "LoginSessionId", and completion is handled in onActivityResult.
                        LoadingDialogManager.getInstance().dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("LoginSessionId", data.getSession().getId());
                        Nav.forContext(getActivity()).setExtras(bundle).toPathForResult("/login/bind/mobile", REQUEST_CODE_BIND_MOBILE);
                        return;
                    }
                    LoadingDialogManager.getInstance().setCancelable(true);
                    // On success the login is saved, flagged as requested, and the account is
                    // stored as last_login before the broadcast and finish.
                    UserManager.getInstance().saveLogin(data);
                    LoginRedirectManager.getInstance().setLoginRequested(true);//登录已完成
                    SharedPrefsManager.getInstance().put("isPhone", true).apply();
                    SharedPrefsManager.getInstance().put("last_login", account).apply();

                    // The stored client id from "sp_user_info" is sent only when it is non-empty.
                    String clientId = SharedPrefsManager.getNamedInstance("sp_user_info").getString("key_client_id", "");
                    if (!TextUtils.isEmpty(clientId)) {
                        new ClientIdTask(null).exe(clientId);
                    }
                    // The broadcast goes out before finish, so listeners learn of the login while
                    // this screen closes.
                    LocalBroadcastManager.getInstance(LoginActivity.this).sendBroadcast(new Intent("cn.torvavel.login.action.LOGIN_SUCCESS"));
                    finish();
                } else {
                    LoadingDialogManager.getInstance().setCancelableWithMessage(false, getString(R.string.login_failed));
                }
            }
        }).setTag(LoginActivity.this).exe(account, account, "phone_number", authCode);
    }


    /**
     * 账号注销提示弹窗
     */
    private void logoffDialog() {
        // A centered notice with a single acknowledge button; it is shown when the account status
        // check returns code 52004.
        ZBBindDialog mDialog = new ZBBindDialog(this.getActivity());
        mDialog.bind(new ZBBindDialog.BindDialogBuilder()
                .setTitle(getString(R.string.dialog_account_logout))
                .setGravity(Gravity.CENTER)
                .setButtonText(getString(R.string.dialog_known)));
        mDialog.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the third-party helper if one was created, before the
        // bind-mobile check.
        if (null != mAuthUtils)
            mAuthUtils.handleActivityResult(requestCode, resultCode, data);
        // The bind page always returns RESULT_OK, so only a saved login sends the login-success
        // broadcast and closes this screen.
        if (requestCode == REQUEST_CODE_BIND_MOBILE && UserManager.getInstance().isLoggedInNonAnonymous()) {
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("cn.torvavel.login.action.LOGIN_SUCCESS"));
            finish();
        }
    }
}
