/*
 * Lets a user bind a phone number to the account or, when launched with isModifyMobile, change it,
 * in both cases by requesting an SMS code and then confirming with it. Sending a code first checks
 * through IsLogOffTask whether the account is logged off, then asks for the SMS; error 200004
 * switches to an image-captcha dialog that re-sends with the typed captcha. Confirm follows one of
 * three paths: change mode gets an access token and calls resetPasswordNew; bind mode with
 * auth_auto_login registers the third-party identity and logs in through AuthLoginTask; otherwise
 * bind mode gets a token for the intent's session id and calls resetPasswordNew. isTimeStart
 * blocks re-sending during the countdown, and isAuthSuccess is reported to MobileBindManager from
 * finish() in bind mode.
 */
package com.bravanix.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.client.ClientFacade;
import app.passport.callback.AuthCallback;
import app.passport.callback.ByteArrayCallback;
import app.passport.callback.SimpleCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.color.LoadingDialogManager;
import cn.com.jalvimex.biz.core.color.LoginRedirectManager;
import cn.com.jalvimex.biz.core.color.MobileBindManager;
import cn.com.jalvimex.biz.core.color.ScoreNotifyHelper;
import cn.com.jalvimex.biz.core.model.AccessTokenBean;
import cn.com.jalvimex.biz.core.model.AccountBean;
import cn.com.jalvimex.biz.core.model.BaseData;
import cn.com.jalvimex.biz.core.model.ZBLoginBean;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadListener;
import cn.com.jalvimex.biz.core.network.task.AccessTokenTask;
import cn.com.jalvimex.biz.core.network.task.AuthLoginTask;
import cn.com.jalvimex.biz.core.ui.dialog.ZBBindDialog;
import cn.com.jalvimex.biz.core.ui.dialog.ZbGraphicDialog;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.HarvestTopBarHolder;

import com.bravanix.me.callback.AbsTextWatcher;
import com.bravanix.me.callback.OnTimerTickCallback;
import com.bravanix.me.network.task.IsLogOffTask;
import com.bravanix.me.util.ValidationCodeTimer;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.prefs.SharedPrefsManager;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.core.utils.Validator;
import com.selrovel.core.utils.throttle.ThrottleGuard;
import com.selrovel.passport.Entity.AuthInfo;

public class BindMobileActivity extends DailyActivity {

    /**
     * 页面标题
     */
    @BindView(R2.id.modifymobile_title_tv)
    TextView titleTv;

    /**
     * 页面标题说明
     */
    @BindView(R2.id.modifymobile_info_tv)
    TextView infoTv;

    /**
     * 手机号码输入框
     */
    @BindView(R2.id.modifymobile_inputmobile_edit)
    EditText mInputMobile;

    /**
     * 发送验证码按钮
     */
    @BindView(R2.id.modifymobile_getcode_tv)
    Button mBtnSendCode;

    /**
     * 验证码输入框
     */
    @BindView(R2.id.modifymobile_inputpassword_edit)
    EditText mInputCode;

    /**
     * 清空按钮
     */
    @BindView(R2.id.btn_code_clear)
    ImageView mBtnClearCode;

    /**
     * 确认按钮
     */
    @BindView(R2.id.modifymobile_mobilevertify_btn)
    Button mBtnConfirm;

    /**
     * Set only by startTimeCountDown(). finish() and onDestroy() stop it if present.
     */
    private ValidationCodeTimer mValidationCodeTimer;

    /**
     * 第三方授权后绑定手机价跳转标识
     */
    private boolean mAuthAutoLogin;

    /**
     * 第三方授权类型
     */
    private int mAuthType;

    /**
     * 第三方授权UID
     */
    private String mAuthUID;

    /**
     * 第三方授权Token
     */
    private String mAuthAccessToken;

    /**
     * Passed with mAuthIcon as the last two arguments of AuthLoginTask in loginValidate; null when
     * the intent lacks the extra.
     */
    private String mAuthName;

    private String mAuthIcon;
    /**
     * Session id for request user token
     */
    private String mSessionId;

    /**
     * Created in onCreateTopBar with an empty title; the holder is only kept here and not used
     * elsewhere in this class.
     */
    private HarvestTopBarHolder harvestWhiteTopBarHolder;

    /**
     * 是否授权登录成功
     */
    private boolean isAuthSuccess = false;
    /**
     * 验证码倒计时是否进行中
     */
    private boolean isTimeStart = false;

    /**
     * 是否为修改手机号页面，默认为绑定页面
     */
    private boolean isModifyMobile = false;

    /**
     * Views must be bound before initView uses them, and initData must run before initView because
     * the title choice reads isModifyMobile.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_modifymobile_activity);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    /**
     * Confirm stays disabled and the clear icon hidden until the watcher sees text; the send-code
     * button is not touched here, so it starts in whatever state the layout gives it.
     */
    private void initView() {
        if (isModifyMobile) {//修改手机号标题
            titleTv.setText(getString(R.string.modify_mobile));
            infoTv.setText(getString(R.string.modify_mobile_info));
        } else {
            titleTv.setText(getString(R.string.bind_mobile));
            infoTv.setText(getString(R.string.me_login_bind_des));
        }
        mInputMobile.addTextChangedListener(mTextWatcher);
        mInputCode.addTextChangedListener(mTextWatcher);
        mBtnConfirm.setEnabled(false);
        mBtnClearCode.setVisibility(View.INVISIBLE);
    }

    /**
     * Missing extras leave the defaults: mSessionId null, isModifyMobile false, auth_auto_login
     * false, auth_type 0 and the auth strings null.
     */
    private void initData() {
        if (getIntent().hasExtra("LoginSessionId")) {
            mSessionId = getIntent().getStringExtra("LoginSessionId");
        }
        if (getIntent().hasExtra("isModifyMobile")) {
            isModifyMobile = getIntent().getBooleanExtra("isModifyMobile", false);//获取是否为修改手机号标志
        }
        mAuthAutoLogin = getIntent().getBooleanExtra("auth_auto_login", false);
        mAuthType = getIntent().getIntExtra("auth_type", 0);
        mAuthUID = getIntent().getStringExtra("auth_uid");
        mAuthAccessToken = getIntent().getStringExtra("auth_access_token");
        mAuthName = getIntent().getStringExtra("auth_name");
        mAuthIcon = getIntent().getStringExtra("auth_icon");
    }

    @Override
    protected View onCreateTopBar(ViewGroup parent) {
        harvestWhiteTopBarHolder = new HarvestTopBarHolder(parent, this, "");
        return harvestWhiteTopBarHolder.getView();
    }

    /**
     * Recomputes all three controls from both fields on any edit to either field. For example,
     * mobile "138" with an empty code enables send, hides the clear icon and keeps confirm
     * disabled; clearing the mobile later disables send and confirm again.
     */
    private AbsTextWatcher mTextWatcher = new AbsTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mBtnSendCode.setEnabled(mInputMobile.getText().length() != 0);
            mBtnClearCode.setVisibility(mInputCode.getText().length() != 0 ? View.VISIBLE : View.INVISIBLE);
            mBtnConfirm.setEnabled(mInputMobile.getText().length() != 0 && mInputCode.getText().length() != 0);
        }
    };

    /**
     * Repeated taps are dropped by ThrottleGuard before the click is dispatched by view id.
     */
    @OnClick({R2.id.modifymobile_getcode_tv, R2.id.btn_code_clear, R2.id.modifymobile_mobilevertify_btn})
    public void onViewClicked(View view) {

        if (ThrottleGuard.isRepeated()) {
            return;
        }

        int id = view.getId();
        if (id == R.id.btn_code_clear) {
            mInputCode.setText("");
        } else if (id == R.id.modifymobile_getcode_tv) {
            // isTimeStart is true from startTimeCountDown until the 60-second timer finishes, so
            // taps on the send button are ignored during that time.
            if (!isTimeStart) {
                sendCode();
            }


        } else if (id == R.id.modifymobile_mobilevertify_btn) {
            // The same confirm button leads to a different server flow depending on the mode read
            // from the intent.
            if (isModifyMobile) {
                changeMobile();
            } else {
                bindMobile();
            }
        }

    }

    /**
     * 每次呼叫获取短信验证码接口前需要先呼叫此接口
     * <p>
     * 1.如果已注销，提示账号注销状态
     * 2.如果未注销，则发送短信验证码
     */
    private void sendCode() {
        // Only a number that passes Validator.isPhoneNumber reaches the server; the logoff check
        // runs before every SMS request.
        String phone = mInputMobile.getText().toString();
        if (!Validator.isPhoneNumber(phone)) {
            ToastUtils.show(BindMobileActivity.this, getString(R.string.me_error_phone_format));
            return;
        }
        new IsLogOffTask(new BaseLoadCallback<BaseData>() {
            @Override
            public void onError(String msg, int code) {
                // 52004 marks a logged-off account and shows an information dialog instead of
                // sending an SMS.
                if (code == 52004) {
                    logoffDialog();
                } else {
                    ToastUtils.show(BindMobileActivity.this.getActivity(), msg);
                }
            }

            @Override
            public void onSuccess(BaseData data) {
                // An empty captcha is sent on the first attempt; the image-captcha dialog repeats
                // this call with the text the user typed.
                ClientFacade.sendSecurityCodeNew(phone, "", new SimpleCallback() {
                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        // 200004 means the server requires an image captcha, so the SMS is not
                        // sent until graphicsVerification succeeds.
                        if (errCode == 200004) {
                            graphicsVerification();
                        } else {
                            ToastUtils.show(BindMobileActivity.this.getActivity(), errMsg);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        ToastUtils.show(BindMobileActivity.this.getActivity(), getString(R.string.me_sms_send));
                        mInputCode.requestFocus();
                        // The countdown only starts after the server accepts the SMS request, so a
                        // failed request leaves the button usable.
                        startTimeCountDown();
                    }
                });
            }
        }).setTag(this).exe(phone);
    }

    /**
     * 图形验证码
     */
    private void graphicsVerification() {
        // The phone is read again from the input when the dialog is built, so it is the number
        // that was current when the 200004 error arrived.
        final String phone = mInputMobile.getText().toString();
        final ZbGraphicDialog zbGraphicDialog = new ZbGraphicDialog(BindMobileActivity.this);
        ZbGraphicDialog.GraphicDialogBuilder builder = new ZbGraphicDialog.GraphicDialogBuilder();
        builder.setTitle("请先验证图形验证码")
                .setRightText("确定")
                .setListener(new ZbGraphicDialog.GraphicActionListener() {
                    @Override
                    public void onLeftClick() {
                        if (zbGraphicDialog.isShowing()) {
                            zbGraphicDialog.dismiss();
                        }
                    }

                    @Override
                    public void onRefreshImage() {
                        // 刷新图形验证码
                        ClientFacade.getCaptchaImage(new ByteArrayCallback() {

                            @Override
                            public void onFailure(int errCode, String errMsg) {
                                ToastUtils.show(BindMobileActivity.this.getActivity(), errMsg);
                            }

                            @Override
                            public void onSuccess(byte[] bytes) {
                                // A null image is ignored and the dialog keeps its current
                                // picture.
                                if (bytes != null) {
                                    GlideApp.with(BindMobileActivity.this.getActivity())
                                            .load(bytes)
                                            .into(zbGraphicDialog.getImageView());
                                }
                            }
                        });
                    }

                    @Override
                    public void onRightClick() {
                        String text = zbGraphicDialog.getInputView().getText().toString();
                        // An empty captcha is rejected locally without a server call, and the
                        // dialog stays open.
                        if (TextUtils.isEmpty(text)) {
                            ToastUtils.show(BindMobileActivity.this.getActivity(), "请先输入图形验证码");
                        } else {
                            ClientFacade.sendSecurityCodeNew(phone, text, new SimpleCallback() {

                                @Override
                                public void onFailure(int errCode, String errMsg) {
                                    ToastUtils.show(BindMobileActivity.this.getActivity(), errMsg);
                                }

                                @Override
                                public void onSuccess() {
                                    // On success the dialog is closed and the countdown starts, as
                                    // on the normal SMS path, though the code field does not get
                                    // focus here.
                                    if (zbGraphicDialog.isShowing()) {
                                        zbGraphicDialog.dismiss();
                                    }

                                    ToastUtils.show(BindMobileActivity.this.getActivity(), "验证通过");

                                    startTimeCountDown();
                                }
                            });
                        }
                    }
                });
        zbGraphicDialog.bind(builder);
        zbGraphicDialog.show();
    }

    /**
     * Shows a dialog with only a confirmation button and no listener, so the screen stays open and
     * the user can enter another number.
     */
    private void logoffDialog() {
        ZBBindDialog dialog = new ZBBindDialog(getActivity());
        ZBBindDialog.BindDialogBuilder builder = new ZBBindDialog.BindDialogBuilder();
        builder.setTitle(getString(R.string.dialog_account_logout))
                .setGravity(Gravity.CENTER)
                .setButtonText(getString(R.string.dialog_known));
        dialog.bind(builder);
        dialog.show();
    }

    /**
     * 修改手机号
     */
    private void changeMobile() {
        // The code must be exactly 6 characters; for example "12345" is rejected with a toast
        // before any request is made.
        final String phone = mInputMobile.getText().toString();
        final String code = mInputCode.getText().toString();
        if (!Validator.isPhoneNumber(phone)) {
            ToastUtils.show(BindMobileActivity.this, getString(R.string.me_error_phone_format));
            return;
        }
        if (code.length() != 6) {
            ToastUtils.show(BindMobileActivity.this, getString(R.string.me_error_validation_code));
            return;
        }
        // The token is requested with the session id of the currently logged-in user, not the
        // mSessionId passed in the intent.
        new AccessTokenTask(new EmptyLoadListener<AccessTokenBean>() {
            @Override
            public void onError(String msg, int code) {
                ToastUtils.show(BindMobileActivity.this.getActivity(), msg);
            }

            @Override
            public void onSuccess(AccessTokenBean data) {
                if (data != null) {
                    ClientFacade.resetPasswordNew(phone, code, data.getAccess_token(), new SimpleCallback() {
                        @Override
                        public void onFailure(int errCode, String errMsg) {
                            // 100006 means the number is already registered to another account and
                            // shows a dialog instead of a toast.
                            if (errCode == 100006) {
                                bindMobileRegisteredDialog();//手机号已被注册
                            } else {
                                ToastUtils.show(BindMobileActivity.this.getActivity(), errMsg);
                            }
                        }

                        @Override
                        public void onSuccess() {
                            ToastUtils.show(BindMobileActivity.this.getActivity(), "手机号码修改成功");
                            // The cached account gets the new number, so other screens read it
                            // without fetching again.
                            AccountBean account = UserManager.getInstance().getAccount();
                            if (account != null) {
                                account.setPhone_number(phone);
                                UserManager.getInstance().saveAccount(account);
                            }
                            // The launching intent is returned with a MOBILE extra; in change mode
                            // finish() does not overwrite this result.
                            Intent intent = getIntent();
                            intent.putExtra("MOBILE", phone);
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                    });
                } else {
                    // A successful response without a token is treated as a failed binding.
                    ToastUtils.show(BindMobileActivity.this.getActivity(), getString(R.string.dialog_bind_failed));
                }
            }
        }).setTag(BindMobileActivity.this).exe(UserManager.getInstance().getSessionId());
    }

    /**
     * 绑定手机号
     */
    private void bindMobile() {
        final String phone = mInputMobile.getText().toString();
        final String code = mInputCode.getText().toString();
        if (!Validator.isPhoneNumber(phone)) {
            ToastUtils.show(BindMobileActivity.this, getString(R.string.me_error_phone_format));
            return;
        }
        if (code.length() != 6) {
            ToastUtils.show(BindMobileActivity.this, getString(R.string.me_error_validation_code));
            return;
        }
        // Every failure branch below dismisses this loading dialog; on success it is either made
        // cancelable or dismissed later in loginValidate.
        LoadingDialogManager.getInstance().showWithMessage("正在绑定");
        if (mAuthAutoLogin) {
            directBind(phone, code);
        } else {
            // Token request for the session id given by the caller through the LoginSessionId
            // extra.
            new AccessTokenTask(new EmptyLoadListener<AccessTokenBean>() {
                @Override
                public void onError(String msg, int code) {
                    LoadingDialogManager.getInstance().dismiss();
                    ToastUtils.show(BindMobileActivity.this.getActivity(), msg);
                }

                @Override
                public void onSuccess(AccessTokenBean data) {
                    if (data != null) {
                        ClientFacade.resetPasswordNew(phone, code, data.getAccess_token(), new SimpleCallback() {
                            @Override
                            public void onFailure(int errCode, String errMsg) {
                                LoadingDialogManager.getInstance().dismiss();
                                if (errCode == 100006) {
                                    bindMobileRegisteredDialog();//错误码为100006 账号重复 手机号已注册 弹窗提示
                                } else if (errCode == 100012) {
                                    // 100012 shows a fixed account-merge message instead of the
                                    // server text.
                                    ToastUtils.show(BindMobileActivity.this.getActivity(), "账号合并");
                                } else {
                                    ToastUtils.show(BindMobileActivity.this.getActivity(), errMsg);
                                }
                            }

                            @Override
                            public void onSuccess() {
                                // The loading dialog is only made cancelable, not dismissed;
                                // isAuthSuccess is reported to MobileBindManager when the success
                                // dialog's button calls finish().
                                LoadingDialogManager.getInstance().setCancelable(true);
                                isAuthSuccess = true;
                                AccountBean account = UserManager.getInstance().getAccount();
                                if (account != null) {
                                    account.setPhone_number(phone);
                                    UserManager.getInstance().saveAccount(account);
                                }
                                bindMobileSuccessDialog();//成功弹窗提示
                            }
                        });
                    } else {
                        LoadingDialogManager.getInstance().dismiss();
                        ToastUtils.show(BindMobileActivity.this.getActivity(), getString(R.string.dialog_bind_failed));
                    }
                }
            }).setTag(BindMobileActivity.this).exe(mSessionId);
        }
    }

    /**
     * 完整授权绑定手机号
     *
     * @param phone
     * @param code
     */
    private void directBind(final String phone, String code) {
        // Registers the phone and code against the third-party identity from the intent; the
        // returned AuthInfo code is then used for login, so the loading dialog stays up until
        // loginValidate handles the result.
        ClientFacade.register(phone, code, mAuthUID, mAuthType, mAuthAccessToken, new AuthCallback() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                LoadingDialogManager.getInstance().dismiss();
                ToastUtils.show(BindMobileActivity.this.getActivity(), errMsg);
            }

            @Override
            public void onSuccess(AuthInfo authInfo) {
                if (authInfo != null) {
                    loginValidate(phone, authInfo.getCode());
                } else {
                    LoadingDialogManager.getInstance().dismiss();
                    ToastUtils.show(BindMobileActivity.this.getActivity(), "绑定失败");
                }
            }
        });
    }

    // 绑定手机号时，若手机号已注册，弹窗提示手机号已注册
    private void bindMobileRegisteredDialog() {
        // No listener is set, so closing this dialog leaves the screen open and the user can
        // correct the number.
        ZBBindDialog dialog = new ZBBindDialog(getActivity());
        ZBBindDialog.BindDialogBuilder builder = new ZBBindDialog.BindDialogBuilder();
        builder.setTitle(getString(R.string.dialog_registered))
                .setButtonText(getString(R.string.dialog_known));
        dialog.bind(builder);
        dialog.show();
    }

    //绑定成功弹窗
    private void bindMobileSuccessDialog() {
        // The button calls finish(), which reports isAuthSuccess (true on this path) to
        // MobileBindManager.
        ZBBindDialog dialog = new ZBBindDialog(getActivity());
        ZBBindDialog.BindDialogBuilder builder = new ZBBindDialog.BindDialogBuilder();
        builder.setTitle(getString(R.string.dialog_bind_success))
                .setMessage(getString(R.string.dialog_bind_success_info))
                .setButtonText(getString(R.string.dialog_known))
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        dialog.bind(builder);
        dialog.show();
    }

    /**
     * 绑定后登录校验并关闭页面
     */
    private void loginValidate(final String phone, String authCode) {
        // Logs in with the code from register, passing the phone twice together with the
        // "phone_number" type, the code, and the third-party name and icon.
        new AuthLoginTask(new EmptyLoadCallback<ZBLoginBean>() {
            @Override
            public void onError(String msg, int code) {
                // Logged-off account: the server message is shown in a dialog and the screen stays
                // open.
                if (code == 52004) {//账号已注销，提示注销原因
                    LoadingDialogManager.getInstance().dismiss();
                    ZBBindDialog dialog = new ZBBindDialog(BindMobileActivity.this.getActivity());
                    ZBBindDialog.BindDialogBuilder builder = new ZBBindDialog.BindDialogBuilder();
                    builder.setMessage(msg)
                            .setGravity(Gravity.CENTER)
                            .setButtonText(getString(R.string.login_cancellation_ok));
                    dialog.bind(builder);
                    dialog.show();
                } else {
                    LoadingDialogManager.getInstance().dismiss();
                    ToastUtils.show(BindMobileActivity.this.getActivity(), msg);
                }
            }

            @Override
            public void onSuccess(ZBLoginBean data) {
                if (data != null) {
                    LoadingDialogManager.getInstance().dismiss();
                    isAuthSuccess = true;
                    ToastUtils.show(BindMobileActivity.this.getActivity(), "绑定成功!下次可使用第三方帐号或手机号登录");
                    // Saving the login, setting the retry flag and storing the phone as last_login
                    // with isPhone true all happen before finish(), which then reports
                    // isAuthSuccess true.
                    UserManager.getInstance().saveLogin(data);
                    LoginRedirectManager.getInstance().setRetryOnLogin(true);
                    SharedPrefsManager.getInstance()
                            .put("isPhone", Boolean.TRUE)
                            .put("last_login", phone)
                            .apply();
                    ScoreNotifyHelper.showLoginScoreNotify(data);
                    finish();
                } else {
                    // With no login data, the loading dialog switches to a non-cancelable
                    // login-failed message and the screen does not close.
                    LoadingDialogManager.getInstance().setCancelableWithMessage(false, AppEnvironment.getString(R.string.login_failed));
                }
            }
        }).setTag(BindMobileActivity.this).exe(phone, phone, "phone_number", authCode, mAuthName, mAuthIcon);//更新绑定手机号
    }

    /**
     * 开始验证码倒计时
     */
    private void startTimeCountDown() {
        // The flag is raised before the timer is built so a send tap in between is still ignored;
        // each call creates a new 60-second timer and keeps it in mValidationCodeTimer.
        isTimeStart = true;
        mValidationCodeTimer = new ValidationCodeTimer(60, new OnTimerTickCallback() {
            @Override
            public void onFinish() {
                isTimeStart = false;
                mBtnSendCode.setText(getString(R.string.me_login_send_code_retry));
            }

            @Override
            public void onTick(int seconds) {
                // The tick string from resources is formatted with the remaining seconds.
                mBtnSendCode.setText(String.format(getString(R.string.me_login_code_tick), seconds));
            }
        });
        mValidationCodeTimer.start();
    }

    /**
     * Stops the countdown so it no longer updates the button after the screen closes.
     */
    @Override
    public void finish() {
        if (mValidationCodeTimer != null) {
            mValidationCodeTimer.stop();
        }
        // In bind mode RESULT_OK with an empty intent is always set, and MobileBindManager is told
        // whether binding succeeded, including false when the user leaves without binding.
        if (!isModifyMobile) {
            setResult(RESULT_OK, new Intent());
            MobileBindManager.getInstance().onBindFinished(isAuthSuccess);
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Also stops the timer when the activity is destroyed without going through finish().
        if (mValidationCodeTimer != null) {
            mValidationCodeTimer.stop();
        }
        super.onDestroy();
    }
}
