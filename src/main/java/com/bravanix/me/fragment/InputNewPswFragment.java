/*
 * Lets the user set a new password after SMS verification: newInstance stores the mobile number
 * and SMS code as arguments, initData reads them back, and the confirm button sends them with the
 * typed password to ClientFacade.resetPassword. The confirm button is enabled as soon as the input
 * holds any text, while the minimum length is checked only on click. A visibility indicator
 * toggles masking of the password, its drawable level recording the current state.
 */
package com.bravanix.me.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.client.ClientFacade;
import app.passport.callback.SimpleCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.DailyFragment;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.color.LoadingDialogManager;

import com.bravanix.me.R;
import com.bravanix.me.R2;
import com.bravanix.me.callback.AbsTextWatcher;
import com.bravanix.me.constant.C;
import com.bravanix.me.constant.Login;
import com.selrovel.core.utils.throttle.ThrottleGuard;

public class InputNewPswFragment extends DailyFragment {

    @BindView(R2.id.resetpsw_inputnewpassword_edit)
    EditText mInputPassword;

    @BindView(R2.id.iv_password_indicator)
    ImageView mPwdIndicator;
    /**
     * Filled only from the arguments in initData; newInstance is the path that supplies them.
     */
    private String mMobile;
    private String mSmsCode;

    @BindView(R2.id.resetpsw_newpassword_btn)
    Button mBtnConfirm;

    /**
     * Drawable levels read from resources; the indicator level is compared to mLevelShow to decide
     * whether the password is visible.
     */
    private int mLevelHide, mLevelShow;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.module_resetpsw_newpsw_fragment, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
    }

    private void initData() {
        if (getArguments() != null) {
            mMobile = getArguments().getString(Login.Key.MOBILE);
            mSmsCode = getArguments().getString(Login.Key.SMS_CODE);
        }
    }

    private void initView() {
        mLevelHide = getResources().getInteger(R.integer.level_password_hide);
        mLevelShow = getResources().getInteger(R.integer.level_password_show);
        mInputPassword.addTextChangedListener(mTextWatcher);
        mPwdIndicator.getDrawable().setLevel(mLevelHide);

        // Starts disabled because the input is empty; the watcher enables it once any text is
        // entered.
        mBtnConfirm.setEnabled(false);
    }

    private AbsTextWatcher mTextWatcher = new AbsTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mBtnConfirm.setEnabled(mInputPassword.getText().length() != 0);
        }
    };


    private boolean isPasswordVisible() {
        return mPwdIndicator.getDrawable().getLevel() == mLevelShow;
    }

    /**
     * The arguments are read back in initData under the same Login.Key names.
     */
    public static InputNewPswFragment newInstance(String phone, String sms_code) {
        InputNewPswFragment f = new InputNewPswFragment();
        Bundle args = new Bundle();
        args.putString(Login.Key.MOBILE, phone);
        args.putString(Login.Key.SMS_CODE, sms_code);
        f.setArguments(args);
        return f;
    }

    /**
     * The length check runs before any request: with PASSWORD_MIN_LENGTH at 6, a five-character
     * password shows the hint toast and stops, while six characters go on to the loading dialog
     * and the reset call.
     */
    private void resetPasswordConfirm() {
        String pwd = mInputPassword.getText().toString();
        if (pwd.length() < C.PASSWORD_MIN_LENGTH) {
            ToastUtils.show(getContext(), getString(R.string.password_info));
            return;
        }
        LoadingDialogManager.getInstance().showWithMessage("正在重置");
        ClientFacade.resetPassword(mMobile, mSmsCode, pwd, new SimpleCallback() {

            // On failure the dialog is not dismissed; it gets false and the returned message
            // instead, and the user stays on this screen.
            @Override
            public void onFailure(int code, String msg) {
                LoadingDialogManager.getInstance().setCancelableWithMessage(false, msg);
            }

            @Override
            public void onSuccess() {
                // The activity is finished only while the fragment is still attached, since
                // getActivity returns null after detachment.
                LoadingDialogManager.getInstance().dismiss();
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Reads the level before changing it, so both checks agree: hidden switches to
     * HideReturnsTransformationMethod and mLevelShow, shown switches back to
     * PasswordTransformationMethod and mLevelHide, and the cursor returns to the end.
     */
    private void togglePassword() {
        String password = mInputPassword.getText().toString();
        if (!TextUtils.isEmpty(password)) {
            mInputPassword.setTransformationMethod(isPasswordVisible() ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
            mInputPassword.setSelection(password.length());
            mPwdIndicator.getDrawable().setLevel(isPasswordVisible() ? mLevelHide : mLevelShow);
        }
    }


    @OnClick({R2.id.resetpsw_newpassword_btn, R2.id.iv_password_indicator})
    public void onViewClicked(View view) {
        // Ignores any click that ThrottleGuard reports as repeated.
        if (ThrottleGuard.isRepeated()) return;

        int id = view.getId();
        if (id == R.id.resetpsw_newpassword_btn) {
            //完成按钮
            resetPasswordConfirm();

        } else if (id == R.id.iv_password_indicator) {
            //密码可见开关
            if (!TextUtils.isEmpty(mInputPassword.getText().toString()))
                togglePassword();
        }
    }
}
