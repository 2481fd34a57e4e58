/*
 * An account-management screen with four fixed rows: mobile, WeChat, Weibo and QQ. Their status
 * text starts from local defaults and is refreshed from AccountManagementTask through bindViews.
 * Tapping mobile shows a confirm dialog and then opens the bind-mobile route for a result, which
 * onActivityResult writes back into row 0. Tapping an unbound third party creates a
 * ThirdPartyBindHelper that reports through mBindListener. Tapping a bound one runs a chain: fetch
 * an access token, load the account detail, check that another login method remains, confirm,
 * unbind, then refresh. After a successful unbind, the isUnbind flag carries the success across
 * the asynchronous refresh so that the toast appears only once the new state has loaded.
 */
package com.bravanix.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.client.ClientFacade;
import app.passport.callback.AccountCallback;
import app.passport.callback.SimpleCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.login.BindCallback;
import cn.com.jalvimex.biz.core.login.ThirdPartyBindHelper;
import cn.com.jalvimex.biz.core.model.AccessTokenBean;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadListener;
import cn.com.jalvimex.biz.core.network.task.AccessTokenTask;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.ui.dialog.ZBBindDialog;
import cn.com.jalvimex.biz.core.ui.dialog.ZBDialog;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.HarvestTopBarHolder;

import com.bravanix.me.adapter.AccountManageAdapter;
import com.bravanix.me.bean.AccountDataResponse;
import com.bravanix.me.bean.Settingbean;
import com.bravanix.me.network.task.AccountManagementTask;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.selrovel.core.recycleView.listener.ItemClickListener;
import com.selrovel.core.ui.divider.ListSpaceDivider;
import com.selrovel.core.utils.throttle.ThrottleGuard;
import com.selrovel.passport.Entity.AccountInfo;

import java.util.ArrayList;
import java.util.List;

public class AccountManageActivity extends DailyActivity {
    //修改手机请求码
    private static final int REQUEST_CODE_CHANGE_MOBILE = 1;
    private HarvestTopBarHolder harvestWhiteTopBarHolder;
    @BindView(R2.id.accountmanage_recyler)
    RecyclerView accountmanageRecyler;
    /**
     * initData fixes the row order as mobile, WeChat, Weibo, QQ, and bindViews and
     * onActivityResult address the rows by index 0 to 3.
     */
    private List<Settingbean> settingList;
    private AccountManageAdapter accountManageAdapter;
    /**
     * Stays null until the first successful fetch. Until then, taps on the third-party rows do
     * nothing.
     */
    private AccountDataResponse.AccountManagementBean mAccountData;
    /**
     * Holds the most recent bind helper so onActivityResult can forward results to it. Each new
     * bind attempt replaces it.
     */
    private ThirdPartyBindHelper mUmengBindUtils;
    /**
     * Set after a successful unbind so the next refresh shows the success toast. The refresh
     * callback clears it whether the refresh succeeds or fails.
     */
    private boolean isUnbind = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_accountmanage_activity);
        ButterKnife.bind(this);
        // initData must run before initView, because the adapter is built on settingList.
        initData();
        initView();
        requestBindData();
    }

    @Override
    protected View onCreateTopBar(ViewGroup parent) {
        harvestWhiteTopBarHolder = new HarvestTopBarHolder(parent, this, getString(R.string.setting_accountmanage));
        return harvestWhiteTopBarHolder.getView();
    }

    private void initData() {

        settingList = new ArrayList<>();
        // The mobile row starts from the locally cached account's phone number, or blank when
        // there is none, until the server data arrives.
        if (TextUtils.isEmpty(UserManager.getInstance().getAccount().getPhone_number())) {
            settingList.add(new Settingbean("mobile", getString(R.string.accountmanage_mobile), "", 0));
        } else {
            settingList.add(new Settingbean("mobile", getString(R.string.accountmanage_mobile), UserManager.getInstance().getAccount().getPhone_number(), 0));
        }
        // Third-party rows start as unbound and are corrected by bindViews after the fetch.
        settingList.add(new Settingbean("wechat", getString(R.string.wechat), getString(R.string.accountmanage_unbound), 0));
        settingList.add(new Settingbean("weibo", getString(R.string.weibo), getString(R.string.accountmanage_unbound), 0));
        settingList.add(new Settingbean("qq", getString(R.string.qq), getString(R.string.accountmanage_unbound), 0));
    }

    private void initView() {
        accountmanageRecyler.setLayoutManager(new LinearLayoutManager(this));
        accountmanageRecyler.addItemDecoration(new ListSpaceDivider(0.5, R.color._EFEFEF, 20.0F, 0.0F, true, false, true));
        accountManageAdapter = new AccountManageAdapter(settingList);
        accountmanageRecyler.setAdapter(accountManageAdapter);
        accountManageAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps are dispatched on the row's type string, not its position.
                switch (settingList.get(position).getType()) {
                    case "mobile":
                        modifyMobileDialog();
                        break;
                    case "wechat":
                        if (mAccountData == null) return;
                        if (mAccountData.wei_xin) {
                            // Third-party type codes are 1 for WeChat, 3 for Weibo and 2 for QQ.
                            // The same codes are passed on to the unbind call and mapped back to
                            // display names in tryUnbind.
                            tryUnbind(1);
                        } else {
                            // Only the helper is created here. The outcome comes back through
                            // mBindListener, and activity results reach the helper through
                            // onActivityResult.
                            mUmengBindUtils = new ThirdPartyBindHelper(AccountManageActivity.this, SHARE_MEDIA.WEIXIN, mBindListener);
                        }
                        break;
                    case "weibo":
                        if (mAccountData == null) return;
                        if (mAccountData.wei_bo) {
                            tryUnbind(3);
                        } else {
                            mUmengBindUtils = new ThirdPartyBindHelper(AccountManageActivity.this, SHARE_MEDIA.SINA, mBindListener);
                        }
                        break;
                    case "qq":
                        if (mAccountData == null) return;
                        if (mAccountData.qq) {
                            tryUnbind(2);
                        } else {
                            mUmengBindUtils = new ThirdPartyBindHelper(AccountManageActivity.this, SHARE_MEDIA.QQ, mBindListener);

                        }
                        break;
                }
            }
        });
    }

    private void modifyMobileDialog() {
        ZBDialog dialog = new ZBDialog(this);

        dialog.bind(new ZBDialog.DialogBuilder()
                .setTitle(getString(R.string.dialog_mofifymobile))
                .setMessage(getString(R.string.dialog_mofifymobile_info))
                .setRightText(getString(R.string.dialog_confirm))
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before navigating so it does not stay open
                        // behind the next screen.
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        // The flag is passed to the bind-mobile route, and its result returns to
                        // onActivityResult under REQUEST_CODE_CHANGE_MOBILE.
                        bundle.putBoolean("isModifyMobile", true);
                        Nav.forContext(AccountManageActivity.this)
                                .setExtras(bundle)
                                .toForResult("/login/bind/mobile", REQUEST_CODE_CHANGE_MOBILE);
                    }
                }));
        dialog.show();
    }

    /**
     * Reloads the binding state from the server. It runs at startup and after every bind or unbind
     * outcome, so the rows always end up matching the server.
     */
    private void requestBindData() {
        BaseLoadCallback<AccountDataResponse> baseLoadCallback = new BaseLoadCallback<AccountDataResponse>() {
            @Override
            public void onSuccess(AccountDataResponse accountDataResponse) {
                // If the response has no account_management block, mAccountData becomes null and
                // bindViews returns without changing any row.
                mAccountData = accountDataResponse.getAccount_management();
                bindViews();
                // The unbind success toast is shown only after the refreshed state has been
                // applied, and the flag is cleared so the toast appears once.
                if (isUnbind) {
                    isUnbind = false;
                    ToastUtils.showToast(getActivity(), getString(R.string.dialog_unbind_success));
                }
            }

            @Override
            public void onError(String msg, int errCode) {
                // Clearing the flag on error keeps a stale unbind success from producing a toast
                // on a later refresh.
                isUnbind = false;
                ToastUtils.showToast(getActivity(), msg);
            }
        };

        new AccountManagementTask(baseLoadCallback).setTag(this).exe();
    }

    /**
     * 绑定第三方
     */
    BindCallback mBindListener = new BindCallback() {

        // A successful bind shows a toast and then refreshes so the row changes to bound.
        @Override
        public void onBindSuccess(String accountType) {
            ToastUtils.showToast(getActivity(), getString(R.string.dialog_bind_success));
            requestBindData();

        }

        @Override
        public void onBindFail(String accessToken, String icon, String nickname, int errorCode, String errorMessage) {
            // Both branches refresh first. Error code 100008 shows the explanatory bind-failed
            // dialog, and any other code shows the message that came with the error.
            if (errorCode == 100008) {
                requestBindData();
                bindFailedDialog();
            } else {
                requestBindData();
                ToastUtils.showToast(getActivity(), errorMessage);
            }
        }
    };

    //第三方绑定失败弹框
    private void bindFailedDialog() {
        // A single-button information dialog with no action beyond closing.
        ZBBindDialog dialog = new ZBBindDialog(getActivity());

        dialog.bind(new ZBBindDialog.BindDialogBuilder()
                .setTitle(getString(R.string.dialog_bind_failed))
                .setMessage(getString(R.string.dialog_bind_failed_info))
                .setButtonText(getString(R.string.dialog_known)));
        dialog.show();
    }

    //尝试解绑
    private void tryUnbind(int type) {
        // The first step of unbinding exchanges the session id for an access token and then loads
        // the account detail with that token. If the token response body is null, the chain stops
        // without any message.
        EmptyLoadListener<AccessTokenBean> loadListener = new EmptyLoadListener<AccessTokenBean>() {
            @Override
            public void onSuccess(AccessTokenBean body) {
                if (body != null) {
                    ClientFacade.getAccountDetail(body.getAccess_token(), new AccountCallback() {
                        @Override
                        public void onSuccess(AccountInfo accountInfo) {
                            if (accountInfo != null) {
                                List<AccountInfo.ThirdPartyInfo> thirdPartyList = accountInfo.getThird_parties();
                                // Unbinding is offered only if another login method would remain:
                                // two or more linked third parties, or exactly one plus a phone
                                // number. For example, WeChat alone with no phone fails both
                                // tests, so no dialog appears and nothing is shown.
                                if (thirdPartyList != null && (thirdPartyList.size() >= 2 || (thirdPartyList.size() == 1 && !TextUtils.isEmpty(accountInfo.getPhone_number())))) {
                                    String tt = "";
                                    // Maps the type code to its display name for the dialog text.
                                    // An unrecognised code leaves the name empty.
                                    switch (type) {
                                        case 1:
                                            tt = getString(R.string.wechat);
                                            break;
                                        case 3:
                                            tt = getString(R.string.weibo);
                                            break;
                                        case 2:
                                            tt = getString(R.string.qq);
                                            break;
                                        default:
                                            break;
                                    }
                                    unbindDialog(tt, type);
                                }
                            }
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMessage) {
                            // A failure to load the account detail shows a generic unbind-failed
                            // toast rather than the error message.
                            ToastUtils.showToast(getActivity(), getString(R.string.dialog_unbind_failed));
                        }
                    });
                }
            }
        };
        new AccessTokenTask(loadListener).setTag(this).exe(UserManager.getInstance().getSessionId());
    }

    /**
     * The first parameter is the display name formatted into the message, and the second is the
     * type code that is actually unbound.
     */
    private void unbindDialog(String type, final int typeUnbind) {
        ZBDialog dialog = new ZBDialog(getActivity());

        dialog.bind(new ZBDialog.DialogBuilder()
                .setTitle(getString(R.string.dialog_confirm_unbind))
                .setMessage(String.format(getString(R.string.dialog_unbind_info), type))
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the right button starts the unbind, and it dismisses the dialog
                        // first.
                        if (v.getId() == R.id.btn_right) {
                            dialog.dismiss();
                            exeUnbind(typeUnbind);
                        }
                    }
                }));
        dialog.show();
    }

    private void exeUnbind(final int typeUnbind) {
        // Fetches a fresh access token for the unbind call, because the token from tryUnbind is
        // not kept.
        EmptyLoadCallback<AccessTokenBean> loadListener = new EmptyLoadCallback<AccessTokenBean>() {
            @Override
            public void onSuccess(AccessTokenBean body) {
                if (body != null) {
                    // The type code from the tapped row is passed as the first argument.
                    ClientFacade.unbindPhoneNumber(typeUnbind, body.getAccess_token(), new SimpleCallback() {
                        @Override
                        public void onSuccess() {
                            // The flag is set before the refresh so that its success callback
                            // shows the toast.
                            isUnbind = true;
                            requestBindData();

                        }

                        @Override
                        public void onFailure(int errorCode, String errorMessage) {
                            // On failure the rows are refreshed without any message, and isUnbind
                            // is left unchanged.
                            requestBindData();
                        }
                    });
                }
            }
        };
        new AccessTokenTask(loadListener).setTag(this).exe(UserManager.getInstance().getSessionId());
    }

    /**
     * Writes each row's status from the server data by fixed index, then redraws the whole list.
     * Bound third parties show 已绑定 and unbound ones show 未绑定.
     */
    private void bindViews() {
        if (mAccountData == null) return;
        // The mobile row shows the phone number itself, or 未绑定 when it is empty.
        settingList.get(0).setState(TextUtils.isEmpty(mAccountData.phone_number) ? "未绑定" : mAccountData.phone_number);
        settingList.get(1).setState(mAccountData.wei_xin ? "已绑定" : "未绑定");
        settingList.get(2).setState(mAccountData.wei_bo ? "已绑定" : "未绑定");
        settingList.get(3).setState(mAccountData.qq ? "已绑定" : "未绑定");
        accountManageAdapter.notifyDataSetChanged();
    }

    @OnClick({R2.id.accountmanage_unregister_layout})
    public void onViewClicked(View view) {
        // Drops clicks that ThrottleGuard reports as repeats before navigating to the logoff
        // protocol page.
        if (ThrottleGuard.isRepeated()) return;
        if (view.getId() == R.id.accountmanage_unregister_layout) {
            Nav.forContext(this).to("/logoff/protocol");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The new number is applied locally to row 0 and to the cached data, with no refetch. This
        // runs only for RESULT_OK with the change-mobile request code.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHANGE_MOBILE) {
            String mobile = data.getStringExtra("MOBILE");
            settingList.get(0).setState(mobile);
            accountManageAdapter.notifyDataSetChanged();
            if (mAccountData != null) {
                mAccountData.phone_number = mobile;
            }
        }
        // Every result is forwarded, whatever its request code, so a pending third-party bind can
        // complete.
        if (mUmengBindUtils != null) {
            mUmengBindUtils.handleActivityResult(requestCode, resultCode, data);
        }
    }
}
