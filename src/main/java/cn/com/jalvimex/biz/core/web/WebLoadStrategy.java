package cn.com.jalvimex.biz.core.web;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import cn.com.jalvimex.biz.core.R;
import cn.com.jalvimex.biz.core.color.QrDecoder;
import cn.com.jalvimex.biz.core.color.StoragePathUtil;
import cn.com.jalvimex.biz.core.constants.SharedPrefKeys;
import cn.com.jalvimex.biz.core.download.DownloadManager;
import cn.com.jalvimex.biz.core.download.callback.SimpleDownloadListener;
import cn.com.jalvimex.biz.core.download.request.DownloadRequest;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.ui.widget.ScanBottomFragment;

import com.common.BaseWebClient;
import com.selrovel.core.prefs.SharedPrefsManager;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.core.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The app's web client for a CommonWebView: attaches the app's JS bridge, opens the app's own
 * links (other schemes than http(s)) through Nav, leaves images out while the save-traffic
 * setting is on, unless the page was exempted with setEnabled(false), and offers a long-pressed
 * image's QR code and its saving.
 */
public class WebLoadStrategy extends BaseWebClient {

    private boolean enabled = true;
    private WebJsBridge bridge;

    public void setJsBridge(WebJsBridge bridge) {
        this.bridge = bridge;
        attachBridge(bridge);
        setBridgeReady();
    }

    public void setBridge(WebJsBridge bridge) {
        setJsBridge(bridge);
    }

    /**
     * Whether traffic saving applies to this page; on by default.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean shouldNavToThirdApp(WebView view, String url) {
        return Nav.forContext(view.getContext()).toUrl(url);
    }

    @Override
    public boolean isSaveTrafficMode() {
        return SharedPrefsManager.getInstance().getBoolean(SharedPrefKeys.SAVEFLOW_MODE, false);
    }

    @Override
    public boolean isSaveTrafficExempt() {
        return !enabled;
    }

    /**
     * Images are answered empty; everything else loads.
     */
    @Override
    public WebResourceResponse doSaveTraffic(String url) {
        String path = TextUtils.isEmpty(url) ? null : Uri.parse(url).getPath();
        if (path != null && path.toLowerCase().matches(".*\\.(png|jpe?g|gif|webp|bmp)$")) {
            return new WebResourceResponse("image/png", "UTF-8", null);
        }
        return null;
    }

    /**
     * A long-pressed image (its URL, or its data when isQrCode): a menu offers to open what the
     * QR code in it holds, when it has one, and to save it to the phone's pictures.
     */
    @Override
    public void onScanImage(final String url, final boolean isQrCode) {
        final Context context = bridge != null ? bridge.getWebView().getContext() : null;
        final Activity activity = context instanceof Activity ? (Activity) context : AppEnvironment.getTopActivity();
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        QrDecoder.getInstance().setListener((source, data) -> AppEnvironment.runOnUiThread(() -> {
            ScanBottomFragment menu = ScanBottomFragment.newInstance(data);
            menu.setListener(new ScanBottomFragment.ScanListener() {
                @Override
                public void onScan(String scanText) {
                    Nav.forContext(activity).toUrl(scanText);
                }

                @Override
                public void onSave() {
                    saveImage(url, isQrCode);
                }
            });
            menu.show(((FragmentActivity) activity).getSupportFragmentManager(), "scan");
        }));
        QrDecoder.getInstance().decode(url, isQrCode);
    }

    private static void saveImage(String url, boolean isData) {
        SimpleDownloadListener saved = new SimpleDownloadListener() {
            @Override
            public void onSuccess(String file) {
                AppEnvironment.runOnUiThread(() -> ToastUtils.show(AppEnvironment.getContext(),
                        AppEnvironment.getString(R.string.module_biz_image_saved)));
            }
        };
        if (!isData) {
            DownloadManager.getInstance().execute(new DownloadRequest.Builder().url(url)
                    .path(StoragePathUtil.getImagesPath()).listener(saved).build());
            return;
        }
        File file = new File(StoragePathUtil.getImagesPath(), "web_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(url.split(",")[1], Base64.DEFAULT));
            saved.onSuccess(file.getAbsolutePath());
        } catch (IOException | RuntimeException e) {
            saved.onError(e.toString());
        }
    }

    /**
     * Nothing is added to the web view's user agent.
     */
    @Override
    public String getUrl() {
        return null;
    }
}
