/*
 * Runs a share request from start to finish. share or shareWithCallback merges a stored JavaScript
 * share bean into the given bean and keeps the result in the shareBean field. It then either opens
 * the BottomDialogFragment picker or, for a single concrete platform, calls doShare. doShare
 * builds a web link, or an image on a background thread, asks for storage permission when
 * required, and hands off to the share builders on the current activity. The shared listener reads
 * the same field to report the outcome to the page callback and to analytics, and to close the
 * loading dialog.
 */
package cn.com.jalvimex.biz.core.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.com.jalvimex.biz.core.R;
import cn.com.jalvimex.biz.core.callbacks.DualActionCallback;
import cn.com.jalvimex.biz.core.color.FavoriteHelper;
import cn.com.jalvimex.biz.core.model.ArticleBean;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.torvavel.share.builder.ImageShare;
import cn.torvavel.share.builder.MiniProgramShare;
import cn.torvavel.share.builder.WebShare;

import com.common.bridge.bean.ZBJTOpenAppShareMenuRspBean;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.selrovel.core.base.LifecycleActivity;
import com.selrovel.core.load.LoadingDialog;
import com.selrovel.core.permission.Permission;
import com.selrovel.core.permission.PermissionCallback;
import com.selrovel.core.permission.PermissionManager;
import com.selrovel.core.permission.PermissionRequester;
import com.selrovel.core.prefs.SharedPrefsManager;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.core.utils.ToastUtils;
import com.selrovel.core.utils.throttle.ThrottleGuard;

import compat.storage.util.StorageCompat;

import java.util.List;

/**
 * Explain：分享管理
 */
public final class ShareManager {
    /**
     * The bean currently being shared. It is replaced on each share call and read later by the
     * image task, the permission callback and the listener.
     */
    private UmengShareBean shareBean;
    /**
     * Replaced by every showLoading call, so dismissLoading only closes the most recently created
     * dialog.
     */
    private LoadingDialog loadingDialog;
    private ShareItemClickListener shareCallback;
    /**
     * Bound to whatever activity is current when create() runs. It is used only to check whether a
     * client app is installed.
     */
    private UMShareAPI shareApi = UMShareAPI.get(AppEnvironment.getActivity());

    private ShareManager() {
    }

    /**
     * A stored JavaScript share bean takes priority. When it passes isShareDataValid, its image,
     * picture flag, text, title and target URL overwrite those fields on the caller's bean in
     * place. If the caller passed null, the stored bean is used as it is. Otherwise the caller's
     * bean is returned unchanged.
     */
    private UmengShareBean mergeShareBean(UmengShareBean bean) {
        //js分享优先级为最高
        UmengShareBean shareBean = (UmengShareBean) SharedPrefsManager.getInstance().getObject("zjxw_js_share_bean");
        if (isShareDataValid(shareBean, bean)) {
            if (bean == null) bean = shareBean;
            else {
                bean.setImgUri(shareBean.getImgUri())
                        .setPicShare(shareBean.isPicShare())
                        .setTextContent(shareBean.getTextContent())
                        .setTitle(shareBean.getTitle())
                        .setTargetUrl(shareBean.getTargetUrl());
            }
        }
        return bean;
    }

    public static void copyToClipboard(String text) {
        // Shows a "copied" toast after placing the text on the system clipboard under a fixed
        // label.
        ClipboardManager clipManager = (ClipboardManager) (AppEnvironment.getContext().getSystemService(Context.CLIPBOARD_SERVICE));
        ClipData mClipData = ClipData.newPlainText("Label", text);
        clipManager.setPrimaryClip(mClipData);
        cn.com.jalvimex.biz.core.common.toast.ToastUtils.show(AppEnvironment.getContext(), "复制成功");
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 开关收藏
     *
     * @param contentView 需要改变状态的View
     * @param nid         Id
     * @param nidType     Type
     */
    public static void toggleFavorite(View contentView, String nid, int nidType) {
        toggleFavoriteWithCallback(contentView, nid, nidType, null);
    }

    /**
     * 开关收藏 附带回调
     *
     * @param favoriteView 需要改变状态的View
     * @param nid          Id
     * @param nidType      Type
     * @param callback     回调
     */
    public static void toggleFavoriteWithCallback(View favoriteView, String nid, int nidType, DualActionCallback callback) {
        // Requests the opposite of the view's current selected state, so a selected view asks to
        // remove the favorite.
        FavoriteHelper.collectWithListener(!favoriteView.isSelected(), nid, nidType, new DualActionCallback() {
            @Override
            public void onPrimaryAction() {
                // The primary action is only forwarded; the view is left untouched.
                if (callback != null) callback.onPrimaryAction();
            }

            @Override
            public void onSecondaryAction() {
                // On the secondary action the view's selection is flipped and its label set to
                // match. After the caller is notified, a local broadcast asks the share bottom
                // sheet to hide.
                favoriteView.setSelected(!favoriteView.isSelected());
                TextView view = favoriteView.findViewById(R.id.custom_module_biz_favorite_text);
                if (view != null) {
                    view.setText(favoriteView.isSelected() ? "已收藏" : "收藏");
                }
                if (callback != null) callback.onSecondaryAction();
                LocalBroadcastManager.getInstance(favoriteView.getContext()).sendBroadcast(new Intent("action_hide_share_bottom_fragment"));
            }
        });
    }

    /**
     * 获取文章列表显示图片
     */
    public static String getListPic(ArticleBean article) {
        if (null == article) {
            return "";
        } else {
            // Custom list pictures win. The first entry is returned, and the article's first
            // picture is used only when that array is null or empty.
            if (article.getCustom_list_pics() == null || article.getCustom_list_pics().length == 0) {
                return article.getFirstPic();
            } else {
                return article.getCustom_list_pics()[0];
            }
        }
    }

    /**
     * 创建分享对象
     */
    public static ShareManager create() {
        // Every call returns a fresh manager with its own bean, dialog and listener state.
        return new ShareManager();
    }

    private void showLoading() {
        Activity activity = AppEnvironment.getActivity();
        loadingDialog = new LoadingDialog(activity);
        // The dialog is created even when the activity is already destroyed, but it is shown only
        // while the activity is alive. getActivity is assumed to return a non-null activity here.
        if (!activity.isDestroyed()) {
            loadingDialog.show();
        }
    }

    /**
     * Same rule as getListPic, but falls back to the article's first subject picture.
     */
    public static String getSubjectPic(ArticleBean mBean) {
        if (mBean == null) {
            return "";
        } else {
            if (mBean.getCustom_list_pics() == null || mBean.getCustom_list_pics().length == 0) {
                return mBean.getFirstSubjectPic();
            } else {
                return mBean.getCustom_list_pics()[0];
            }
        }
    }

    /**
     * 检测分享数据是否有效
     */
    private boolean isShareDataValid(UmengShareBean shareJsBean, UmengShareBean defaultBean) {
        // A reweet share given by the caller always blocks the stored bean. Otherwise a picture
        // share needs an image URI, and a link share needs both a target URL and a title.
        if (defaultBean != null && defaultBean.isReweetShare()) {
            return false;
        } else if (shareJsBean == null) {
            return false;
        } else if (shareJsBean.isPicShare()) {
            if (TextUtils.isEmpty(shareJsBean.getImgUri())) {
                return false;
            }
        } else {
            if (TextUtils.isEmpty(shareJsBean.getTargetUrl()) || TextUtils.isEmpty(shareJsBean.getTitle())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reports the outcome to the page only when the bean has a JavaScript callback. isSuccess is
     * "1" for success and "0" for failure or cancel.
     */
    private void callbackJs(String isSuccess, SHARE_MEDIA shareType, boolean isUpDateShare) {
        if (shareBean.getJsCallback() != null) {
            shareBean.getRspBean().setCode(isSuccess);
            ZBJTOpenAppShareMenuRspBean.DataBean data = new ZBJTOpenAppShareMenuRspBean.DataBean();
            // Platforms are mapped to the codes "1" to "6". Any other platform leaves shareTo
            // unset.
            switch (shareType) {
                case WEIXIN:
                    data.setShareTo("1");//微信
                    break;
                case WEIXIN_CIRCLE:
                    data.setShareTo("2");//微信朋友圈
                    break;
                case DINGTALK:
                    data.setShareTo("3");//钉钉
                    break;
                case QQ:
                    data.setShareTo("4");//QQ
                    break;
                case SINA:
                    data.setShareTo("5");//微博
                    break;
                case QZONE:
                    data.setShareTo("6");//QQ空间
                    break;
                default:
                    break;
            }
            // For update shares, a fresh response carrying only the code and an empty data object
            // goes to the nested bean's callback. Otherwise the bean's own response gets the
            // platform data and goes to its JSON callback.
            if (isUpDateShare) {
                ZBJTOpenAppShareMenuRspBean rspBean = new ZBJTOpenAppShareMenuRspBean();
                ZBJTOpenAppShareMenuRspBean.DataBean dataBean = new ZBJTOpenAppShareMenuRspBean.DataBean();
                rspBean.setCode(isSuccess);
                rspBean.setData(dataBean);
                shareBean.getJsCallback().exeJs(rspBean, shareBean.getBean().getCallback());
            } else {
                shareBean.getRspBean().setData(data);
                shareBean.getJsCallback().exeJs(shareBean.getRspBean(), shareBean.getJsonCallback());
            }
        }
    }

    /**
     * Continues an image share once storage permission is granted. It shares the image with the
     * bean held in the field at that moment. A denial shows a toast, and never-ask-again does
     * nothing.
     */
    private class ShareImagePermissionCallback implements PermissionCallback {
        private final UMImage image;

        public ShareImagePermissionCallback(UMImage image) {

            this.image = image;
        }

        @Override
        public void onGranted(boolean result) {
            shareWithImage(shareBean, image);
        }

        @Override
        public void onDenied(List<String> granted, List<String> rejected) {
            ToastUtils.show(AppEnvironment.getContext(), AppEnvironment.getContext().getString(com.selrovel.core.R.string.module_core_tip_permission_denied));
        }

        @Override
        public void onNeverAskAgain(List<String> denied, List<String> neverAsk) {
        }
    }

    /**
     * Any open loading dialog is closed first, because shareWeb and shareWithImage open their own.
     */
    private void doShare(UmengShareBean bean) {
        dismissLoading();
        boolean shareImg = bean.isPicShare();
        // Picture shares build their image off the main thread, since buildImage may decode a
        // resource or read a file.
        if (shareImg) {
            new Thread(new ShareImageTask()).start();
        } else {
            UMWeb web = ShareContentBuilder.buildWeb(bean);
            // Storage permission is requested when the platform layer needs it, and always for QQ
            // and QZONE. The current activity must implement PermissionRequester.
            if (StorageCompat.needsStoragePermission() || bean.getPlatform() == SHARE_MEDIA.QZONE || bean.getPlatform() == SHARE_MEDIA.QQ) {
                PermissionManager.get().request((PermissionRequester) AppEnvironment.getActivity(), new PermissionCallback() {
                    @Override
                    public void onGranted(boolean result) {
                        // The callback captures the local bean, not the field, so a later share
                        // call does not change what is sent here.
                        shareWeb(bean, web);
                    }

                    @Override
                    public void onDenied(List<String> granted, List<String> rejected) {
                        ToastUtils.show(AppEnvironment.getContext(), AppEnvironment.getContext().getString(com.selrovel.core.R.string.module_core_tip_permission_denied));
                    }

                    @Override
                    public void onNeverAskAgain(List<String> denied, List<String> neverAsk) {
                    }
                }, Permission.STORAGE_READE, Permission.STORAGE_WRITE);
            } else {
                shareWeb(bean, web);
            }
        }
    }

    /**
     * Opens the in-app report page with the article passed as a serializable extra.
     */
    public static void openReport(Context context, ArticleBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("article", bean);
        Nav.forContext(context)
                .setExtras(bundle)
                .openUrl("/native/report");
    }


    /**
     * Called from the background image task or a permission callback, so all UI work is posted to
     * the main thread. Nothing is shared if there is no current activity.
     */
    @SuppressLint("MissingPermission")
    private void shareWithImage(UmengShareBean bean, UMImage image) {
        Activity activity = AppEnvironment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                showLoading();
                // On a LifecycleActivity, two one-shot callbacks are added. One forwards the
                // activity result to Umeng. The other closes the loading dialog when the user
                // comes back from the target app, and then removes itself.
                if (AppEnvironment.getActivity() instanceof LifecycleActivity) {
                    ((LifecycleActivity) AppEnvironment.getActivity()).registerActivityCallbacks(ShareActivityCallback.getInstance());
                    ((LifecycleActivity) AppEnvironment.getActivity()).registerActivityCallbacks(new LifecycleActivity.ActivityCallbacks() {
                        @Override
                        public void onResume(LifecycleActivity activity) {
                            super.onResume(activity);
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            activity.unregisterActivityCallbacks(this);
                        }
                    });
                }
                new ImageShare(AppEnvironment.getActivity())
                        .setImage(image)
                        .setPlatform(bean.getPlatform())
                        .setListener(listener)
                        .share();
            });
        }
    }

    /**
     * Shared by all share builders. Every result handler reads the shareBean field, so it reports
     * on the most recently stored bean.
     */
    ShareEvents.Listener listener = new ShareEvents.Listener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            dismissLoading();
            // Success notifies the page before sending the analytics event. Error and cancel only
            // notify the page with "0", and error also shows a toast.
            callbackJs("1", platform, shareBean.isShareUpdate());
            ShareAnalyticsTracker.trackShareResult(shareBean.getAnalytic(), platform);

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            callbackJs("0", platform, shareBean.isShareUpdate());
            cn.com.jalvimex.biz.core.common.toast.ToastUtils.show(AppEnvironment.getCurrentContext(), "分享失败");
            dismissLoading();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            callbackJs("0", platform, shareBean.isShareUpdate());
            dismissLoading();
        }

        @Override
        public void onPrepare(SHARE_MEDIA platform) {
        }

        @Override
        public void onPlatformUnavailable(SHARE_MEDIA platform) {
            // 提示未安装的客户端
            AppEnvironment.getActivity().runOnUiThread(() -> {
                // Moments is checked against the WeChat client and QZONE against the QQ client. No
                // toast is shown when the client turns out to be installed, but the dialog is
                // still closed.
                if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    if (shareApi != null && !shareApi.isInstall(AppEnvironment.getActivity(), SHARE_MEDIA.WEIXIN)) {
                        cn.com.jalvimex.biz.core.common.toast.ToastUtils.show(AppEnvironment.getCurrentContext(), "未安装微信客户端");
                    }
                } else if (platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE) {
                    if (shareApi != null && !shareApi.isInstall(AppEnvironment.getActivity(), SHARE_MEDIA.QQ)) {
                        cn.com.jalvimex.biz.core.common.toast.ToastUtils.show(AppEnvironment.getCurrentContext(), "未安装QQ客户端");
                    }
                } else if (platform == SHARE_MEDIA.DINGTALK) {
                    if (shareApi != null && !shareApi.isInstall(AppEnvironment.getActivity(), SHARE_MEDIA.DINGTALK)) {
                        cn.com.jalvimex.biz.core.common.toast.ToastUtils.show(AppEnvironment.getCurrentContext(), "未安装钉钉客户端");
                    }
                }
                dismissLoading();

            });
        }

        @Override
        public void onPrepareError(SHARE_MEDIA platform, String t) {
        }

        @Override
        public void onReturn(SHARE_MEDIA platform) {
        }

        @Override
        public void onFinish(SHARE_MEDIA platform) {
        }

        @Override
        public void onLaunch(SHARE_MEDIA platform) {
        }
    };

    /**
     * Does nothing for a null bean. Otherwise it shows loading, registers the same one-shot
     * activity callbacks as the image path, and picks a builder by platform.
     */
    @SuppressLint("MissingPermission")
    private void shareWeb(UmengShareBean bean, UMWeb web) {
        if (bean == null) return;
        showLoading();
        if (AppEnvironment.getActivity() instanceof LifecycleActivity) {
            ((LifecycleActivity) AppEnvironment.getActivity()).registerActivityCallbacks(ShareActivityCallback.getInstance());
            ((LifecycleActivity) AppEnvironment.getActivity()).registerActivityCallbacks(new LifecycleActivity.ActivityCallbacks() {
                @Override
                public void onResume(LifecycleActivity activity) {
                    super.onResume(activity);
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    activity.unregisterActivityCallbacks(this);
                }
            });
        }
        // YIXIN does not launch an external app here. It opens the in-app card share page instead.
        if (bean.getPlatform() == SHARE_MEDIA.YIXIN) {
            openCardShare(bean);
        } else if (bean.getPlatform() == SHARE_MEDIA.WEIXIN && !TextUtils.isEmpty(bean.getMiniPath())) {
            // WeChat goes through the mini program share only when a mini program path is set. The
            // mini program id is used as the user name, and the web thumbnail is reused as its
            // image.
            new MiniProgramShare(AppEnvironment.getActivity())
                    .setPlatform(bean.getPlatform())
                    .setUrl(bean.getTargetUrl())
                    .setImage(web.getThumbImage())
                    .setText(bean.getTextContent())
                    .setTitle(bean.getTitle())
                    .setUserName(bean.getMiniId())
                    .setPath(bean.getMiniPath())
                    .setListener(listener)
                    .share();
        } else {
            new WebShare(AppEnvironment.getActivity())
                    .setWeb(web)
                    .setPlatform(bean.getPlatform())
                    .setListener(listener)
                    .share();
        }
    }

    public void openCardShare(UmengShareBean shareBean) {
        // Repeated taps within the ThrottleGuard window are ignored.
        if (shareBean == null || ThrottleGuard.isRepeated()) return;
        Bundle bundle = new Bundle();
        bundle.putSerializable("UmengShareBean",
                shareBean);
        Nav.forContext(AppEnvironment.getContext())
                .setExtras(bundle)
                .openUrl("/share/CardShareActivity");
        // The exposure event is sent after the page is requested, using the bean's analytic, which
        // may be null.
        ShareAnalyticsTracker.trackShareExpose(shareBean.getAnalytic());
    }

    /**
     * 分享
     */

    public void share(UmengShareBean bean) {
        UmengShareBean shareBean = mergeShareBean(bean);

        if (shareBean != null) {
            // An empty target URL is replaced by the default home page before any dispatch. This
            // change is made on the bean itself.
            if (TextUtils.isEmpty(shareBean.getTargetUrl())) {
                shareBean.setTargetUrl(AppEnvironment.getContext().getString(R.string.default_home_page));
            }
            // Stored before dispatch: the image task and the listener read the field.
            this.shareBean = shareBean;
            // MORE always opens the picker. A concrete platform also opens it unless the bean is
            // marked single, in which case the share starts at once. Both paths cast the current
            // activity to AppCompatActivity.
            if (shareBean.getPlatform() == SHARE_MEDIA.MORE) {
                BottomDialogFragment.newInstance().bindShareBean((AppCompatActivity) AppEnvironment.getActivity(), shareBean);
            } else {
                if (shareBean.isSingle()) {
                    doShare(shareBean);
                } else {
                    BottomDialogFragment.newInstance().bindShareBean((AppCompatActivity) AppEnvironment.getActivity(), shareBean);
                }
            }
        }
    }


    /**
     * 分享
     */
    public void shareWithCallback(UmengShareBean bean, ShareItemClickListener listener) {
        // Same flow as share, but the listener is handed to the bottom sheet. A single-platform
        // share goes straight to doShare and does not use the listener.
        UmengShareBean shareBean = mergeShareBean(bean);

        if (shareBean != null) {
            if (TextUtils.isEmpty(shareBean.getTargetUrl())) {
                shareBean.setTargetUrl(AppEnvironment.getContext().getString(R.string.default_home_page));
            }
            this.shareBean = shareBean;

            if (shareBean.getPlatform() == SHARE_MEDIA.MORE) {
                BottomDialogFragment
                        .newInstance()
                        .bindShareBean((AppCompatActivity) AppEnvironment.getActivity(), shareBean)
                        .setCustomListener(listener);
            } else {
                if (shareBean.isSingle()) {
                    doShare(shareBean);
                } else {
                    BottomDialogFragment.newInstance().bindShareBean((AppCompatActivity) AppEnvironment.getActivity(), shareBean).setCustomListener(listener);
                }
            }
        }
    }

    /**
     * Reads the shareBean field when it runs. A share call made while it is pending changes which
     * bean and platform it uses.
     */
    private class ShareImageTask implements Runnable {
        @Override
        public void run() {
            UMImage image = ShareContentBuilder.buildImage(shareBean);
            // Uses the same permission rule as the web path, and passes the built image to
            // ShareImagePermissionCallback so it is not rebuilt after the grant.
            if (StorageCompat.needsStoragePermission() || shareBean.getPlatform() == SHARE_MEDIA.QZONE || shareBean.getPlatform() == SHARE_MEDIA.QQ) {
                PermissionManager.get().request((PermissionRequester) AppEnvironment.getActivity(), new ShareImagePermissionCallback(image), Permission.STORAGE_READE, Permission.STORAGE_WRITE);
            } else {
                shareWithImage(shareBean, image);
            }
        }
    }
}
