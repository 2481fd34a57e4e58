/*
 * Shows the account-and-password login form inside a LoginActivity, prefilled with a mobile number
 * from the arguments or else the last logged-in account saved in shared preferences. One text
 * watcher on both inputs keeps the clear button's visibility and the host activity's login button
 * state in step with the text, and a click handler clears the account, toggles password visibility
 * or opens the password reset route. The host reads the typed values through the two getters; the
 * fragment itself sends no login request.
 */
package com.bravanix.me.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.DailyFragment;
import cn.com.jalvimex.biz.core.nav.Nav;

import com.bravanix.me.LoginActivity;
import com.bravanix.me.R;
import com.bravanix.me.R2;
import com.bravanix.me.callback.AbsTextWatcher;
import com.bravanix.me.constant.Login;
import com.bravanix.me.constant.SPKey;
import com.selrovel.core.prefs.SharedPrefsManager;
import com.selrovel.core.utils.throttle.ThrottleGuard;

public class AccountLoginFragment extends DailyFragment {

    @BindView(R2.id.account_login_account_clear)
    ImageView mBtnClearAccount;

    @BindView(R2.id.account_login_inputmobile_edit)
    EditText mInputMobile;

    @BindView(R2.id.account_login_inputpassword_edit)
    EditText mInputPassword;

    @BindView(R2.id.account_login_password_indicator)
    ImageView mPwdIndicator;

    /**
     * Drawable levels read from resources in initView; the indicator's current level is the only
     * record of whether the password is shown.
     */
    private int mLevelHide, mLevelShow;
    /**
     * 上次登录账户
     */
    private String lastAccount;
    private String mMobile;


    /**
     * The bundle starts empty, so initData finds no MOBILE key and falls back to the last saved
     * account.
     */
    public static Fragment fragment() {
        Fragment fragment = new AccountLoginFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.module_account_login_fragment, container, false);
        // Fields must be bound here, before onViewCreated runs initView, which uses them.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
    }

    /**
     * The argument mobile wins over the saved one; a missing or empty argument falls back to
     * lastAccount, which is itself empty when nothing was saved, leaving the field blank.
     */
    private void initData() {
        lastAccount = SharedPrefsManager.getInstance().getString(SPKey.LAST_LOGIN, "");

        if (getArguments() != null) {
            if (getArguments().containsKey(Login.Key.MOBILE)) {
                mMobile = getArguments().getString(Login.Key.MOBILE);
            }
        }
        if (TextUtils.isEmpty(mMobile)) {
            mMobile = lastAccount;
        }
    }

    private void initView() {

        mLevelHide = getResources().getInteger(R.integer.level_password_hide);
        mLevelShow = getResources().getInteger(R.integer.level_password_show);

        // The text is set before the watchers are attached, so the watcher does not run for it;
        // that is why the clear button is shown here by hand, and focus moves on to the password
        // since the account is already filled.
        if (!(TextUtils.isEmpty(mMobile))) {
            mInputMobile.setText(mMobile);

            mInputMobile.setSelection(mMobile.length());
            mInputPassword.requestFocus();
            mBtnClearAccount.setVisibility(View.VISIBLE);
        }

        mInputMobile.addTextChangedListener(mTextWatcher);
        mInputPassword.addTextChangedListener(mTextWatcher);
        // The indicator starts at the hidden level; the login button is then disabled because the
        // password is still empty, and the cast requires the host to be a LoginActivity.
        mPwdIndicator.getDrawable().setLevel(mLevelHide);

        ((LoginActivity) getActivity()).getLoginBtn().setEnabled(false);
    }

    @OnClick({R2.id.account_login_account_clear, R2.id.account_login_password_indicator, R2.id.account_login_forgetpassword_tv})
    public void onViewClicked(View view) {
        // Drops the click when ThrottleGuard reports it as repeated, on top of the binding's own
        // debouncing listeners.
        if (ThrottleGuard.isRepeated()) return;

        int id = view.getId();
        if (id == R.id.account_login_account_clear) {
            //清除账号输入框内容
            mInputMobile.setText("");
        } else if (id == R.id.account_login_password_indicator) {
            //密码可见开关
            togglePassword();
        } else if (id == R.id.account_login_forgetpassword_tv) {
            //找回密码
            Nav.forFragment(this).to("/password/reset");
        }
    }

    /**
     * Runs for edits in either field; the login button is enabled only when both fields are
     * non-empty, so a filled account with an empty password leaves it disabled.
     */
    private AbsTextWatcher mTextWatcher = new AbsTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mBtnClearAccount.setVisibility(mInputMobile.getText().length() == 0 ? View.INVISIBLE : View.VISIBLE);
            ((LoginActivity) getActivity()).getLoginBtn().setEnabled(mInputMobile.getText().length() != 0 && mInputPassword.getText().length() != 0);
        }
    };


    /**
     * Compares against mLevelShow, so any level other than the show level counts as hidden.
     */
    private boolean isPasswordVisible() {
        return mPwdIndicator.getDrawable().getLevel() == mLevelShow;
    }

    /**
     * Both isPasswordVisible calls read the level before it changes, so they agree: from hidden,
     * the text is unmasked with HideReturnsTransformationMethod and the level becomes mLevelShow;
     * from shown, masking returns and the level goes to mLevelHide. The cursor is put back at the
     * end after the swap, and an empty password leaves everything unchanged.
     */
    private void togglePassword() {
        String password = mInputPassword.getText().toString();
        if (!TextUtils.isEmpty(password)) {
            mInputPassword.setTransformationMethod(isPasswordVisible() ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
            mInputPassword.setSelection(password.length());
            mPwdIndicator.getDrawable().setLevel(isPasswordVisible() ? mLevelHide : mLevelShow);
        }
    }

    /**
     * 获取手机号输入框内容
     */
    public String getInputMobileValue() {
        // Returns the raw text with no trimming, for the host to use when logging in.
        return mInputMobile.getText().toString();
    }

    /**
     * 获取密码输入框内容
     */
    public String getInputPasswordValue() {
        return mInputPassword.getText().toString();
    }
}
