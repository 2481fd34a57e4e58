/*
 * Shows an article in a web view. The article id comes from the intent extras or URI, and a
 * DraftDetailRequest fetches its detail; on success the detail's URL loads into the web view and
 * the detail is kept for sharing. When a page reaches full progress, an injected script gives
 * qualifying images click handlers. Each handler calls the 'imageListener' bridge, which opens the
 * image browser at the tapped image. Back steps through web history before finishing, error code
 * 10010 inflates a fallback top bar that swallows touches, and a new intent re-parses the id and
 * reloads in place.
 */
package com.bravanix.detail.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowInsets;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.network.compatible.ApiRegistry;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadCallback;
import cn.com.jalvimex.biz.core.share.CUSTOM_SHARE_MEDIA;
import cn.com.jalvimex.biz.core.share.ShareManager;
import cn.com.jalvimex.biz.core.share.UmengShareBean;
import cn.com.jalvimex.biz.core.web.SoftInputResizer;
import cn.com.jalvimex.biz.core.web.WebJsBridge;
import cn.com.jalvimex.biz.core.web.WebLoadStrategy;

import cn.torvavel.android.statusbar.StatusBarManager;

import com.common.CommonWebView;
import com.common.SerializableSparseBooleanArray;
import com.common.WebChromeClientWrapper;
import com.bravanix.detail.R;
import com.bravanix.detail.R2;
import com.bravanix.detail.bean.DraftDetailBean;
import com.bravanix.detail.bridge.ImageOpener;
import com.bravanix.detail.request.DraftDetailRequest;
import com.selrovel.core.prefs.SharedPrefsManager;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.core.utils.throttle.ThrottleGuard;

import java.util.ArrayList;
import java.util.List;

public class CommonDetailActivity extends DailyActivity {
    @BindView(R2.id.detail_container)
    RelativeLayout mContainer;
    @BindView(R2.id.web_view)
    CommonWebView mWebView;
    @BindView(R2.id.empty_container)
    FrameLayout mEmptyContainer;
    @BindView(R2.id.tv_top_bar_title)
    TextView tvTopBarTitle;
    @BindView(R2.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R2.id.view_stub)
    ViewStub viewStub;

    private String articleId;
    /**
     * Top stable inset read from the window insets and used as the back button's top margin in the
     * fallback top bar. It stays 0 below Lollipop or until insets are dispatched.
     */
    private int stableInsetTop;
    // 稿件详情（业务数据）
    private DraftDetailBean draftDetail;
    // 分享所用的稿件信息
    private RecommendElementBean recommendElement;
    // 展开后的顶部栏布局
    private View topBarView;
    // webview 加载调度
    private WebLoadStrategy webStrategy;
    // webview 交互桥
    private WebJsBridge webClientHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_detail_activity_common);
        ButterKnife.bind(this);
        StatusBarManager.getInstance().apply(this);
        SoftInputResizer.assistActivity(this);

        // The order matters: the id must be parsed before loadArticle, and initWebView installs
        // the strategy, the bridge and the chrome client before any URL loads.
        parseIntent(getIntent());
        setupInsets();
        initWebView();
        loadArticle();
    }

    // webview
    // 内置画册
    private void initJsBridge() {
        // Registered under the name 'imageListener', which the injected script calls as
        // window.imageListener.openImage.
        mWebView.addJavascriptInterface(new ImageOpener() {
            @Override
            @JavascriptInterface
            public void openImage(String hrefs, String currentImg) {
                // hrefs is the list the script joins with commas, so it ends with a comma, and
                // String.split drops the trailing empty piece. The index is the last position
                // equal to currentImg, or 0 when nothing matches. Example: 'a,b,c,' with
                // currentImg 'b' gives [a, b, c] and index 1.
                final String STR_SEGMENTATION = ",";
                String[] splits = hrefs.split(STR_SEGMENTATION);
                List<String> hrefList = new ArrayList<>();
                for (String str : splits) {
                    hrefList.add(str);
                }
                int index = 0;
                for (int i = 0; i < hrefList.size(); i++) {
                    if (currentImg.equals(hrefList.get(i))) {
                        index = i;
                    }
                }
                // The URLs, the index and an empty SerializableSparseBooleanArray go in the
                // extras, and the image browser is started for a result with request code 21.
                if (hrefList.size() > 0) {
                    String[] imageUrlList = new String[hrefList.size()];
                    for (int i = 0; i < hrefList.size(); i++) {
                        imageUrlList[i] = hrefList.get(i);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArray("image_urls", imageUrlList);
                    bundle.putInt("image_index", index);
                    bundle.putSerializable("image_srcs", new SerializableSparseBooleanArray());
                    Nav.forContext(CommonDetailActivity.this.getActivity()).setExtras(bundle).toPathForResult("/detail/ImageBrowseActivity", 21);
                }
            }
        }, "imageListener");
    }

    /**
     * Removes the 'zjxw_js_share_bean' prefs key, then detaches the web view from its parent and
     * destroys it. After this call the view cannot be used again.
     */
    private void releaseWebView() {
        SharedPrefsManager.getInstance().removeKey("zjxw_js_share_bean");
        if (mWebView.getParent() != null && mWebView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        }
        mWebView.removeAllViews();
        mWebView.destroy();
    }

    private void setupInsets() {
        // Stable insets exist only from Lollipop on. The listener records the top inset on every
        // dispatch and still passes the insets to the decor view's default handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    stableInsetTop = insets.getStableInsetTop();
                    return v.onApplyWindowInsets(insets);
                }
            });
        }
    }

    // data/view 准备
    private void parseIntent(Intent intent) {
        // When extras exist, the id becomes their 'id' value or an empty string; a non-empty 'id'
        // URI query then overrides it. With neither present, articleId keeps its earlier value,
        // which matters when onNewIntent calls this.
        if (intent.getExtras() != null) {
            articleId = intent.getExtras().getString("id", "");
        }
        if (intent.getData() != null) {
            Uri data = intent.getData();
            if (!TextUtils.isEmpty(data.getQueryParameter("id"))) {
                articleId = data.getQueryParameter("id");
            }
        }
    }

    private void initWebView() {
        // The strategy gets the JS bridge and starts disabled before it is attached. The chrome
        // client wrapper shares the same strategy and also drives the progress bar.
        webStrategy = new WebLoadStrategy();
        webClientHelper = new WebJsBridge(mWebView);
        webStrategy.setJsBridge(webClientHelper);
        webStrategy.setEnabled(false);
        mWebView.setStrategy(webStrategy);
        // 交互桥
        initJsBridge();
        // 进度条
        mWebView.setWebChromeClient(new WebChromeClientWrapper(mWebView, webStrategy) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                // This runs for every page load that reaches 100: the bar hides and the image
                // script is injected again on each such page.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    injectImageClickScript(mWebView);
                }
            }
        });
    }

    // data/view 加载
    private void loadArticle() {
        // Clears the stored share key first and returns without a request when the id is empty.
        // Otherwise the request is tagged with this activity and shows a loading view in place of
        // the web view.
        SharedPrefsManager.getInstance().removeKey("zjxw_js_share_bean");
        if (TextUtils.isEmpty(articleId)) return;
        DraftDetailRequest request = new DraftDetailRequest(new DetailCallback());
        request.setTag(this).bindLoadViewHolder(replaceLoad(mWebView)).exe(articleId);
    }

    // 注入js : 用于监听点击的图片
    private void injectImageClickScript(WebView webView) {
        // The script collects the src of every img wider than 80 pixels whose src holds none of
        // the three filter fragments, adding a comma after each. It also gives each such image a
        // click handler that passes imgUrl and the image's own src. All handlers share one imgUrl
        // variable, so a click after the loop has finished reports the full list.
        String script = "javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "var imgUrl = \"\";" +
                "var filter = [\"img//EventHead.png\",\"img//kong.png\",\"hdtz//button.png\"];" +
                "var isShow = true;" +
                "for(var i=0;i<objs.length;i++){isShow = true;" +
                "for(var j=0;j<filter.length;j++){" +
                "if(objs[i].src.indexOf(filter[j])>=0) {isShow = false; break;}}" +
                "if(isShow && objs[i].width>80){" +
                "imgUrl += objs[i].src + ',';" +
                "isShow = true;" +
                "    objs[i].onclick=function()  " +
                "    {  " +
                "        window.imageListener.openImage(imgUrl,this.src);" +
                "    }" +
                "}" +
                "}" +
                "})()";
        // Loading a javascript: URL runs the script in the current page.
        webView.loadUrl(script);
    }

    private void showEmptyView() {
        mEmptyContainer.setVisibility(View.VISIBLE);
    }

    // 展开顶部栏，并拦截下层触摸
    private void showTopBar() {
        // A ViewStub can be inflated only once, so later calls return early.
        if (this.topBarView != null) return;
        this.topBarView = viewStub.inflate();
        View ivTopBarBack = topBarView.findViewById(R.id.iv_top_bar_back);
        ((ViewGroup.MarginLayoutParams) ivTopBarBack.getLayoutParams()).topMargin = stableInsetTop;
        // requestLayout applies the top margin that was just changed, which pushes the back button
        // below the status bar.
        ivTopBarBack.requestLayout();
        ivTopBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Consuming every touch stops taps from reaching the views under the inflated bar.
        this.topBarView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    // activity
    @OnClick(R2.id.iv_top_bar_back)
    public void onBack() {
        // ThrottleGuard drops rapid repeat taps before onBackPressed is called.
        if (ThrottleGuard.isRepeated()) return;
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Web history is walked back first; the activity finishes only when there is nothing left
        // to go back to.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is released after super.onDestroy, and then this activity's API
        // registrations are removed.
        releaseWebView();
        ApiRegistry.getInstance().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the new intent. parseIntent keeps the old id when
        // the new intent has none, and loadArticle then fetches again.
        setIntent(intent);
        parseIntent(intent);
        loadArticle();
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
        // The soft keyboard is hidden every time the page pauses.
        AppEnvironment.hideSoftInput(mWebView);
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("id", articleId);
    }

    @OnClick(R2.id.iv_top_bar_share)
    public void onShare() {
        if (ThrottleGuard.isRepeated()) return;
        // Before the first successful response recommendElement is null, so share taps do nothing.
        // The share uses the first list picture, the list title and the URL, an empty text body,
        // and a copy-link option.
        if (this.recommendElement == null) return;
        String coverUrl = this.recommendElement.getFirstListPic();
        String title = this.recommendElement.getList_title();
        String targetUrl = this.recommendElement.getUrl();
        UmengShareBean shareBean = UmengShareBean.getInstance()
                .setSingle(false)
                .setImgUri(coverUrl)
                .setTextContent("")
                .setTitle(title)
                .setTargetUrl(targetUrl)
                .addCustomShareMediaType(CUSTOM_SHARE_MEDIA.COPY_LINK);
        ShareManager.create().share(shareBean);
    }

    // callback
    private class DetailCallback extends EmptyLoadCallback<DraftDetailBean> {
        @Override
        public void onSuccess(DraftDetailBean item) {
            // A response without an article detail is ignored, so neither the share data nor the
            // web view change.
            if (item == null || item.getArticle_detail() == null) return;
            recommendElement = item.getArticle_detail();
            handleDetail(item);
        }

        private void handleDetail(DraftDetailBean detailBean) {
            if (detailBean == null) return;
            // Keeps the detail on the activity, then loads the article's URL into the web view.
            CommonDetailActivity.this.draftDetail = detailBean;
            if (draftDetail.getArticle_detail() != null) {
                notifyDetailReady(draftDetail);
            }
            mWebView.loadUrl(CommonDetailActivity.this.draftDetail.getArticle_detail().getUrl());
        }

        @Override
        public void onError(String message, int code) {
            // Only error code 10010 inflates the fallback top bar; any other error does nothing
            // here.
            if (code == 10010) {
                showTopBar();
            }
        }

        @Override
        public void onCancel() {
        }

        private void notifyDetailReady(DraftDetailBean draftDetail) {
        }
    }
}
