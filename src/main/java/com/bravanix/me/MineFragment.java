/*
 * Shows the user's "mine" screen. It has a header that switches between a logged-in profile and a
 * login prompt, a grid of four shortcuts, and a list of message and feedback entries that can
 * carry a dot drawable. onCreateView binds views and registers a local broadcast receiver, which
 * onDestroyView unregisters; onViewCreated then builds both item lists, fills the header and
 * attaches the adapters. On each resume or unhide, it fetches account details and message-dot
 * state, saves them to UserManager and AppConfig, and redraws.
 */
package com.bravanix.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.DailyFragment;
import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.config.AppConfig;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;

import com.bravanix.me.adapter.MineActionbarAdapter;
import com.bravanix.me.adapter.MineGeneralAdapter;
import com.bravanix.me.bean.AccountDetailResponse;
import com.bravanix.me.bean.Settingbean;
import com.bravanix.me.bean.UserCenterResponse;
import com.bravanix.me.network.task.AccountConfigItemTask;
import com.bravanix.me.network.task.AccountDetailTask;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.listener.ItemClickListener;
import com.selrovel.core.ui.divider.ListSpaceDivider;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.core.utils.throttle.ThrottleGuard;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends DailyFragment {
    /**
     * Each code pairs a login opened from the orders or comments shortcut with the page that
     * onActivityResult opens once the user is logged in.
     */
    private static final int REQUEST_CODE_ORDERS = 1001;
    private static final int REQUEST_CODE_COMMENTS = 1002;

    public static Fragment fragment() {
        return new MineFragment();
    }

    @BindView(R2.id.mine_logined_layout)
    RelativeLayout loginedLayout;

    @BindView(R2.id.mine_unlogined_layout)
    LinearLayout unLoginedLayout;

    @BindView(R2.id.mine_mainitem_recyler)
    RecyclerView mainRecyclerView;

    @BindView(R2.id.mine_operation_recyler)
    RecyclerView operationRecyclerView;

    @BindView(R2.id.mine_unlogined_headimg_img)
    ImageView unloginedImg;

    @BindView(R2.id.mine_headimg_img)
    ImageView loginedImg;

    @BindView(R2.id.mine_username_tv)
    TextView usernameTv;

    /**
     * The adapters are built on these same lists. requestUserConfig writes into operationList by
     * index, so its order (push, system, feedback) from initData must be kept.
     */
    private List<Settingbean> mainitemList;
    private List<Settingbean> operationList;

    private MineActionbarAdapter mineActionbarAdapter;
    private MineGeneralAdapter mineGeneralAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_mine_fragment, container, false);
        //绑定ButterKnife
        ButterKnife.bind(this, view);
        //注册广播
        IntentFilter filter = new IntentFilter();
        //登录成功
        filter.addAction("cn.torvavel.login.action.LOGIN_SUCCESS");
        //退出登录
        filter.addAction("cn.torvavel.login.action.LOGOUT");
        //更新账号信息
        filter.addAction("cn.torvavel.login.action.UPDATE_ACCOUNT_INFO");
        //注册广播
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mReceiver, filter);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible triggers a refresh. It repeats the work onResume does.
        if (!hidden) {
            getAccountDetail();
            requestUserConfig();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run before the adapters are created, because they are built from its
        // lists. initView fills the header from whatever UserManager holds now, before the network
        // refresh.
        initData();
        initView();
        mainRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mineActionbarAdapter = new MineActionbarAdapter(mainitemList);
        mainRecyclerView.setAdapter(mineActionbarAdapter);
        mineActionbarAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Dispatch is by the item's type string, not its position, so reordering initData
                // does not change where a tap leads. Unknown types do nothing.
                switch (mainitemList.get(position).getType()) {
                    case "readrecord":
                        Nav.forContext(getContext()).openUrl("/mine/readingrecords");
                        break;
                    case "booklist":
                        Nav.forContext(getContext()).openUrl("/harvest/book/shelf");
                        break;
                    case "orders":
                        // Without a non-anonymous login, the login page is opened for a result.
                        // For example, a logged-out user taps orders, /login opens with 1001,
                        // login succeeds, and onActivityResult opens /mine/orders.
                        if (UserManager.getInstance().isLoggedInNonAnonymous()) {
                            Nav.forContext(getContext()).openUrl("/mine/orders");
                        } else {
                            Nav.forFragment(MineFragment.this).openUrlForResult("/login", REQUEST_CODE_ORDERS);
                        }
                        break;
                    case "comments":
                        if (UserManager.getInstance().isLoggedInNonAnonymous()) {
                            Nav.forContext(getContext()).openUrl("/mine/comments");
                        } else {
                            Nav.forFragment(MineFragment.this).openUrlForResult("/login", REQUEST_CODE_COMMENTS);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        operationRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        operationRecyclerView.addItemDecoration(new ListSpaceDivider(0.5, R.color._EFEFEF, 15f, 15f, true, false, true));
        mineGeneralAdapter = new MineGeneralAdapter(operationList);
        operationRecyclerView.setAdapter(mineGeneralAdapter);
        mineGeneralAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped row's resid is set to 0, the value initData uses when no dot flag is
                // set, even when the user is sent to login. The AppConfig flags are cleared only
                // on the branches that open the message pages.
                operationList.get(position).setResid(0);
                mineGeneralAdapter.notifyDataSetChanged();
                switch (operationList.get(position).getType()) {
                    case "pushmessage":
                        AppConfig.getInstance().setPushMessageDot(false);
                        Nav.forContext(getContext()).openUrl("/push/notice");
                        break;
                    case "systemmessage":
                        // Here login opens without a request code, so after logging in the user is
                        // not taken on to the system message or feedback page.
                        if (UserManager.getInstance().isLoggedInNonAnonymous()) {
                            AppConfig.getInstance().setSystemMessageDot(false);
                            Nav.forContext(getContext()).openUrl("/system/notice");
                        } else {
                            Nav.forContext(getContext()).openUrl("/login");
                        }
                        break;
                    case "feedback":
                        if (UserManager.getInstance().isLoggedInNonAnonymous()) {
                            Nav.forContext(getContext()).openUrl("/feedback");
                        } else {
                            Nav.forContext(getContext()).openUrl("/login");
                        }
                    default:
                        break;
                }
            }
        });
    }

    //点击事件开始
    @OnClick({
            R2.id.mine_unlogined_headimg_img,
            R2.id.mine_unlogined_clicklogin_tv,
            R2.id.mine_edit_btn,
            R2.id.mine_setting_btn
    })
    public void onViewClicked(View view) {
        // When ThrottleGuard.isRepeated() returns true the click is dropped. This check is on top
        // of the debouncing listeners installed by the binding.
        if (ThrottleGuard.isRepeated()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.mine_unlogined_headimg_img || id == R.id.mine_unlogined_clicklogin_tv) {
            Nav.forFragment(this).openUrl("/login");
        } else if (id == R.id.mine_edit_btn) {
            Nav.forFragment(this).openUrl("/user/profile/edit");
        } else if (id == R.id.mine_setting_btn) {
            Nav.forFragment(this).openUrl("/setting");
        }
    }

    //获取账号详情
    private void getAccountDetail() {
        // On a non-null account, the account is saved to UserManager. The header is redrawn only
        // while a view exists, because the reply can arrive after the view is gone. A null
        // response or account leaves the cached account as it was.
        new AccountDetailTask(new BaseLoadCallback<AccountDetailResponse>() {
            @Override
            public void onSuccess(AccountDetailResponse response) {
                if (response != null && response.account != null) {
                    UserManager.getInstance().saveAccount(response.account);
                    if (getView() != null) {
                        initView();
                    }
                }
            }

            @Override
            public void onError(String message, int errorCode) {
                super.onError(message, errorCode);
            }
        }).exe();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mainitemList = new ArrayList<>();
        mainitemList.add(new Settingbean("readrecord", getString(R.string.mine_readingrecords), R.mipmap.mine_reading_record_icon));
        mainitemList.add(new Settingbean("booklist", getString(R.string.mine_booklist), R.mipmap.mine_bookshelf_icon));
        mainitemList.add(new Settingbean("orders", getString(R.string.mine_orders), R.mipmap.mine_order_form_icon));
        mainitemList.add(new Settingbean("comments", getString(R.string.mine_comments), R.mipmap.mine_comment_icon));
        operationList = new ArrayList<>();
        // Dots start from the flags last stored in AppConfig, so they show before
        // requestUserConfig replies. Feedback never starts with a dot.
        operationList.add(new Settingbean("pushmessage", getString(R.string.mine_pushmessage), AppConfig.getInstance().hasPushMessageDot() ? R.drawable.dot_bg : 0));
        operationList.add(new Settingbean("systemmessage", getString(R.string.mine_systemmessage), AppConfig.getInstance().hasSystemMessageDot() ? R.drawable.dot_bg : 0));
        operationList.add(new Settingbean("feedback", getString(R.string.mine_feedback), 0));
    }

    /**
     * 初始化View
     */
    private void initView() {
        // A non-anonymous login shows the nickname and avatar, with a placeholder image, in the
        // logged-in layout. Any other state shows only the logged-out layout. This runs from
        // onViewCreated, from the account callback and from the receiver.
        if (UserManager.getInstance().isLoggedInNonAnonymous()) {
            usernameTv.setText(UserManager.getInstance().getAccount().getNick_name());
            GlideApp.with(getContext()).load(UserManager.getInstance().getAccount().getImage_url()).placeholder(R.mipmap.mine_not_login_default_avatar).into(loginedImg);
            loginedLayout.setVisibility(View.VISIBLE);
            unLoginedLayout.setVisibility(View.GONE);
        } else {
            loginedLayout.setVisibility(View.GONE);
            unLoginedLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getAccountDetail();
        requestUserConfig();
    }

    /**
     * Login success, logout and account-info updates all just redraw the header from UserManager.
     * Any other action is ignored.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "cn.torvavel.login.action.LOGIN_SUCCESS":
                case "cn.torvavel.login.action.LOGOUT":
                case "cn.torvavel.login.action.UPDATE_ACCOUNT_INFO":
                    initView();
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mReceiver);
    }

    /**
     * Sends the last message and notice times from AppConfig, each replaced by the first install
     * time while it is still 0. For example, a last message time of 0 and a notice time of 5000
     * send the install time and 5000.
     */
    private void requestUserConfig() {
        new AccountConfigItemTask(new BaseLoadCallback<UserCenterResponse>() {
            @Override
            public void onSuccess(UserCenterResponse userCenterResponse) {
                if (userCenterResponse != null) {
                    // dynamic_point_notice drives the system dot at index 1, and message_size > 0
                    // drives the push dot at index 0. Each result is saved to AppConfig for the
                    // next initData and also applied to the live list. For example, message_size 3
                    // with the notice flag false gives push on and system off.
                    if (userCenterResponse.dynamic_point_notice) {
                        AppConfig.getInstance().setSystemMessageDot(true);
                        operationList.get(1).setResid(R.drawable.dot_bg);
                    } else {
                        AppConfig.getInstance().setSystemMessageDot(false);
                        operationList.get(1).setResid(0);
                    }
                    if (userCenterResponse.message_size > 0) {
                        AppConfig.getInstance().setPushMessageDot(true);
                        operationList.get(0).setResid(R.drawable.dot_bg);
                    } else {
                        AppConfig.getInstance().setPushMessageDot(false);
                        operationList.get(0).setResid(0);
                    }
                    mineGeneralAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
            }
        }).exe(AppConfig.getInstance().getLastMessageTime() == 0 ? getFirstInstallTime() : AppConfig.getInstance().getLastMessageTime(), AppConfig.getInstance().getLastNoticeTime() == 0 ? getFirstInstallTime() : AppConfig.getInstance().getLastNoticeTime());
    }

    /**
     * If the package lookup throws, this returns 0, and that 0 is then sent as a time.
     */
    private long getFirstInstallTime() {
        PackageManager pm = AppEnvironment.getContext().getPackageManager();
        long firstInstallTime = 0;
        try {
            PackageInfo packageInfo = pm.getPackageInfo(AppEnvironment.getApp().getPackageName(), 0);
            firstInstallTime = packageInfo.firstInstallTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return firstInstallTime;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; only whether the user is now logged in non-anonymously
        // decides this. A cancelled login therefore opens nothing.
        if ((requestCode == REQUEST_CODE_ORDERS) && (UserManager.getInstance().isLoggedInNonAnonymous())) {
            Nav.forContext(getContext()).openUrl("/mine/orders");
        } else if (requestCode == REQUEST_CODE_COMMENTS && (UserManager.getInstance().isLoggedInNonAnonymous())) {
            Nav.forContext(getContext()).openUrl("/mine/comments");
        }
    }
}
