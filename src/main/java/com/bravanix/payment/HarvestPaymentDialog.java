/*
 * Shows a bottom-sheet dialog where a user picks a purchase option for a product and pays through
 * Alipay or WeChat. When the view is created, it does one of two things: it loads the buy options
 * for productId, or, if an orderId was supplied, it creates the order at once from the prebuilt
 * CreateOrderBean. Users who are not logged in are sent to the login page instead. createOrder
 * posts the order and passes the returned payment data to Alipay, whose result returns through the
 * handler, or to WeChat, whose result returns as a local broadcast. Both paths end in
 * handlePayResult, which notifies PayResultListener, shows a toast, and may open the success page
 * and dismiss the dialog. The shared isPaying flag blocks option changes and payment while an
 * order request is running, and extData ties a WeChat result to the payment this dialog started.
 */
package com.bravanix.payment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadCallback;

import com.alipay.sdk.app.EnvUtils;
import com.bravanix.payment.activity.PaymentPaySuccessActivity;
import com.bravanix.payment.adpter.BuyWayAdapter;
import com.bravanix.payment.alipay.AlipayPayResult;
import com.bravanix.payment.alipay.AlipayTask;
import com.bravanix.payment.alipay.ThirdPartyPayUtils;
import com.bravanix.payment.bean.BuyWayBean;
import com.bravanix.payment.bean.CreateOrderBean;
import com.bravanix.payment.bean.CreateOrderResponse;
import com.bravanix.payment.bean.CreateOrderResponseBean;
import com.bravanix.payment.bean.PayListResponse;
import com.bravanix.payment.network.CreateOrderRequest;
import com.bravanix.payment.network.PayListRequest;
import com.bravanix.payment.utils.PriceFormatter;
import com.bravanix.payment.widget.PaymentItemView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.core.utils.JsonUtils;
import com.selrovel.core.utils.LogUtils;

import java.util.Map;

/**
 * 功    能：购买内容的支付弹窗 (包含支付宝/微信)
 */
public class HarvestPaymentDialog extends DialogFragment implements View.OnClickListener, BuyWayAdapter.BuyWaySelectListener {

    /**
     *  微信支付结果广播 action
     */
    public static final String WECHAT_PAY_ACTION = "com.bravanix.payment.WeChatPay";
    /**
     *  支付结果提示
     */
    public static final String MSG_SUCCESS = "交易成功";
    public static final String MSG_FAILED = "交易失败";
    public static final String MSG_CANCELLED = "您已取消交易";
    /**
     *  支付成功页 requestCode
     */
    public static final int REQUEST_PAY_SUCCESS = 1014;
    /**
     *  登录页 requestCode
     */
    public static final int REQUEST_LOGIN = 1015;
    /**
     *  商品ID KEY
     */
    public static final String PRODUCT_ID_KEY = "product_id";

    /**
     * This view's visibility is the gate for the option and pay buttons: isPayListHidden treats
     * anything but VISIBLE as not ready, and only a successful, non-empty pay list load makes it
     * visible.
     */
    LinearLayout payContainer;
    PaymentItemView weChatItem;
    PaymentItemView aliItem;
    View payButton;
    RecyclerView payListView;
    /**
     * loadingBar and errorView are also used by setLoadingState, which checks them for null
     * because they stay null until onCreateView has bound them.
     */
    ProgressBar loadingBar;
    TextView errorView;
    TextView moneyView;
    /**
     * 商品ID
     */
    public String productId;
    /**
     * 订单ID
     */
    public String orderId;
    /**
     * 创建订单参数
     */
    CreateOrderBean createOrderBean;
    /**
     * 没有支付方式列表时使用的 url
     */
    String fallbackUrl;
    /**
     *  是否正在创建订单
     */
    public boolean isPaying;

    /**
     *  本次支付的订单信息 JSON，用于匹配支付结果
     */
    String extData;
    /**
     * Created only after a successful non-empty pay list load. While it is null, createOrder takes
     * the success page URL from fallbackUrl and a pay click sends the prebuilt createOrderBean.
     */
    BuyWayAdapter buyWayAdapter;
    /**
     * 支付方式: 2 支付宝 (默认), 3 微信
     */
    int payType = 2;
    /**
     * onCreateView treats a true value the same as a logged-in user, loading the list or creating
     * the order without the login page.
     */
    private boolean skipLogin;
    TextView titleView;
    /**
     * 标题连续点击次数，用于切换支付宝沙箱环境
     */
    int tapCount;
    /**
     * A value of -1 means no recent tap, so the next title tap always lands in the branch that
     * resets tapCount.
     */
    long lastTapTime = -1;

    float downX;
    float downY;

    /**
     * This handler is passed to ThirdPartyPayUtils.payInBackground. Message 1 is read as an Alipay
     * result map, and message 2 hands its map to a new AlipayTask.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 支付宝支付结果
                case 1: {
                    Map payResult = (Map) msg.obj;
                    AlipayPayResult alipayPayResult = new AlipayPayResult(payResult);
                    String result = alipayPayResult.getResult();
                    String resultStatus = alipayPayResult.getResultStatus();
                    LogUtils.debug("-------------mHandler-------->" + resultStatus + "-->" + alipayPayResult + "--->" + result);
                    // Status 9000 is treated as success, 6001 as cancellation and every other
                    // status as failure, giving handleCode 0, -2 and -1 respectively.
                    if (TextUtils.equals(resultStatus, "9000")) {

                        String createOrderResponseJson = null;
                        // Only the success path reads the order JSON out of the result map.
                        // Without that key, orderDetail stays null and handlePayResult does not
                        // open the success page.
                        if (payResult.containsKey("createOrderResponseBeanJsonKey")) {
                            createOrderResponseJson = (String) payResult.get("createOrderResponseBeanJsonKey");
                        }

                        handlePayResult(resultStatus, MSG_SUCCESS, createOrderResponseJson, 0);
                    } else {
                        if (TextUtils.equals(resultStatus, "6001")) {

                            handlePayResult(resultStatus, MSG_CANCELLED, null, -2);
                        } else {

                            handlePayResult(resultStatus, MSG_FAILED, null, -1);
                        }
                    }
                    break;
                }
                case 2: {
                    new AlipayTask((Map) msg.obj, true).start();
                    break;
                }
            }
        }
    };
    /**
     *  接收微信支付结果
     */
    PayResultReceiver payResultReceiver;
    /**
     * Optional: handlePayResult and the error path in loadPayList skip it when it is null.
     */
    PayResultListener payResultListener;


    /**
     * Leaves productId and orderId null, so setProductId must be called before the view is
     * created; otherwise loadPayList returns without loading anything.
     */
    public HarvestPaymentDialog() {
    }

    /**
     * An orderId given here without a createOrderBean makes onCreateView call createOrder with
     * null, which returns at once, so direct payment needs the seven-argument constructor.
     */
    public HarvestPaymentDialog(String productId, String orderId) {
        this.productId = productId;
        this.orderId = orderId;
    }

    /**
     * 初始化监听支付结果广播
     */
    private void registerPayReceiver() {
        // Without a host activity no receiver is registered, so WeChat results cannot reach this
        // dialog.
        if (getActivity() == null) {
            return;
        }
        payResultReceiver = new PayResultReceiver();
        IntentFilter filter = new IntentFilter(WECHAT_PAY_ACTION);
        // Only in-process broadcasts with WECHAT_PAY_ACTION arrive here, and unregisterPayReceiver
        // removes the receiver from the same LocalBroadcastManager.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(payResultReceiver, filter);
    }

    /**
     *  支付列表是否隐藏
     */
    private boolean isPayListHidden() {
        // Both GONE and INVISIBLE count as hidden.
        return payContainer.getVisibility() != View.VISIBLE;
    }

    /**
     *  打开支付成功页
     */
    public static void openPaySuccess(Activity context, String orderDetail) {
        Bundle bundle = new Bundle();
        bundle.putString(PaymentPaySuccessActivity.EXTRA_ORDER_BEAN_KEY, orderDetail);
        // The order JSON goes to the success page under that page's extra key, and the page is
        // opened for REQUEST_PAY_SUCCESS through the route held in a string resource.
        Nav.forContext(context).setExtras(bundle).openUrlForResult(AppEnvironment.getString(R.string.module_payment_PaymentPaySuccessActivity), REQUEST_PAY_SUCCESS);
    }

    /**
     *  展示用户选择的支付方式价格
     */
    public void showPrice(BuyWayBean item) {
        // Called for the first selected option after the list loads and from canSelect on each new
        // selection.
        PriceFormatter.setPriceText(moneyView, String.valueOf(item.price));
    }

    /**
     *   设置支付的商品ID
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     *  设置 支付结果监听
     */
    public void setPayResultListener(PayResultListener payResultListener) {
        this.payResultListener = payResultListener;
    }

    /**
     *  设置对应的状态展示
     */
    public void setLoadingState(boolean isLoading, boolean showError) {
        // Each flag maps to VISIBLE or GONE. The error text is reset to the retry message on every
        // call, even when the error view is being hidden.
        if (loadingBar != null) {
            loadingBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(showError ? View.VISIBLE : View.GONE);
        }
        if (errorView != null) {
            errorView.setText("获取数据失败，点击重试");
        }
    }

    /**
     * 注销广播监听
     */
    public void unregisterPayReceiver() {
        // Skipped when nothing was registered or the activity is gone. The receiver field is left
        // as it is.
        if (payResultReceiver == null || getActivity() == null) {
            return;
        }
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(payResultReceiver);
    }

    /**
     * 页面返回后关闭弹窗
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning page closes the dialog whatever the requestCode or resultCode, including
        // the login page opened from onCreateView.
        dismissAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_Back) {
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.piv_weChat) {
            // Option changes and payment are ignored until the pay list is shown, and while an
            // order request is running.
            if (isPayListHidden() || isPaying) {
                return;
            }
            // payType 3 selects WeChat and 2 selects Alipay, and the two item views are checked
            // and unchecked together so only one shows as chosen.
            payType = 3;
            weChatItem.setChecked(true);
            aliItem.setChecked(false);
        } else if (v.getId() == R.id.piv_ali) {
            if (isPayListHidden() || isPaying) {
                return;
            }
            payType = 2;
            weChatItem.setChecked(false);
            aliItem.setChecked(true);
        } else if (v.getId() == R.id.btn_Pay) {
            if (isPayListHidden() || isPaying) {
                return;
            }
            // Only the client app matching payType is checked. A missing app stops here with a
            // toast, and no order is created.
            if (payType == 3) {
                if (!ThirdPartyPayUtils.isWeChatInstalled(getContext())) {
                    ToastUtils.show(getContext(), "抱歉，您未安装微信客户端，换种支付方式吧~");
                    return;
                }
            } else if (payType == 2) {
                if (!ThirdPartyPayUtils.isAlipayInstalled(getContext())) {
                    ToastUtils.show(getContext(), "抱歉，您未安装支付宝客户端，换种支付方式吧~");
                    return;
                }
            }
            CreateOrderBean createOrderBean = this.createOrderBean;

            // The adapter's selected option is used only while no orderId exists. Once createOrder
            // has stored a third-party order id, later clicks reuse the prebuilt createOrderBean,
            // and if that is null createOrder does nothing.
            if (buyWayAdapter != null && TextUtils.isEmpty(orderId)) {
                BuyWayBean buyWayBean = buyWayAdapter.items.get(buyWayAdapter.getSelectedIndex());
                // The title is the description when set_meal_id is empty and the name otherwise.
                // For example, set_meal_id "" with description "A" and name "B" gives the title
                // "A". orderId is empty at this point.
                createOrderBean = new CreateOrderBean(TextUtils.isEmpty(buyWayBean.set_meal_id) ? buyWayBean.description : buyWayBean.name, orderId, buyWayBean.price, buyWayBean.set_meal_id, productId);
            }

            createOrder(createOrderBean);
        } else if (v.getId() == R.id.tv_error) {
            // Tapping the error text retries loading the pay list.
            loadPayList();
        } else if (v.getId() == R.id.tv_title) {
            // 快速连续点击标题 5 次切换到支付宝沙箱环境
            if (System.currentTimeMillis() - lastTapTime < 500) {
                // A tap within 500 ms of the previous one increments tapCount, and any slower tap
                // resets it to 0. Because the first tap only records its time, the count reaches 5
                // on the sixth tap, for example taps at 0, 300, 600, 900, 1200 and 1500 ms.
                if (++tapCount >= 5) {
                    // The switch happens only when the environment is not already sandbox, so
                    // further quick taps have no visible effect.
                    if (EnvUtils.geEnv() != EnvUtils.EnvEnum.SANDBOX) {
                        EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
                        lastTapTime = -1;

                        ToastUtils.show(getContext(), "已经切换到沙箱环境");
                    }
                }
            } else {
                tapCount = 0;
            }
            lastTapTime = System.currentTimeMillis();
        }
    }

    /**
     *  底部弹窗样式
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bottom-dialog style is set in onCreate, before the dialog itself is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.module_payment_dialog, container, false);
        root.findViewById(R.id.img_Back).setOnClickListener(this);
        payContainer = root.findViewById(R.id.ll_pay);
        weChatItem = root.findViewById(R.id.piv_weChat);
        weChatItem.setOnClickListener(this);
        aliItem = root.findViewById(R.id.piv_ali);
        aliItem.setOnClickListener(this);
        payButton = root.findViewById(R.id.btn_Pay);
        payButton.setOnClickListener(this);
        payListView = root.findViewById(R.id.rcv_payList);
        payListView.setScrollbarFadingEnabled(false);
        payListView.setScrollBarFadeDuration(0);
        loadingBar = root.findViewById(R.id.pb_loading);
        errorView = root.findViewById(R.id.tv_error);
        errorView.setOnClickListener(this);
        moneyView = root.findViewById(R.id.btn_money);
        // Registered before any order can be created, so a WeChat result broadcast has a receiver;
        // onDestroyView unregisters it.
        registerPayReceiver();

        // 是否登录判断
        if (UserManager.getInstance().isLogin() || skipLogin) {
            // An empty orderId means the user still has to choose an option. Otherwise the order
            // is created straight away from createOrderBean, which only the seven-argument
            // constructor builds.
            if (TextUtils.isEmpty(orderId)) {
                loadPayList();
            } else {
                createOrder(createOrderBean);
            }
        } else {
            // When the login page returns, onActivityResult dismisses this dialog, so paying needs
            // the dialog to be opened again.
            Nav.forFragment(this).openUrlForResult(getString(R.string.module_LOGIN_PATH), REQUEST_LOGIN);
        }


        titleView = root.findViewById(R.id.tv_title);
        // 长按标题切换回支付宝线上环境
        titleView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // A long press switches back only when the environment is not already online, and
                // also clears the tap counter.
                if (EnvUtils.geEnv() != EnvUtils.EnvEnum.ONLINE) {
                    ToastUtils.show(getContext(), "已经切换到线上环境");
                    EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE);
                    tapCount = 0;
                    lastTapTime = -1;
                }
                // Returning true consumes the long press so it does not also fire the title click.
                return true;
            }
        });
        titleView.setOnClickListener(this);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with registerPayReceiver in onCreateView, so each view lifetime registers and
        // unregisters the receiver once.
        unregisterPayReceiver();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // These attributes are applied in onStart, once the dialog window exists: full
                // width, content height, pinned to the bottom with no margins, on a translucent
                // background.
                WindowManager.LayoutParams params = window.getAttributes();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.horizontalMargin = 0;
                params.verticalMargin = 0;
                params.gravity = Gravity.BOTTOM;
                window.setAttributes(params);
                window.setBackgroundDrawableResource(R.color.color_translucent);
            }
            // Both the back key and a touch outside close the dialog.
            setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.info("----------onStop--------->");
    }

    /**
     * 是否可以选择
     */
    @Override
    public boolean canSelect(int position, BuyWayBean item) {
        // While an order request runs, the adapter is told to refuse the selection. Otherwise the
        // shown price is updated as a side effect before the selection is allowed.
        if (isPaying) {
            return false;
        }
        showPrice(item);
        return true;
    }

    /**
     * 创建订单
     */
    public void createOrder(CreateOrderBean bean) {
        // A null bean ends the call without touching isPaying or the loading state.
        if (bean == null) {
            return;
        }
        // 支付中
        isPaying = true;
        setLoadingState(true, false);

        // Client 提交参数->调用后台获取生成订单号
        new CreateOrderRequest(new EmptyLoadCallback<CreateOrderResponse>() {
            @Override
            public void onSuccess(CreateOrderResponse response) {
                LogUtils.info("------onSuccess------->");
                if (response != null && response.detail != null) {
                    CreateOrderResponseBean createOrderResponseBean = response.detail;

                    // Storing the third-party order id makes handlePayResult dismiss after the
                    // result, and stops later pay clicks from building a new bean from the
                    // adapter.
                    orderId = createOrderResponseBean.third_orderid;

                    // The success page URL comes from the selected option, or from fallbackUrl
                    // when no option list was loaded.
                    if (buyWayAdapter == null) {
                        createOrderResponseBean.url = fallbackUrl;
                    } else {
                        createOrderResponseBean.url = buyWayAdapter.items.get(buyWayAdapter.getSelectedIndex()).url;
                    }

                    // 支付宝支付
                    if (payType == 2) {
                        // An empty alipay string starts no payment, yet the request still ends
                        // with isPaying cleared.
                        if (!TextUtils.isEmpty(response.detail.alipay)) {
                            // extData is the JSON of the response bean, url included, stored
                            // before payment starts. The Alipay result comes back through the
                            // handler.
                            ThirdPartyPayUtils.payInBackground(HarvestPaymentDialog.this.getActivity(), HarvestPaymentDialog.this.handler, response.detail.alipay, extData = JsonUtils.toJson(createOrderResponseBean));
                        }
                    } else if (payType == 3) {
                        // 微信支付
                        if (response.detail.wx != null) {
                            // The WeChat API is registered with the appid returned by the server,
                            // and each PayReq field is then copied from response.detail.wx.
                            final IWXAPI msgApi = WXAPIFactory.createWXAPI(HarvestPaymentDialog.this.getContext(), null);
                            msgApi.registerApp(response.detail.wx.appid);
                            PayReq req = new PayReq();
                            req.appId = response.detail.wx.appid;
                            req.partnerId = response.detail.wx.partnerid;
                            req.prepayId = response.detail.wx.prepayid;
                            req.packageValue = response.detail.wx.packageX;
                            req.nonceStr = response.detail.wx.noncestr;
                            req.timeStamp = response.detail.wx.timestamp;
                            req.sign = response.detail.wx.sign;
                            // The same JSON is stored in extData and sent with the request, so
                            // PayResultReceiver can match the broadcast reply to this payment.
                            req.extData = extData = JsonUtils.toJson(createOrderResponseBean);
                            msgApi.sendReq(req);
                        }
                    }
                }
                // isPaying clears as soon as the payment app has been launched, not when its
                // result arrives.
                isPaying = false;
                setLoadingState(false, false);
            }

            @Override
            public void onCancel() {
                // Cancelling, like an error, also clears isPaying so the user can press pay again.
                setLoadingState(false, false);
                isPaying = false;
                super.onCancel();
            }

            @Override
            public void onError(String msg, int code) {
                LogUtils.info("------onError------->" + code);
                super.onError(msg, code);
                setLoadingState(false, false);
                isPaying = false;
                // Shows a generic retry text when the server message is empty.
                ToastUtils.show(HarvestPaymentDialog.this.getContext(), TextUtils.isEmpty(msg) ? "创建订单失败，请重试" : msg);
            }
        }).setTag(HarvestPaymentDialog.this).exe(bean, payType);
    }

    /**
     * 拉取支付方式列表
     */
    public void loadPayList() {
        // Without a productId nothing loads and the loading indicator is never shown.
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        setLoadingState(true, false);
        new PayListRequest(new EmptyLoadCallback<PayListResponse>() {
            @Override
            public void onSuccess(PayListResponse response) {
                setLoadingState(false, false);
                // A null response, a null list or an empty list shows the error text with a retry
                // prompt instead of the options.
                if (response != null && response.buy_way != null && response.buy_way.size() != 0) {
                    payContainer.setVisibility(View.VISIBLE);
                    buyWayAdapter = new BuyWayAdapter();
                    buyWayAdapter.setSelectListener(HarvestPaymentDialog.this);
                    buyWayAdapter.items = response.buy_way;
                    payListView.setAdapter(buyWayAdapter);
                    // The price shown first is that of the adapter's default selectedIndex.
                    showPrice(buyWayAdapter.items.get(buyWayAdapter.selectedIndex));
                } else {
                    errorView.setVisibility(View.VISIBLE);
                    errorView.setText("没有获取到支付数据，点击重试");
                }
            }

            @Override
            public void onCancel() {
                setLoadingState(false, true);
            }

            @Override
            public void onError(String msg, int code) {
                // Error code 52017 reports msg as both code and message with result code -3 and
                // closes the dialog. Any other error shows the retry prompt.
                if (code == 52017) {
                    ToastUtils.show(HarvestPaymentDialog.this.getContext(), msg);
                    if (payResultListener != null) {
                        payResultListener.onPayResult(msg, msg, -3);
                    }
                    dismissAllowingStateLoss();
                } else {
                    setLoadingState(false, true);
                }
            }
        }).setTag(HarvestPaymentDialog.this).exe(productId);
    }

    /**
     * 支付结果
     */
    public void handlePayResult(String statusCode, String msg, String orderDetail, int handleCode) {
        LogUtils.info("---------payResult--------->" + msg);
        // The listener hears every outcome before the toast and before any dismissal.
        if (payResultListener != null) {
            payResultListener.onPayResult(statusCode, msg, handleCode);
        }
        ToastUtils.show(getActivity(), msg);

        // The success page opens only for handleCode 0 with order JSON present, for example an
        // Alipay 9000 result whose map holds the order key.
        if (!TextUtils.isEmpty(orderDetail) && handleCode == 0) {
            openPaySuccess(getActivity(), orderDetail);
            dismissAllowingStateLoss();
        }

        // 已有订单时关闭弹窗
        if (!TextUtils.isEmpty(orderId)) {
            // When orderId is set, whether by a constructor or by a created order, every result
            // closes the dialog, including failures and cancellations.
            dismissAllowingStateLoss();
        }
    }

    /**
     *   带入订单信息直接支付
     */
    public HarvestPaymentDialog(String productId, String orderId, String title, String price, String setMealId, int payType, String fallbackUrl) {
        // Used for direct payment: onCreateView calls createOrder with this bean when orderId is
        // non-empty. fallbackUrl supplies the success page URL because no option list loads on
        // that path.
        this(productId, orderId);
        this.payType = payType;
        this.fallbackUrl = fallbackUrl;
        createOrderBean = new CreateOrderBean(title, orderId, price, setMealId, productId);
    }

    /**
     *   接收微信支付结果广播
     */
    private final class PayResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.info("---------onReceive------支付接受广播--------->");
            String payResult = null;
            String title = null;
            // Stays -3 when the intent or its errCode extra is missing.
            int handleCode = -3;
            String extData = null;

            if (intent != null) {
                // The result fields are read from extras named after the WeChat response fields.
                payResult = intent.getStringExtra("payResp.resultStatus");
                title = intent.getStringExtra("payResp.errStr");
                handleCode = intent.getIntExtra("payResp.errCode", -3);
                extData = intent.getStringExtra("payResp.extData");
            }

            // Broadcasts whose extData differs from the JSON this dialog stored are ignored. The
            // matching extData then serves as orderDetail, so the success page opens only when
            // errCode is 0.
            if (TextUtils.equals(extData, HarvestPaymentDialog.this.extData)) {
                handlePayResult(payResult, title, extData, handleCode);
            }

        }
    }
}
