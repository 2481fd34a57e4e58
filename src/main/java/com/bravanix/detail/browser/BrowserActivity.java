/*
 * Full-screen in-app browser that loads one URL into a CommonWebView with its own title bar,
 * share, back and close buttons, and an optional collect toggle for a service. Arguments come from
 * the saved state or the launching intent. Flags parsed from the URL decide whether sharing is
 * shown and whether the JavaScript bridge stays attached, and refreshViews applies both to the
 * views. onCreate builds the web view strategy before refreshViews runs, while onNewIntent repeats
 * only the argument and view steps on the same web view. A list of pushed page URLs, filled by
 * onPagePush and trimmed on back, decides when the activity closes itself.
 */
package com.bravanix.detail.browser;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.model.ReturnBean;
import cn.com.jalvimex.biz.core.network.compatible.ToastCallback;
import cn.com.jalvimex.biz.core.network.task.ServicesCollectTask;
import cn.com.jalvimex.biz.core.nav.NavUri;
import cn.com.jalvimex.biz.core.share.UmengShareBean;
import cn.com.jalvimex.biz.core.share.ShareManager;
import cn.com.jalvimex.biz.core.web.SoftInputResizer;
import cn.com.jalvimex.biz.core.web.UrlProvider;
import cn.com.jalvimex.biz.core.web.WebJsBridge;
import cn.com.jalvimex.biz.core.web.WebLoadStrategy;
import cn.torvavel.android.statusbar.StatusBarManager;
import cn.torvavel.news.analytics.Analytics;
import cn.torvavel.news.analytics.ObjectType;

import com.common.BaseWebClient;
import com.common.CommonWebView;
import com.common.port.OnPageOverrideUrlLoadingListener;
import com.common.port.OnWebListener;
import com.core.network.api.ApiRequest;
import com.bravanix.detail.R;
import com.bravanix.detail.R2;
import com.selrovel.core.prefs.SharedPrefsManager;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.core.utils.throttle.ThrottleGuard;

import java.util.ArrayList;
import java.util.List;

public class BrowserActivity extends DailyActivity implements OnPageOverrideUrlLoadingListener, UrlProvider {

    @BindView(R2.id.web_view)
    CommonWebView mWebView;

    @BindView(R2.id.tv_red_title)
    TextView mTvRedTitle;
    @BindView(R2.id.iv_red_share)
    ImageView mIvRedShare;
    /**
     * The URL to load, taken from saved state, the intent extra data, or the intent's data Uri.
     */
    private String dataUrl;
    private String linkTitle;
    private WebLoadStrategy webStrategy;
    /**
     * applyLinkFlags overwrites both flags for any non-empty URL, so these defaults hold only when
     * the first URL is empty; after that, earlier values stay.
     */
    private boolean showShare = true;
    private boolean webAttached = false;
    private WebJsBridge webAdapter;
    /**
     * URLs reported through onPagePush. Each back press removes one entry, and onPageFinish closes
     * the activity when the list is empty.
     */
    private List<String> pageHistory;
    /**
     * Holds the collect request while it runs; the callback's onAfter sets it back to null.
     */
    private ApiRequest collectRequest;
    /**
     * 0 means no service: the collect button is hidden, and the intent's area id and collected
     * extras are not read.
     */
    private int serviceId;

    private int serviceAreaId;
    private boolean collected;
    @BindView(R2.id.tv_collect)
    TextView mTvCollect;
    @BindView(R2.id.iv_close)
    ImageView mClose;

    @Override
    public boolean isShowTopBar() {
        return false;
    }

    /**
     * Puts the bridge back on the strategy. webStrategy is dereferenced without a check, so this
     * must only run after initWebView.
     */
    private void attachWeb() {
        webStrategy.setBridge(webAdapter);
        webAttached = true;
    }

    /**
     * Waits for the next layout pass, then compares the measured text width with the view width.
     * Text of 320 px in a 300 px view gets CENTER_VERTICAL; 200 px of text gets CENTER. The
     * listener removes itself, so each call adjusts the title once.
     */
    private void adjustTitleGravity() {
        mTvRedTitle.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.
                        OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        double width = mTvRedTitle.getWidth();
                        double textWidth = mTvRedTitle.getPaint()
                                .measureText(mTvRedTitle.getText().toString());
                        if (textWidth >= width) {
                            mTvRedTitle.setGravity(Gravity.CENTER_VERTICAL);
                        } else {
                            mTvRedTitle.setGravity(Gravity.CENTER);
                        }
                        mTvRedTitle.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                    }
                });
    }

    /**
     * Saved state takes priority when present; otherwise the current intent is read. Missing
     * values become null, 0 and false.
     */
    private void readArguments(Bundle bundle) {
        if (bundle != null) {
            dataUrl = bundle.getString("data");
            linkTitle = bundle.getString("link_title");
            serviceId = bundle.getInt("service_id", 0);
            serviceAreaId = bundle.getInt("service_area_id", 0);
            collected = bundle.getBoolean("service_collect", false);
        } else {
            Intent intent = getIntent();
            if (intent != null) {
                dataUrl = intent.getStringExtra("data");
                linkTitle = intent.getStringExtra("link_title");
                serviceId = intent.getIntExtra("service_id", 0);
                // With no service id, serviceAreaId and collected keep the values they already
                // had, which matters when onNewIntent calls this method again.
                if (serviceId != 0) {
                    serviceAreaId = intent.getIntExtra("service_area_id", 0);
                    collected = intent.getBooleanExtra("service_collect", false);
                }
                // Links opened through a view intent carry the address in the data Uri rather than
                // in an extra.
                if (TextUtils.isEmpty(dataUrl)) {
                    Uri data = getIntent().getData();
                    if (data != null) dataUrl = data.toString();
                }
            }
        }
    }

    private void refreshViews() {
        mTvRedTitle.setVisibility(View.VISIBLE);
        if (showShare) {
            mIvRedShare.setVisibility(View.VISIBLE);
        } else {
            mIvRedShare.setVisibility(View.INVISIBLE);
        }

        // Keeps the strategy's bridge in step with webAttached: it is added when the flag is true
        // and removed when it is false.
        if (webAttached) attachWeb();
        else detachWeb();

        // The button's selected state and its label both mirror collected.
        if (serviceId != 0) {
            mTvCollect.setVisibility(View.VISIBLE);
            mTvCollect.setSelected(collected);
            mTvCollect.setText(collected ? "已收藏" : "收藏");
        } else {
            mTvCollect.setVisibility(View.GONE);
        }
    }

    /**
     * Parses the URL into a NavUri and takes the share flag and the bridge flag from it; an empty
     * URL leaves both flags unchanged.
     */
    private void applyLinkFlags(String url) {
        if (!TextUtils.isEmpty(url)) {
            NavUri uri = new NavUri(Uri.parse(url));
            showShare = uri.isWebAllowed();
            webAttached = uri.isPromptSkipped();
        }
    }

    /**
     * Tolerates a strategy that is still null, and always clears the flag.
     */
    private void detachWeb() {
        BaseWebClient strategy = webStrategy;
        if (strategy != null) strategy.removeBridge();
        webAttached = false;
    }

    /**
     * Returns the title currently shown in the bar; onShareClick uses it as the share title.
     */
    public String getTitleText() {
        return (mTvRedTitle.getText() != null) ? mTvRedTitle.getText().toString() : null;
    }

    /**
     * Builds the strategy, sends each received page title to showTitle, and installs the bridge
     * before the web view gets the strategy. refreshViews may remove the bridge again afterwards.
     */
    public void initWebView() {
        this.webStrategy = new WebLoadStrategy();
        this.webStrategy.setOnWebListener(new OnWebListener() {
            @Override
            public void setReceivedTitle(WebView view, String title) {
                showTitle(title, linkTitle);
            }

            @Override
            public void onWebPageComplete(WebView view, String url) {

            }
        });
        this.webStrategy.setEnabled(false);
        this.webAdapter = new WebJsBridge(mWebView);
        this.webStrategy.setBridge(webAdapter);
        this.mWebView.setStrategy(this.webStrategy);
    }

    /**
     * A non-null linkTitle from the arguments overrides every title the page reports.
     */
    public void showTitle(String title, String linkTitle) {
        mTvRedTitle.setText(linkTitle != null ? linkTitle : title);
        adjustTitleGravity();
    }

    @OnClick(R2.id.iv_close)
    public void closeBrowser(View view) {
        // Returns without closing when ThrottleGuard reports a repeated tap.
        if (ThrottleGuard.isRepeated()) return;
        finish();
    }

    @Override
    public String getUrl() {
        return mWebView != null ? mWebView.getUrl() : null;
    }

    @OnClick(R2.id.iv_red_back)
    public void onBackClick(View view) {
        // Records a back-click analytics event, then handles back exactly as the system back key
        // does.
        new Analytics.AnalyticsBuilder(AppEnvironment.getContext(), "800001", "AppTabClick", false)
                .setEventName("点击返回")
                .setObjectType(ObjectType.C01)
                .setPageType("外链页")
                .build().send();
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Each back step removes one recorded URL, whether the web view then goes back or the
        // activity finishes.
        if (pageHistory.size() > 0) pageHistory.remove(pageHistory.size() - 1);
        if (mWebView.canGoBack()) mWebView.goBack();
        else finish();
    }

    @OnClick(R2.id.tv_collect)
    public void onCollectClick(View view) {
        if (ThrottleGuard.isRepeated()) return;
        // collected flips only in onSuccess. A failed request leaves the button as it was and only
        // shows the message, when there is one.
        ToastCallback<ReturnBean> callback = new ToastCallback<ReturnBean>() {
            @Override
            public void onSuccess(ReturnBean data) {
                collected = !collected;
                mTvCollect.setSelected(collected);
                mTvCollect.setText(collected ? "已收藏" : "收藏");
            }

            @Override
            public void onAfter() {
                collectRequest = null;
            }

            @Override
            public void onError(String msg, int statusCode) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(AppEnvironment.getContext(), msg);
                }
            }
        };
        // Asks the server for the opposite of the current state and tags the request with this
        // activity.
        this.collectRequest = new ServicesCollectTask(callback).setTag(this).exe(serviceAreaId, serviceId, !collected);
        // collected still holds its value from before the click, so the first event goes out when
        // the click asks to collect and the second when it asks to remove.
        if (!collected) {
            Analytics.create(this, "A0024", "服务页面", false)
                    .setUrl(dataUrl)
                    .setObjectTypeCode("C41")
                    .setServiceId(String.valueOf(serviceId))
                    .setServiceName(linkTitle)
                    .build().send();
        } else {
            Analytics.create(this, "A0124", "服务页面", false)
                    .setUrl(dataUrl)
                    .setObjectTypeCode("C41")
                    .setServiceId(String.valueOf(serviceId))
                    .setServiceName(linkTitle)
                    .build().send();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Clears any share object stored under this key before the page loads, so onShareClick
        // does not read one left by an earlier page.
        SharedPrefsManager.getInstance().remove2("zjxw_js_share_bean");

        super.onCreate(savedInstanceState);
        // The status bar manager is applied only on API 23 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarManager.getInstance().apply(this);
        }
        setContentView(R.layout.module_detail_activity_browser);
        ButterKnife.bind(this);

        SoftInputResizer.assistActivity(this);

        // Created before any page loads, so onPagePush and onBackPressed always find a list.
        pageHistory = new ArrayList<>();

        // savedInstanceState is null on a first launch, so the intent is read instead.
        readArguments(savedInstanceState);

        applyLinkFlags(dataUrl);

        initWebView();

        // Must come after initWebView, because it may call attachWeb.
        refreshViews();
        mWebView.loadUrl(dataUrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPrefsManager.getInstance().remove2("zjxw_js_share_bean");

        // Hides the web view, removes it from its parent and clears its children before destroy;
        // no web view call may follow.
        mWebView.setVisibility(View.GONE);
        if (mWebView.getParent() != null && mWebView.getParent() instanceof ViewGroup) {
            ViewGroup mViewGroup = (ViewGroup) mWebView.getParent();
            mViewGroup.removeView(mWebView);
        }
        mWebView.removeAllViews();
        mWebView.destroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        SharedPrefsManager.getInstance().remove2("zjxw_js_share_bean");

        // setIntent must come first, because readArguments(null) reads getIntent(). The existing
        // web view and strategy are reused, and pageHistory is not cleared.
        setIntent(intent);

        readArguments(null);

        applyLinkFlags(dataUrl);

        refreshViews();
        mWebView.loadUrl(dataUrl);
    }

    @Override
    public void onPageFinish() {
        // Closes the activity when a page-finish callback arrives and no pushed URL remains.
        if (pageHistory.size() == 0) finish();
    }

    @Override
    public void onPageOverrideUrlLoading(WebView webView, String urlNewString) {
        // The close button appears only once the web view has history to go back to.
        mClose.setVisibility(webView.canGoBack() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onPagePush(WebView webView, String url) {
        pageHistory.add(url);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Empty strings are not saved, so after a restore they come back as null.
        if (!TextUtils.isEmpty(dataUrl)) outState.putString("data", dataUrl);
        if (!TextUtils.isEmpty(linkTitle))
            outState.putString("link_title", linkTitle);
        outState.putInt("service_id", serviceId);
        outState.putInt("service_area_id", serviceAreaId);
        outState.putBoolean("service_collect", collected);
    }

    @OnClick(R2.id.iv_red_share)
    public void onShareClick(View view) {
        if (ThrottleGuard.isRepeated()) return;
        String title = getTitleText();
        // Sharing requires a current page URL, but the shared link is dataUrl, the address first
        // loaded, and the title is the one shown in the bar.
        String url = mWebView.getUrl();
        if (TextUtils.isEmpty(url)) return;

        UmengShareBean shareBean = (UmengShareBean) SharedPrefsManager.getInstance()
                .getObject("zjxw_js_share_bean");

        // Share data set by the page script; the results are not used further
        if (shareBean != null && webAdapter != null) {
            shareBean.getBean();
            webAdapter.getJsCallback();
        }

        // Image and text are set empty, so only the title and the link are shared.
        UmengShareBean shareBean2 = UmengShareBean.getInstance()
                .setSingle(false)
                .setImgUri("")
                .setTextContent("")
                .setTitle(title)
                .setTargetUrl(dataUrl);
        ShareManager.create().share(shareBean2);
    }
}
