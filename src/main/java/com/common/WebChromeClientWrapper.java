/*
 * A WebChromeClient that hands most callbacks to an optional delegate client and falls back to the
 * platform defaults when there is none. It also handles file choosing, geolocation prompts and
 * fullscreen video itself. For file choosing, the page's ValueCallback is stored, an intent is
 * started from the web view's fragment with one of two request codes, and onResult matches that
 * code, delivers the picked Uri(s) and clears the stored callback. Fullscreen state is kept in a
 * flag, a container view and the page's CustomViewCallback, which onShowCustomView sets and
 * onHideCustomView clears. Title, icon and touch-icon events go to the delegate (or super) first
 * and then to the event handler.
 */
package com.common;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * Also receives activity results as a WebLifecycleFragment.ActivityResultListener, which is how
 * file-chooser picks come back to the page.
 */
public class WebChromeClientWrapper extends WebChromeClient implements WebLifecycleFragment.ActivityResultListener {
    /**
     * Request codes used with startActivityForResult; onResult compares against them to decide
     * which pending callback gets the result.
     */
    public static final int FILE_CHOOSER_REQUEST_CODE = 10;
    public static final int FILE_CHOOSER_LOLLIPOP_REQUEST_CODE = 11;

    /**
     * Pending page callbacks: the single-Uri form for the older chooser path and the Uri[] form
     * for onShowFileChooser. Each is set to null after it has been answered.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageLollipop;

    private CommonWebView webView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private BaseWebClient eventHandler;
    /**
     * True from the start of onShowCustomView until onHideCustomView; a second show request is
     * ignored while it is set.
     */
    private boolean fullscreen = false;
    private WebChromeClient delegateChromeClient;

    public WebChromeClientWrapper(CommonWebView webView, BaseWebClient eventHandler) {
        this.webView = webView;
        this.eventHandler = eventHandler;
    }

    /**
     * Starts from the context of the web view's parent and unwraps ContextWrapper layers until an
     * Activity is found. It returns null when there is no web view, no parent, or no Activity in
     * the chain.
     */
    private Activity getActivity() {
        if (webView == null) {
            return null;
        }
        // find the first Context is a Activity
        View parentView = (View) webView.getParent();
        if (parentView == null) {
            return null;
        }
        Context mContentText = parentView.getContext();
        while (mContentText instanceof ContextWrapper) {
            if (mContentText instanceof Activity) {
                return (Activity) mContentText;
            }
            mContentText = ((ContextWrapper) mContentText).getBaseContext();
        }
        return null;
    }

    /**
     * Returns true when the result was consumed. It returns false only when the matching callback
     * is already null, or when the code is unknown and there is no event handler.
     */
    @Override
    public boolean onResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (null == uploadMessage) return false;
            // Cancelled or empty results deliver null, so the page's pending chooser is still
            // answered. Example: resultCode RESULT_CANCELED gives null even if data is present.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            //回调传值
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
        } else if (requestCode == FILE_CHOOSER_LOLLIPOP_REQUEST_CODE) {
            if (uploadMessageLollipop == null) return false;
            // Below Lollipop the stored Uri[] callback is cleared without receiving a value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                uploadMessageLollipop.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            }
            uploadMessageLollipop = null;
        } else if (eventHandler != null) {
            eventHandler.onActivityResult(requestCode, resultCode, data);
        } else {
            return false;
        }
        return true;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public WebChromeClient getDelegateChromeClient() {
        return delegateChromeClient;
    }

    /**
     * The raw ValueCallback is stored as the single-Uri callback. launchFileChooser assigns it
     * again, so onResult answers it under FILE_CHOOSER_REQUEST_CODE.
     */
    public void openFileChooserCompat(ValueCallback valueCallback, String acceptType) {
        uploadMessage = valueCallback;
        launchFileChooser(uploadMessage, acceptType, null);
    }

    public void launchFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        uploadMessage = valueCallback;
        // With no web view or no fragment, the callback stays stored but no picker is launched.
        if (null != webView && webView.getFragment() != null) {
            Fragment fragment = webView.getFragment();
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // acceptType is used directly as the MIME filter of the GET_CONTENT intent.
            intent.setType(acceptType);
            fragment.startActivityForResult(Intent.createChooser(intent, "File Browser"), FILE_CHOOSER_REQUEST_CODE);
        }
    }

    public void setDelegateChromeClient(WebChromeClient mDelegateChromeClient) {
        this.delegateChromeClient = mDelegateChromeClient;
    }

    public Bitmap getDefaultVideoPoster() {
        if (delegateChromeClient != null)
            return delegateChromeClient.getDefaultVideoPoster();
        return super.getDefaultVideoPoster();
    }

    public View getVideoLoadingProgressView() {
        if (delegateChromeClient != null)
            return delegateChromeClient.getVideoLoadingProgressView();
        return super.getVideoLoadingProgressView();
    }

    public void getVisitedHistory(ValueCallback<String[]> valueCallback) {
        if (delegateChromeClient != null) {
            delegateChromeClient.getVisitedHistory(valueCallback);
        } else {
            super.getVisitedHistory(valueCallback);
        }
    }

    public void setUploadMessage(ValueCallback<Uri> messages) {
        this.uploadMessage = messages;
    }

    public void setUploadMessageLollipop(ValueCallback<Uri[]> messages){
        this.uploadMessageLollipop = messages;
    }

    public void onCloseWindow(WebView window) {
        if (delegateChromeClient != null) {
            delegateChromeClient.onCloseWindow(window);
        } else {
            super.onCloseWindow(window);
        }
    }

    /**
     * Both the delegate and super receive this legacy console message; the delegate does not
     * replace super.
     */
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        if (delegateChromeClient != null) {
            delegateChromeClient.onConsoleMessage(message, lineNumber, sourceID);
        }
        super.onConsoleMessage(message, lineNumber, sourceID);
    }

    /**
     * The delegate gets the first chance, and only a true return stops the fall-back to super. The
     * onJs* handlers below follow the same pattern.
     */
    public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
        if (delegateChromeClient != null) {
            if (delegateChromeClient.onCreateWindow(view, dialog, userGesture, resultMsg)) {
                return true;
            }
        }
        return super.onCreateWindow(view, dialog, userGesture, resultMsg);
    }

    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize,
                                        long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {

        if (delegateChromeClient != null) {
            delegateChromeClient.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize,
                    totalUsedQuota, quotaUpdater);
        } else {
            super.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize,
                    totalUsedQuota, quotaUpdater);
        }
    }

    public void onGeolocationPermissionsHidePrompt() {
        if (delegateChromeClient != null) {
            delegateChromeClient.onGeolocationPermissionsHidePrompt();
        } else {
            super.onGeolocationPermissionsHidePrompt();
        }
    }

    /**
     * With a delegate, the prompt is left entirely to it. Otherwise the user is asked in a dialog
     * shown on the hosting activity.
     */
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        if (delegateChromeClient != null) {
            delegateChromeClient.onGeolocationPermissionsShowPrompt(origin, callback);
            return;
        }
        Activity activity = getActivity();
        // With no usable activity, access is denied without asking. The final false passed to
        // invoke means the decision is not retained.
        if (activity == null || activity.isFinishing()) {
            callback.invoke(origin, false, false);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(origin)
                .setMessage("Allow this page to access your location?")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, true, false);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, false, false);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.invoke(origin, false, false);
                    }
                })
                .show();
    }

    /**
     * Undoes onShowCustomView: it restores portrait orientation, detaches the container, tells the
     * page the custom view is gone and shows the web view again.
     */
    public void onHideCustomView() {
        if (fullscreen) {
            // The flag is cleared before the early returns below. This allows a later show request
            // to proceed even when nothing can be removed.
            fullscreen = false;
            if (eventHandler != null) {
                eventHandler.exitFullVideo();
            }
            if (fullscreenContainer == null) return;
            Activity activity = getActivity();
            if (activity == null)
                return;

            // Always portrait, whatever orientation the activity had before the video went
            // fullscreen.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            decor.removeView(fullscreenContainer);
            fullscreenContainer = null;
            // customViewCallback was stored together with fullscreenContainer in onShowCustomView,
            // so it is set whenever the container is non-null here.
            customViewCallback.onCustomViewHidden();
            webView.setVisibility(View.VISIBLE);
        }

    }

    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if (delegateChromeClient != null) {
            if (delegateChromeClient.onJsAlert(view, url, message, result)) {
                return true;
            }
        }
        return super.onJsAlert(view, url, message, result);
    }

    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        if (delegateChromeClient != null) {
            if (delegateChromeClient.onJsBeforeUnload(view, url, message, result))
                return true;
        }
        return super.onJsBeforeUnload(view, url, message, result);
    }

    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        if (delegateChromeClient != null) {
            if (delegateChromeClient.onJsConfirm(view, url, message, result))
                return true;
        }
        return super.onJsConfirm(view, url, message, result);
    }

    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if (delegateChromeClient != null) {
            if (delegateChromeClient.onJsPrompt(view, url, message, defaultValue, result))
                return true;
        }
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    public boolean onJsTimeout() {
        if (delegateChromeClient != null) {
            if (delegateChromeClient.onJsTimeout()) return true;
        }
        return super.onJsTimeout();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onPermissionRequest(PermissionRequest request) {
        if (delegateChromeClient != null) {
            delegateChromeClient.onPermissionRequest(request);
        } else {
            super.onPermissionRequest(request);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onPermissionRequestCanceled(PermissionRequest request) {
        if (delegateChromeClient != null) {
            delegateChromeClient.onPermissionRequestCanceled(request);
        } else {
            super.onPermissionRequestCanceled(request);
        }
    }

    public void onProgressChanged(WebView view, int newProgress) {
        if (delegateChromeClient != null) {
            delegateChromeClient.onProgressChanged(view, newProgress);
        } else {
            super.onProgressChanged(view, newProgress);
        }
    }

    public void onReceivedIcon(WebView view, Bitmap icon) {
        if (delegateChromeClient != null) {
            delegateChromeClient.onReceivedIcon(view, icon);
        } else {
            super.onReceivedIcon(view, icon);
        }
        // The event handler is notified in addition to the delegate or super, not instead of them.
        if (eventHandler != null) {
            eventHandler.setReceivedIcon(view, icon);
        }
    }

    public void onReceivedTitle(WebView view, String title) {
        if (delegateChromeClient != null) {
            delegateChromeClient.onReceivedTitle(view, title);
        } else {
            super.onReceivedTitle(view, title);
        }
        if (eventHandler != null) {
            eventHandler.setReceivedTitle(view, title);
        }
    }

    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        if (delegateChromeClient != null) {
            delegateChromeClient.onReceivedTouchIconUrl(view, url, precomposed);
        } else {
            super.onReceivedTouchIconUrl(view, url, precomposed);
        }
        if (eventHandler != null) {
            eventHandler.setReceivedTouchIconUrl(view, url, precomposed);
        }
    }

    public void onRequestFocus(WebView view) {
        if (delegateChromeClient != null) {
            delegateChromeClient.onRequestFocus(view);
        } else {
            super.onRequestFocus(view);
        }
    }

    /**
     * Shows the page's video view in a container laid over the activity's content view. It stores
     * the callback so onHideCustomView can end fullscreen.
     */
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // A repeated request while fullscreen returns without invoking the new callback.
        if (fullscreen) return;
        fullscreen = true;
        if (eventHandler != null) {
            eventHandler.doFullVideo();
        }
        // if a view already exists then immediately terminate the new one
        if (fullscreenContainer != null) {
            callback.onCustomViewHidden();
            return;
        }
        Activity activity = getActivity();
        // With no activity, fullscreen stays true but no container is created. onHideCustomView
        // later clears the flag and returns at its container check.
        if (activity == null)
            return;
        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // UNSPECIFIED lets the system choose the orientation while the video is fullscreen; hiding
        // forces portrait again.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // The container is built with the application context, not the activity.
        fullscreenContainer = new WebFullScreenContainer(activity.getApplication());
        decor.addView(fullscreenContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fullscreenContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        customViewCallback = callback;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean onShowFileChooser(
            WebView webView, ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {

        // The delegate may take over file choosing; if it returns false, the built-in picker below
        // runs.
        if (delegateChromeClient != null) {
            if (delegateChromeClient.onShowFileChooser(webView, filePathCallback, fileChooserParams)) {
                return true;
            }
        }
        // An earlier unanswered request is answered with null before being replaced, so the page
        // is not left waiting on it.
        if (uploadMessageLollipop != null) {
            uploadMessageLollipop.onReceiveValue(null);
            uploadMessageLollipop = null;
        }
        uploadMessageLollipop = filePathCallback;
        // The intent comes from the page's own parameters, such as accept types.
        Intent intent = fileChooserParams.createIntent();
        try {
            // Without a fragment, nothing is launched but true is still returned and the callback
            // stays stored.
            if (null != this.webView && this.webView.getFragment() != null) {
                Fragment fragment = this.webView.getFragment();
                fragment.startActivityForResult(intent, FILE_CHOOSER_LOLLIPOP_REQUEST_CODE);
            }
        } catch (ActivityNotFoundException e) {
            // When no activity can handle the intent, the callback is dropped and false is
            // returned so the WebView treats the chooser as not handled.
            uploadMessageLollipop = null;
            return false;
        }
        return true;
    }

    /**
     * The delegate's return value is passed back as-is, without also calling super.
     */
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (delegateChromeClient != null) {
            return delegateChromeClient.onConsoleMessage(consoleMessage);
        } else {
            return super.onConsoleMessage(consoleMessage);
        }
    }

    @Deprecated
    public void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        if (delegateChromeClient != null) {
            delegateChromeClient.onShowCustomView(view, requestedOrientation, callback);
        } else {
            super.onShowCustomView(view, requestedOrientation, callback);
        }
    }
}
