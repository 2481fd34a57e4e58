/*
 * Runs mobile-number login with an SMS code inside LoginActivity. The activity owns the login
 * button that this fragment enables, and it can read the typed values back through the two public
 * getters. On start the fragment may prefill the last saved phone number. One shared text watcher
 * keeps the clear icons, the send button and the login button in step with both fields. Requesting
 * a code first runs IsLogOffTask, then asks ClientFacade to send the SMS, and switches to a
 * graphic captcha dialog when the server asks for one. A confirmed send starts a countdown whose
 * isTimeStart flag blocks further send clicks until the timer finishes.
 */
package com.bravanix.me.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.client.ClientFacade;
import app.passport.callback.ByteArrayCallback;
import app.passport.callback.SimpleCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.DailyFragment;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.model.BaseData;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.color.LoginRedirectManager;
import cn.com.jalvimex.biz.core.ui.dialog.ZBBindDialog;
import cn.com.jalvimex.biz.core.ui.dialog.ZbGraphicDialog;

import com.bravanix.me.LoginActivity;
import com.bravanix.me.R;
import com.bravanix.me.R2;
import com.bravanix.me.callback.AbsTextWatcher;
import com.bravanix.me.callback.OnTimerTickCallback;
import com.bravanix.me.network.task.IsLogOffTask;
import com.bravanix.me.util.ValidationCodeTimer;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.prefs.SharedPrefsManager;
import com.selrovel.core.utils.Validator;
import com.selrovel.core.utils.throttle.ThrottleGuard;

public class MobileLoginFragment extends DailyFragment {

    @BindView(R2.id.mobile_login_inputmobile_edit)
    EditText mInputMobile;
    @BindView(R2.id.mobile_login_inputcode_edit)
    EditText mInputCode;
    @BindView(R2.id.mobile_login_getcode_tv)
    Button mBtnSendCode;
    @BindView(R2.id.btn_account_clear)
    ImageView mBtnClearAccount;
    @BindView(R2.id.btn_code_clear)
    ImageView mBtnClearCode;
    /**
     * Replaced with a new instance on each confirmed send, and stopped in onDestroyView so that
     * ticks stop updating the send button once the view is torn down.
     */
    private ValidationCodeTimer mValidationCodeTimer;

    /**
     * True from startTimeCountDown until the timer's onFinish callback; while it is true,
     * onViewClicked ignores clicks on the send-code button.
     */
    private boolean isTimeStart;
    /**
     * Read from SharedPrefsManager under "last_login" in initData; an empty default means nothing
     * is prefilled.
     */
    private String lastAccount;
    /**
     * Read under "isPhone" in initData, defaulting to false; prefill happens only when it is true.
     */
    private boolean isPhone;

    /**
     * Returns a fresh instance with no arguments; all state comes from preferences and user input.
     */
    public static Fragment fragment() {
        return new MobileLoginFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_mobile_login_fragment, container, false);
        // Binding has to happen here, before onViewCreated calls initView, because initView and
        // the watcher dereference the bound fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Null when no code has been sent during this view's life.
        if (mValidationCodeTimer != null) {
            mValidationCodeTimer.stop();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView attaches the text watcher before initData may call setText, so a prefilled
        // number immediately updates the clear icon and the send button through the watcher.
        initView();
        initData();
    }

    private void initData() {
        // Marks a login as requested on LoginRedirectManager every time the view is created.
        LoginRedirectManager.getInstance().setLoginRequested(true);
        //自动填充手机号提示信息
        isPhone = SharedPrefsManager.getInstance().getBoolean("isPhone", false);
        lastAccount = SharedPrefsManager.getInstance().getString("last_login", "");

        // Prefill needs all three conditions. For example, a saved account "user01" with isPhone
        // true fails Validator.isMobileNumber, so both fields stay empty.
        if (isPhone && !TextUtils.isEmpty(lastAccount) && Validator.isMobileNumber(lastAccount)) {
            mInputMobile.setText(lastAccount);
            // Puts the cursor after the last digit of the prefilled number.
            mInputMobile.setSelection(lastAccount.length());
            // The focus request is posted to the code field's message queue, so it runs on a later
            // UI-thread turn rather than during onViewCreated.
            mInputCode.post(new Runnable() {
                @Override
                public void run() {
                    mInputCode.requestFocus();
                }
            });
        }
    }

    @OnClick({R2.id.mobile_login_getcode_tv, R2.id.btn_account_clear, R2.id.btn_code_clear})
    public void onViewClicked(View view) {
        // Clicks that ThrottleGuard reports as repeated are dropped before any branch runs.
        if (ThrottleGuard.isRepeated()) {
            return;
        }
        // A view id matches at most one of the checks below, so the separate ifs act like an
        // else-if chain.
        int i = view.getId();
        if (i == R.id.btn_code_clear) {
            mInputCode.setText("");
        }

        if (i == R.id.btn_account_clear) {
            mInputMobile.setText("");
        }
        // While the countdown runs, a click on the send button does nothing, even though the
        // button stays enabled whenever the mobile field has text.
        if (i == R.id.mobile_login_getcode_tv && !isTimeStart) {
            sendCode();
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Both fields share one watcher, so an edit to either one recomputes every dependent
        // button state.
        mInputMobile.addTextChangedListener(mTextWatcher);
        mInputCode.addTextChangedListener(mTextWatcher);
        ((LoginActivity)getActivity()).getLoginBtn().setEnabled(false);
        // Only the code clear icon is hidden here; the account clear icon gets its visibility the
        // first time the watcher fires.
        mBtnClearCode.setVisibility(View.INVISIBLE);
    }

    /**
     * 文本修改监听器
     */
    private AbsTextWatcher mTextWatcher = new AbsTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Recomputes all states from both fields, whichever one changed. For example, mobile
            // "138" with an empty code enables send, disables login and hides the code clear icon.
            // Send is enabled for any non-empty text; the number format is checked only in
            // sendCode.
            mBtnClearCode.setVisibility(mInputCode.getText().length() == 0 ? View.INVISIBLE : View.VISIBLE);
            mBtnClearAccount.setVisibility(mInputMobile.getText().length() == 0 ? View.INVISIBLE : View.VISIBLE);
            mBtnSendCode.setEnabled(mInputMobile.getText().length() != 0);
            ((LoginActivity)getActivity()).getLoginBtn().setEnabled(mInputMobile.getText().length() != 0
                    && mInputCode.getText().length() != 0);
        }
    };
    /**
     * Shown when the log-off check fails with code 52004. It is a single-button notice with no
     * listener, so it only informs the user and the code request stops there.
     */
    private void logoffDialog(){
        ZBBindDialog zbBindDialog = new ZBBindDialog(getActivity());
        zbBindDialog.bind(new ZBBindDialog.BindDialogBuilder()
                .setTitle(getString(R.string.dialog_account_logout))
                .setGravity(Gravity.CENTER)
                .setButtonText(getString(R.string.dialog_known)));
        zbBindDialog.show();
    }

    /**
     * 获取验证码
     */
    private void sendCode() {
        final String account = mInputMobile.getText().toString();
        // An invalid number ends here with a toast, before any network call.
        if (!Validator.isMobileNumber(account)) {
            ToastUtils.show(getContext(), getString(R.string.me_error_phone_format));
            return;
        }
        // The SMS is requested only after IsLogOffTask succeeds. Any error other than 52004 is
        // shown as a toast, and no code is sent.
        new IsLogOffTask(new BaseLoadCallback<BaseData>() {
            @Override
            public void onError(String errorMsg, int code) {
                //账号已注销
                if (code == 52004) {
                    logoffDialog();
                }else {
                    ToastUtils.show(getActivity(), errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseData response) {
                // The first attempt passes an empty captcha. A failure with 200004 opens the
                // graphic dialog, which repeats this call with the user's captcha.
                ClientFacade.sendSecurityCodeNew(account, "", new SimpleCallback() {
                    @Override
                    public void onSuccess() {
                        // Callbacks can arrive after the fragment has left its activity; returning
                        // early avoids toasts and view work with no host.
                        if (getActivity() == null) {
                            return;
                        }
                        ToastUtils.show(getActivity(), getString(R.string.me_sms_send));
                        mInputCode.requestFocus();
                        // The countdown starts only after the server has confirmed the send, so a
                        // failed send leaves the button usable.
                        startTimeCountDown();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (getActivity() == null) {
                            return;
                        }
                        //需要先通过图形验证码
                        if (code == 200004) {
                            graphicsVerification();
                        } else {
                            ToastUtils.show(getActivity(), msg);
                        }
                    }
                });
            }
        }).setTag(this).exe(account);
    }

    private void graphicsVerification() {
        // The number is read again when the dialog opens, so this is the text in the field at that
        // moment.
        final String account = mInputMobile.getText().toString();
        final ZbGraphicDialog graphicDialog = new ZbGraphicDialog(getContext());
        graphicDialog.bind(new ZbGraphicDialog.GraphicDialogBuilder()
                .setTitle("请先验证图形验证码")
                .setRightText("确定")
                .setListener(new ZbGraphicDialog.GraphicActionListener() {
                    @Override
                    public void onLeftClick() {
                        if (graphicDialog.isShowing()) {
                            graphicDialog.dismiss();
                        }
                    }

                    @Override
                    public void onRefreshImage() {
                        // Fetches a new captcha image. Null data leaves the current image
                        // unchanged; otherwise Glide decodes the bytes into the dialog's image
                        // view.
                        ClientFacade.getCaptchaImage(new ByteArrayCallback() {
                            @Override
                            public void onSuccess(byte[] data) {
                                if (data != null) {
                                    GlideApp.with(getActivity()).load(data).into(graphicDialog.getImageView());
                                }
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                ToastUtils.show(getActivity(), msg);
                            }
                        });
                    }

                    @Override
                    public void onRightClick() {
                        String inputCode = graphicDialog.getInputView().getText().toString();
                        // Empty captcha input is rejected locally without a server call, and the
                        // dialog stays open.
                        if (TextUtils.isEmpty(inputCode)) {
                            ToastUtils.show(getActivity(), "请先输入图形验证码");
                        } else {
                            // Same request as the first attempt, but with the captcha. Success
                            // dismisses the dialog and starts the countdown; failure only toasts
                            // and keeps the dialog open so the user can retry.
                            ClientFacade.sendSecurityCodeNew(account, inputCode, new SimpleCallback() {
                                @Override
                                public void onSuccess() {
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    if (graphicDialog.isShowing()) {
                                        graphicDialog.dismiss();
                                    }
                                    ToastUtils.show(getActivity(), "验证通过");
                                    startTimeCountDown();
                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    ToastUtils.show(getActivity(), msg);
                                }
                            });
                        }
                    }
                }));
        graphicDialog.show();
    }

    /**
     * 开始倒计时
     */
    private void startTimeCountDown() {
        // The flag is set before the timer is built, so any send click handled after this point is
        // ignored.
        isTimeStart = true;
        // Built with 60 and a callback. onTick writes the given second into the button label
        // through the format string; onFinish clears the flag and shows the retry text.
        mValidationCodeTimer = new ValidationCodeTimer(60, new OnTimerTickCallback() {
            @Override
            public void onFinish() {
                isTimeStart = false;
                mBtnSendCode.setText(getString(R.string.me_login_send_code_retry));
            }

            @Override
            public void onTick(int second) {
                mBtnSendCode.setText(String.format(getString(R.string.me_login_code_tick), second));
            }
        });
        mValidationCodeTimer.start();
    }

    /**
     * Raw text of the code field, with no length or format check.
     */
    public String getInputCodeValue() {
        return mInputCode.getText().toString();
    }

    /**
     * Raw text of the mobile field; this fragment checks the number format only in sendCode.
     */
    public String getInputMobileValue() {
        return mInputMobile.getText().toString();
    }
}
