/*
 * Runs the password-reset step that proves ownership of a mobile number with an SMS code. Sending
 * a code follows the same chain as the login screen: format check, IsLogOffTask,
 * sendSecurityCodeNew, then a graphic captcha dialog if the server asks for one, and a countdown
 * whose isTimeStart flag blocks resends. The text watcher keeps the clear icons, the send button
 * and the confirm button in step with the fields. Confirming validates locally, asks
 * ClientFacade.validSecurityCode to check the code, resets the countdown state, and hands the
 * number and code to ResetPasswordActivity for the next step.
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
import cn.com.jalvimex.biz.core.ui.dialog.ZBBindDialog;
import cn.com.jalvimex.biz.core.ui.dialog.ZbGraphicDialog;

import com.bravanix.me.R;
import com.bravanix.me.R2;
import com.bravanix.me.ResetPasswordActivity;
import com.bravanix.me.callback.AbsTextWatcher;
import com.bravanix.me.callback.OnTimerTickCallback;
import com.bravanix.me.network.task.IsLogOffTask;
import com.bravanix.me.util.ValidationCodeTimer;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.utils.Validator;
import com.selrovel.core.utils.throttle.ThrottleGuard;

public class MobileVertifyFragment extends DailyFragment {

    /**
     * Returns a fresh instance with no arguments; there is no saved state or prefill.
     */
    public static MobileVertifyFragment newInstance() {
        return new MobileVertifyFragment();
    }

    @BindView(R2.id.resetpsw_inputmobile_edit)
    EditText mInputMobile;
    @BindView(R2.id.resetpsw_inputcode_edit)
    EditText mInputCode;
    @BindView(R2.id.resetpsw_getcode_tv)
    Button mBtnSendCode;
    @BindView(R2.id.resetpsw_mobilevertify_btn)
    Button mBtnConfirm;
    @BindView(R2.id.btn_account_clear)
    ImageView mBtnClearAccount;
    @BindView(R2.id.btn_code_clear)
    ImageView mBtnClearCode;

    /**
     * Replaced on each confirmed send, and stopped in onDestroyView or after a successful
     * confirmation.
     */
    private ValidationCodeTimer mValidationCodeTimer;
    /**
     * True while the countdown runs; cleared by the timer's onFinish or by a successful
     * confirmation.
     */
    private boolean isTimeStart;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_resetpsw_mobilevertify_fragment, container, false);
        // Must run before onViewCreated calls initView, which uses the bound fields.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        if (mValidationCodeTimer != null) {
            mValidationCodeTimer.stop();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike the login screen, nothing is read from preferences, so both fields start empty.
        initView();
    }

    @OnClick({R2.id.resetpsw_getcode_tv, R2.id.btn_account_clear, R2.id.btn_code_clear, R2.id.resetpsw_mobilevertify_btn})
    public void onViewClicked(View view) {
        if (ThrottleGuard.isRepeated()) {
            return;
        }
        int i = view.getId();
        // When the countdown is running, a send click fails this test and falls through the other
        // branches; none of them match its id, so nothing happens.
        if (i == R.id.resetpsw_getcode_tv && !isTimeStart) {
            sendCode();
        } else if (i == R.id.btn_account_clear) {
            mInputMobile.setText("");
        } else if (i == R.id.btn_code_clear) {
            mInputCode.setText("");
        } else if (i == R.id.resetpsw_mobilevertify_btn) {
            resetPasswordConfirm();
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        mInputMobile.addTextChangedListener(mTextWatcher);
        mInputCode.addTextChangedListener(mTextWatcher);
        // Confirm starts disabled; the watcher enables it only when both fields have text.
        mBtnConfirm.setEnabled(false);
        // The account clear icon is left as laid out until the watcher first runs.
        mBtnClearCode.setVisibility(View.INVISIBLE);
    }

    /**
     * 文本修改监听器
     */
    private AbsTextWatcher mTextWatcher = new AbsTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Recomputes every state from both fields on any edit. For example, mobile
            // "13800000000" with code "12" enables both send and confirm; the number format and
            // the code length are checked only on click.
            mBtnClearCode.setVisibility(mInputCode.getText().length() == 0 ? View.INVISIBLE : View.VISIBLE);
            mBtnClearAccount.setVisibility(mInputMobile.getText().length() == 0 ? View.INVISIBLE : View.VISIBLE);
            mBtnSendCode.setEnabled(mInputMobile.getText().length() != 0);
            mBtnConfirm.setEnabled(mInputMobile.getText().length() != 0 && mInputCode.getText().length() != 0);
        }
    };
    /**
     * Notice for an account that the log-off check reports with code 52004; it has one button and
     * no listener.
     */
    private void logoffDialog(){
        ZBBindDialog zbBindDialog = new ZBBindDialog(getActivity());
        zbBindDialog.bind(new ZBBindDialog.BindDialogBuilder()
                .setMessage(getString(R.string.dialog_account_logout))
                .setGravity(Gravity.CENTER)
                .setButtonText(getString(R.string.login_cancellation_ok)));
        zbBindDialog.show();
    }
    /**
     * 发送验证码
     */
    private void sendCode() {
        final String account = mInputMobile.getText().toString();
        // A badly formatted number is stopped here with a toast, before any request.
        if (!Validator.isMobileNumber(account)) {
            ToastUtils.show(getContext(), getString(R.string.me_error_phone_format));
            return;
        }

        // The SMS request runs only after the log-off check succeeds; any other error is shown as
        // a toast.
        new IsLogOffTask(new BaseLoadCallback<BaseData>() {
            @Override
            public void onError(String errorMsg, int code) {
                //账号已注销
                if(code ==52004){
                    logoffDialog();
                }else{
                    ToastUtils.show(getActivity(),errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseData response) {
                // The empty captcha argument is the first attempt; failure code 200004 sends the
                // user to the graphic dialog.
                ClientFacade.sendSecurityCodeNew(account, "", new SimpleCallback() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.show(getActivity(), getString(R.string.me_sms_send));
                        mInputCode.requestFocus();
                        // The countdown starts only after the server confirms that the SMS was
                        // sent.
                        startTimeCountDown();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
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

        // Reads the field again when the dialog opens, so later edits to the number are used for
        // the captcha resend.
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
                        // Loads a new captcha; null data keeps the current image, otherwise Glide
                        // shows the bytes in the dialog's image view.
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
                        // Empty input is rejected without a request, and the dialog remains open.
                        if (TextUtils.isEmpty(inputCode)) {
                            ToastUtils.show(getActivity(), "请先输入图形验证码");
                        } else {
                            // Resends with the typed captcha. Success closes the dialog and starts
                            // the countdown; failure toasts and leaves the dialog open for another
                            // try.
                            ClientFacade.sendSecurityCodeNew(account, inputCode, new SimpleCallback() {
                                @Override
                                public void onSuccess() {
                                    if (graphicDialog.isShowing()) {
                                        graphicDialog.dismiss();
                                    }
                                    ToastUtils.show(getActivity(), "验证通过");
                                    startTimeCountDown();
                                }

                                @Override
                                public void onFailure(int code, String msg) {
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
        // Set before the timer exists, so send clicks handled from now on are ignored.
        isTimeStart = true;
        // Built with 60 and a callback. Each tick formats the given second into the button label,
        // and onFinish clears the flag and restores the retry text.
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

    private void resetPasswordConfirm() {
        final String mobile = mInputMobile.getText().toString();
        final String code = mInputCode.getText().toString();

        // Checks run in this order: number format first, then code length. Both reject with a
        // toast and no request.
        if (!Validator.isMobileNumber(mobile)) {
            ToastUtils.show(getContext(), getString(R.string.me_error_phone_format));
            return;
        }

        // The code must be exactly 6 characters; "12345" or "1234567" is rejected, and the content
        // is not checked for digits here.
        if (code.length() != 6) {
            ToastUtils.show(getContext(), getString(R.string.me_error_validation_code));
            return;
        }

        // The server decides whether the code matches this number; only on success does the flow
        // move on.
        ClientFacade.validSecurityCode(mobile, code, new SimpleCallback() {
            @Override
            public void onSuccess() {
                // Stops the countdown and clears the flag so the send button works again if the
                // user comes back to this step.
                if (mValidationCodeTimer != null) {
                    mValidationCodeTimer.stop();
                }
                isTimeStart = false;
                // The timer and flag are reset before this check, so they are cleared even when
                // the host has gone.
                if (getActivity() == null) {
                    return;
                }
                // Sets the retry label here rather than waiting for the timer, then requires the
                // host to be ResetPasswordActivity and passes it the number and the verified code.
                mBtnSendCode.setText(getString(R.string.me_login_send_code_retry));
                ((ResetPasswordActivity) getActivity()).showInputNewPswFragment(mobile, code);
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the fields and countdown are left as they are, so the user can
                // correct the code and confirm again.
                ToastUtils.show(getActivity(), msg);
            }
        });
    }
}
