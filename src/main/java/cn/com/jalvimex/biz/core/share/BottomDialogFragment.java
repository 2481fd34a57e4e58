/*
 * Shows a bottom sheet of share targets and extra actions for one UmengShareBean, and reports
 * share outcomes to a JS callback taken from that bean. A caller creates it with newInstance, may
 * set a custom listener, then calls bindShareBean, which stores the bean and adds the fragment;
 * onCreateDialog then builds the rows from the bean. Platform clicks go through handleShare and
 * shareWithPlatform into WebShare or ImageShare, whose events on shareListener feed
 * reportShareResult and dismissShare. Custom action clicks go to the ShareItemClickListener. The
 * shouldNotifyCancel flag ties dismissShare to onDismiss, so a dismissal reports a cancel only if
 * dismissShare has not yet run.
 */
package cn.com.jalvimex.biz.core.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.com.jalvimex.biz.core.DisplaySettings;
import cn.com.jalvimex.biz.core.R;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.ui.toast.ToastHelper;
import cn.torvavel.news.analytics.Analytics;
import cn.torvavel.share.builder.ImageShare;
import cn.torvavel.share.builder.WebShare;

import com.common.bridge.JSCallback;
import com.common.bridge.bean.ZBJTOpenAppShareMenuRspBean;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.selrovel.core.base.LifecycleActivity;
import com.selrovel.core.load.LoadingDialog;
import com.selrovel.core.permission.Permission;
import com.selrovel.core.permission.PermissionCallback;
import com.selrovel.core.permission.PermissionHost;
import com.selrovel.core.permission.PermissionManager;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.core.utils.ToastUtils;
import com.selrovel.core.utils.throttle.ThrottleGuard;

import java.util.List;

import compat.storage.util.StorageCompat;

public final class BottomDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    private static final String TAG = "BottomDialogFragment";
    /**
     * Static slot set by newInstance and returned by setCustomListener and bindShareBean, so those
     * chain calls hand back the most recently created fragment rather than this.
     */
    private static BottomDialogFragment instance;
    /**
     * Set in bindShareBean; shareListener checks it for null before asking whether a client app is
     * installed.
     */
    private UMShareAPI umShareApi;
    /**
     * Assigned in onCreateDialog and again from getDialog in onStart; configureWindow and
     * dismissDialog read it.
     */
    protected Dialog dialog;
    private Button closeButton;
    private LinearLayout cardLayout;//卡片布局
    private LinearLayout userCardLayout;//个人主页布局
    private LinearLayout friendLayout;//朋友圈布局
    private LinearLayout wechatLayout;//微信布局
    private LinearLayout qqLayout;//QQ布局
    private LinearLayout spaceLayout;//QQ空间布局
    private LinearLayout sinaLayout;//微博布局
    private LinearLayout dingdingLayout;//钉钉布局

    private HorizontalScrollView shareScrollView;

    /**
     * Read from a boolean resource in onCreateDialog before any adjustItemWidth call, because it
     * picks the width divisor there.
     */
    boolean showDingDing;

    private HorizontalScrollView customScrollView;//自定义操作项
    private LinearLayout saveVideoLayout;//保存视频布局
    private LinearLayout reportLayout;//举报布局
    private LinearLayout favoriteLayout;//收藏布局
    private LinearLayout copyLinkLayout;//复制链接布局
    private LinearLayout helpFeedbackLayout;//帮助与反馈布局
    private LinearLayout textSizeLayout;//字号设置布局
    private LinearLayout deleteLayout;//删除布局
    private LinearLayout clearScreenLayout;//清屏布局
    private LinearLayout noLongerRecommendLayout;//不再推荐布局
    private ImageView textSizeIcon;
    private TextView cardTypeText;//卡片类型

    /**
     * Receives only clicks on custom action items, never platform shares; when null those clicks
     * do only what their own branch in onClick does.
     */
    private ShareItemClickListener customListener;
    private LoadingDialog loadingDialog;
    /**
     * Set only by bindShareBean and needed before onCreateDialog, which dereferences it before its
     * null checks.
     */
    private UmengShareBean shareBean;
    /**
     * Moved out of the bean in bindShareBean; when null, reportShareResult sends nothing.
     */
    private JSCallback jsCallback;
    /**
     * Created lazily in openCardShare and reused on later opens; the bean is overwritten under the
     * same key each time.
     */
    private Bundle bundle;

    /**
     * Starts true so a plain dismissal such as an outside tap reports a cancel in onDismiss;
     * dismissShare clears it and nothing sets it back, so once dismissShare has run no later
     * onDismiss reports.
     */
    private boolean shouldNotifyCancel = true;

    /**
     * Registered in onResume and unregistered in onPause for the local action
     * "action_hide_share_bottom_fragment"; any such broadcast closes the sheet through
     * dismissShare.
     */
    private HideReceiver hideReceiver = new HideReceiver();

    private class HideReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            dismissShare();
        }
    }


    /**
     * One listener handed to every WebShare and ImageShare; its events are where share results
     * reach the JS side and where the sheet closes after a share.
     */
    Share.Listener shareListener = new Share.Listener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onPrepared(SHARE_MEDIA platform) {
            // The install check and toast run on the UI thread; hideLoading at the end runs for
            // every platform, installed or not, so the spinner shown by shareWithPlatform is
            // cleared.
            AppEnvironment.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // WEIXIN_CIRCLE is checked against WEIXIN and QZONE against QQ, so each pair
                    // gives the same toast.
                    if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                        if (umShareApi != null && !umShareApi.isInstall(AppEnvironment.getCurrentActivity(), SHARE_MEDIA.WEIXIN)) {
                            ToastHelper.show(AppEnvironment.getContext(), "未安装微信客户端");
                        }
                    } else if (platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE) {
                        if (umShareApi != null && !umShareApi.isInstall(AppEnvironment.getCurrentActivity(), SHARE_MEDIA.QQ)) {
                            ToastHelper.show(AppEnvironment.getContext(), "未安装QQ客户端");
                        }
                    } else if (platform == SHARE_MEDIA.DINGTALK) {
                        if (umShareApi != null && !umShareApi.isInstall(AppEnvironment.getCurrentActivity(), SHARE_MEDIA.DINGTALK)) {
                            ToastHelper.show(AppEnvironment.getContext(), "未安装钉钉客户端");
                        }
                    }
                    hideLoading();
                }
            });
        }

        @Override
        public void onPrepare(SHARE_MEDIA platform) {
        }

        @Override
        public void onShareLeave(SHARE_MEDIA platform) {
        }

        @Override
        public void onShareReturn(SHARE_MEDIA platform) {
        }

        @Override
        public void onPrepareFailed(SHARE_MEDIA platform, String msg) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Reports code "0"; a null bean counts as not updating, so the reused response object
            // path would be taken.
            reportShareResult("0", platform, shareBean != null ? shareBean.isShareUpdate() : false);
            ToastHelper.show(AppEnvironment.getContext(), "分享失败");
            dismissShare();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // A cancel is reported like an error with "0", but without a toast.
            reportShareResult("0", platform, shareBean != null ? shareBean.isShareUpdate() : false);
            dismissShare();

        }

        @Override
        public void onShareLaunch(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Closes the sheet before reporting "1"; the analytics event is tracked only when a
            // bean is set.
            dismissShare();
            reportShareResult("1", platform, shareBean.isShareUpdate());
            if (shareBean != null) {
                ShareAnalyticsTracker.trackShareResult(shareBean.getAnalytic(), platform);
            }
        }
    };

    /**
     * Called from onCreateDialog right after the dialog is created, so dialog is non-null here;
     * pins the window to the bottom edge at full width.
     */
    private void configureWindow() {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    /**
     * Each call replaces the static instance, so an earlier fragment is no longer what the chain
     * methods return.
     */
    public static BottomDialogFragment newInstance() {
        instance = new BottomDialogFragment();
        return instance;
    }


    /**
     * success is "1" from onResult and "0" from the error, cancel, close and onDismiss paths. The
     * platform becomes a shareTo code, e.g. QQ gives "4" and WEIXIN gives "1"; YIXIN, used by
     * close and onDismiss, matches no case, so shareTo stays unset.
     */
    private void reportShareResult(String success, SHARE_MEDIA platform, boolean isUpdate) {
        if (jsCallback != null) {
            // The response object's code is set before either branch, so in the not-update branch
            // the sent object carries both the code and the new data.
            if(shareBean != null && shareBean.getRspBean() != null){
                shareBean.getRspBean().setCode(success);
            }
            ZBJTOpenAppShareMenuRspBean.DataBean dataBean = new ZBJTOpenAppShareMenuRspBean.DataBean();
            switch (platform) {
                case QQ:
                    dataBean.setShareTo("4");
                    break;
                case QZONE:
                    dataBean.setShareTo("6");
                    break;
                case WEIXIN:
                    dataBean.setShareTo("1");
                    break;
                case WEIXIN_CIRCLE:
                    dataBean.setShareTo("2");
                    break;
                case DINGTALK:
                    dataBean.setShareTo("3");
                    break;
                case SINA:
                    dataBean.setShareTo("5");
                    break;
            }

            //isUpdate 为真时回传新的结果对象，否则复用原始响应对象
            if (isUpdate) {
                ZBJTOpenAppShareMenuRspBean result = new ZBJTOpenAppShareMenuRspBean();
                result.setCode(success);
                result.setData(dataBean);
                if (shareBean != null) {
                    jsCallback.exeJs(result, shareBean.getBean().getCallback());
                }
            } else {
                if (shareBean != null) {
                    shareBean.getRspBean().setData(dataBean);
                    jsCallback.exeJs(shareBean.getRspBean(), shareBean.getJsonCallback());
                }
            }
        }
    }

    /**
     * ---------根据是否显示钉钉来决定设置图标分享的宽度
     */
    private void adjustItemWidth(LinearLayout shareItem) {
        // Null items are skipped so the caller can pass every row item without checking.
        if (shareItem == null) {
            return;
        }
        //避免空指针异常
        LinearLayout.LayoutParams layoutParams;
        layoutParams = (LinearLayout.LayoutParams) shareItem.getLayoutParams();
        // Float division, then truncated: on a 1080-pixel-wide screen, showDingDing true gives
        // 1080 × 2/11 ≈ 196.36 → 196 px, false gives 1080 × 2/10 = 216 px, i.e. 5.5 or 5 items per
        // screen width.
        layoutParams.width = (int) (AppEnvironment.getScreenWidth() * (2.f / (showDingDing ? 11 : 10)));
        shareItem.setLayoutParams(layoutParams);
    }

    /**
     * 更新字号图标
     */
    private void updateTextSizeIcon() {
        // The scale is compared by exact float equality against four values; e.g. 1.1F picks the
        // big icon name, and any other value, such as 1.05F, falls back to the normal one.
        float scale = DisplaySettings.getInstance().getFontSize();
        String path;
        if (scale == 0.9F) {
            path = getString(R.string.module_biz_change_font_small);
        } else if (scale == 1.0F) {
            path = getString(R.string.module_biz_share_text_size_normal);
        } else if (scale == 1.1F) {
            path = getString(R.string.module_biz_share_text_size_big);
        } else if (scale == 1.2F) {
            path = getString(R.string.module_biz_share_text_size_super);
        } else {
            path = getString(R.string.module_biz_share_text_size_normal);
        }
        // The string resource holds a mipmap name, resolved at run time against the host
        // activity's package, so getActivity must be non-null here.
        int resId = getResources().getIdentifier(path, "mipmap", getActivity().getPackageName());
        textSizeIcon.setImageResource(resId);
    }

    /**
     * 打开个人主页
     */
    private void openPersonalCard() {
        // Navigation is skipped without a bean or on a throttled repeat click, while the click
        // event below is sent in every case.
        if (shareBean != null) {
            if (!ThrottleGuard.isRepeated()) {
                Uri.Builder uri = new Uri.Builder();
                uri.scheme(getString(R.string.data_scheme))
                        .authority(getString(R.string.data_host))
                        .path("/personalcard.html")
                        .appendQueryParameter("id", shareBean.getAccountId());
                Nav.forFragment(BottomDialogFragment.this).open(uri.build().toString());
            }
        }
        // 个人主页点击埋点
        Analytics.create(getActivity(), "800019", "个人主页", false).build().send();
    }


    /**
     * The platform is saved on the bean first because the image branch of shareWithPlatform reads
     * shareBean.getPlatform() rather than its parameter.
     */
    private void handleShare(SHARE_MEDIA share_media) {
        if (shareBean != null) {
            shareBean.setPlatform(share_media);
            // Clears any spinner left from an earlier attempt before a new share starts.
            hideLoading();
            if (!ThrottleGuard.isRepeated()){
                // Storage permission is requested when StorageCompat says it is needed, and always
                // for QQ and QZONE; the current activity must implement PermissionHost or the cast
                // throws ClassCastException.
                if ((StorageCompat.needsStoragePermission() || share_media == SHARE_MEDIA.QZONE || share_media == SHARE_MEDIA.QQ)) {
                    PermissionManager.getInstance().request((PermissionHost) AppEnvironment.getCurrentActivity(), new PermissionCallback() {
                        @Override
                        public void onGranted(boolean scoped) {
                            // The bean is checked again here because this runs later, when the
                            // permission result arrives.
                            if (shareBean != null) {
                                shareWithPlatform(share_media, shareBean);
                            }
                        }

                        @Override
                        public void onNeverAskAgain(List<String> deniedList, List<String> neverAskList) {
                        }

                        @Override
                        public void onDenied(List<String> granted, List<String> denied) {
                            // Denial only shows a toast; the sheet stays open and nothing is
                            // reported to the JS side.
                            ToastUtils.show(AppEnvironment.getContext(), "权限被拒绝");
                        }
                    }, Permission.STORAGE_READE, Permission.STORAGE_WRITE);
                } else {
                    if (shareBean != null) {
                        shareWithPlatform(share_media, shareBean);
                    }
                }
            }

        }
    }



    /**
     * Does nothing when no loading dialog exists or it is not showing, so its many callers need no
     * checks.
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissSafely();
        }
    }

    /**
     * Creates a fresh LoadingDialog on each call and replaces the field, so hideLoading reaches
     * only the latest one; the current activity must be non-null, and show is skipped once it is
     * destroyed.
     */
    public void showLoading() {
        Activity activity = AppEnvironment.getCurrentActivity();
        loadingDialog = new LoadingDialog(activity);
        if (!activity.isDestroyed())
            loadingDialog.show();
    }

    /**
     * Returns the static instance, not this; see newInstance.
     */
    public BottomDialogFragment setCustomListener(ShareItemClickListener customListener) {
        this.customListener = customListener;
        return instance;
    }

    /**
     * Must run before the dialog is created: stores the bean, moves its JS callback into this
     * fragment and gets the UMShareAPI for the activity.
     */
    public BottomDialogFragment bindShareBean(AppCompatActivity activity, UmengShareBean shareBean) {
        FragmentManager manager = activity.getSupportFragmentManager();
        this.shareBean = shareBean;
        jsCallback = shareBean.getJsCallback();
        // The bean's own callback field is cleared, so reportShareResult works only from the
        // reference held here.
        shareBean.setJsCallback(null);
        umShareApi = UMShareAPI.get(activity);
        // The add is skipped when the activity is finishing or the instance is already added, so
        // binding twice adds no second fragment; commitAllowingStateLoss lets the commit go ahead
        // even after the activity's state is saved.
        if (!activity.isFinishing() && instance != null && !instance.isAdded())
            manager.beginTransaction().add(instance, "BottomDialogFragment").commitAllowingStateLoss();
        return instance;
    }


    /**
     * 打开卡片分享
     */
    public void openCardShare() {
        // Opens the card share screen with the whole bean serialized under "UmengShareBean", then
        // records an exposure event; a throttled repeat does neither.
        if (shareBean != null) {
            if (!ThrottleGuard.isRepeated()) {
                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putSerializable("UmengShareBean", shareBean);
                Nav.forFragment(this).setExtras(bundle).openUrl("/share/CardShareActivity");
                ShareAnalyticsTracker.trackShareExpose(shareBean.getAnalytic());
            }
        }
    }

    /**
     * 分享文章/图片
     *
     * @param platform  方式
     * @param shareBean 文章/图片对象
     */
    @SuppressLint("MissingPermission")
    public void shareWithPlatform(final SHARE_MEDIA platform, @NonNull final UmengShareBean shareBean) {
        // Web shares need a target URL; an empty one is replaced with the default home page
        // resource and written back to the bean.
        if (!shareBean.isPicShare()) {
            if (TextUtils.isEmpty(shareBean.getTargetUrl())) {
                shareBean.setTargetUrl(getResources().getString(R.string.default_home_page));
            }
            UMWeb umWeb = ShareContentBuilder.buildWeb(shareBean);
            // The spinner stays until onPrepared or a dismissShare from the result callbacks hides
            // it.
            showLoading();
            // Only for QQ and QZONE is ShareActivityCallback registered, and only when the current
            // activity is a LifecycleActivity.
            if ((platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE)) {
                if (AppEnvironment.getCurrentActivity() instanceof LifecycleActivity) {
                    ((LifecycleActivity) AppEnvironment.getCurrentActivity()).registerActivityCallbacks(ShareActivityCallback.getInstance());//设置回调
                }
            }
            new WebShare(AppEnvironment.getCurrentActivity())
                    .setWeb(umWeb)
                    .setPlatform(platform)
                    .setListener(shareListener)
                    .share();
        } else {
            //图片加载是一个耗时操作，开启线程
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // If building the image yields null, nothing further happens: no loading, no
                    // share and no report.
                    UMImage image = ShareContentBuilder.buildImage(shareBean);
                    if (image != null) {
                        // Loading is shown on the UI thread only while the fragment is still
                        // added; the share below is started from this background thread either
                        // way.
                        if (isAdded()) {
                            AppEnvironment.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showLoading();
                                }
                            });
                        }

                        if ((platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE)) {
                            if (AppEnvironment.getCurrentActivity() instanceof LifecycleActivity) {
                                ((LifecycleActivity) AppEnvironment.getCurrentActivity()).registerActivityCallbacks(ShareActivityCallback.getInstance());//设置回调
                            }
                        }

                        new ImageShare(AppEnvironment.getCurrentActivity())
                                .setImage(image)
                                .setPlatform(shareBean.getPlatform())
                                .setListener(shareListener)
                                .share();
                    }
                }
            }).start();
        }
    }


    /**
     * Throttled clicks are dropped before any branch, the close button included.
     */
    @Override
    public void onClick(View v) {
        //防止抖动
        if (ThrottleGuard.isRepeated()) {
            return;
        }

        // Each item id becomes a marker: real SHARE_MEDIA values for share targets, YIXIN for the
        // card item, TUMBLR for the personal card item and CUSTOM_SHARE_MEDIA values for action
        // items; the marker then picks one route at the end.
        Enum platformEnum = null;

        int id = v.getId();
        // Close reports "0" with YIXIN, which leaves shareTo unset, then dismisses and skips the
        // routing below.
        if (id == R.id.btn_dialog_close) {
            if (shareBean != null) {
                reportShareResult("0", SHARE_MEDIA.YIXIN, shareBean.isShareUpdate());
            }
            dismissShare();
            return;
        }
        if (id == R.id.ll_module_core_me_friend) {
            platformEnum = SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if (id == R.id.ll_module_core_me_wechat) {
            platformEnum = SHARE_MEDIA.WEIXIN;
        } else if (id == R.id.ll_module_core_me_qq) {
            platformEnum = SHARE_MEDIA.QQ;
        } else if (id == R.id.ll_module_core_me_space) {
            platformEnum = SHARE_MEDIA.QZONE;
        } else if (id == R.id.ll_module_core_me_sina) {
            platformEnum = SHARE_MEDIA.SINA;
        } else if (id == R.id.ll_module_core_me_dingding) {
            platformEnum = SHARE_MEDIA.DINGTALK;
        } else if (id == R.id.ll_module_core_me_card) {
            platformEnum = SHARE_MEDIA.YIXIN;
        } else if (id == R.id.ll_module_core_user_card) {
            platformEnum = SHARE_MEDIA.TUMBLR;
        } else if (id == R.id.custom_module_biz_report) {
            platformEnum = CUSTOM_SHARE_MEDIA.REPORT;
        } else if (id == R.id.custom_module_biz_save_video) {
            platformEnum = CUSTOM_SHARE_MEDIA.SAVE_VIDEO;
        } else if (id == R.id.custom_module_biz_report) {
            platformEnum = CUSTOM_SHARE_MEDIA.REPORT;
        } else if (id == R.id.custom_module_biz_copy_link) {
            platformEnum = CUSTOM_SHARE_MEDIA.COPY_LINK;
            // The link goes to the clipboard here; the custom listener is told afterwards.
            if (shareBean != null) {
                // The URL is copied only when a bean exists; the sheet is closed either way.
                ShareManager.copyToClipboard(shareBean.getTargetUrl());
            }
            dismissShare();
        } else if (id == R.id.custom_module_biz_favorite) {
            platformEnum = CUSTOM_SHARE_MEDIA.FAVORITE;
        } else if (id == R.id.custom_module_biz_help_feedback) {
            platformEnum = CUSTOM_SHARE_MEDIA.HELP_FEEDBACK;
            // Help-feedback opens the feedback list and leaves the sheet open; the listener is
            // still told.
            Nav.forContext(getContext()).openUrl("/native/user/feedback/list");
        } else if (id == R.id.custom_module_biz_text_size) {
            // Text size, delete, clear screen and no-longer-recommend close the sheet before the
            // listener is told; save video, report and favorite leave it open.
            platformEnum = CUSTOM_SHARE_MEDIA.TEXT_SIZE;
            dismissShare();
        } else if (id == R.id.custom_module_biz_delete) {
            platformEnum = CUSTOM_SHARE_MEDIA.DELETE;
            dismissShare();
        } else if (id == R.id.custom_module_biz_clear_screen) {
            platformEnum = CUSTOM_SHARE_MEDIA.CLEAR_SCREEN;
            dismissShare();
        } else if (id == R.id.custom_module_biz_no_longer_recommend) {
            platformEnum = CUSTOM_SHARE_MEDIA.NO_LONGER_RECOMMEND;
            dismissShare();
        }
        // Ids that match no branch end here with no effect.
        if (platformEnum == null) {
            return;
        }
        // YIXIN and TUMBLR are tested before the general SHARE_MEDIA check because they are
        // SHARE_MEDIA values too and would otherwise go to handleShare.
        if (platformEnum == SHARE_MEDIA.YIXIN) {
            openCardShare();
        } else if (platformEnum == SHARE_MEDIA.TUMBLR) {
            openPersonalCard();
        } else if (platformEnum instanceof SHARE_MEDIA) {
            handleShare((SHARE_MEDIA) platformEnum);
        } else if (platformEnum instanceof CUSTOM_SHARE_MEDIA) {
            if (customListener != null) {
                customListener.onShareItemClick(v, (CUSTOM_SHARE_MEDIA) platformEnum);
            }
        }
    }


    /**
     * Builds the sheet from the bound bean: the platform row is hidden when only custom actions
     * are allowed, items are sized by adjustItemWidth, and custom items are only ever made visible
     * here, each when listed in getCustomShareMedia.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity(), R.style.BottomDialog);
        final View view = View.inflate(getContext(), R.layout.module_biz_dialog_bottom_layout, null);

        shareScrollView = (HorizontalScrollView) view.findViewById(R.id.hsv_module_share);

        if (shareBean.isOnlySupportCustomMedia()) {
            shareScrollView.setVisibility(View.GONE);
        } else {
            shareScrollView.setVisibility(View.VISIBLE);
        }

        closeButton = (Button) view.findViewById(R.id.btn_dialog_close);
        cardLayout = (LinearLayout) view.findViewById(R.id.ll_module_core_me_card);
        cardTypeText = (TextView) view.findViewById(R.id.tv_card);
        userCardLayout = (LinearLayout) view.findViewById(R.id.ll_module_core_user_card);
        friendLayout = (LinearLayout) view.findViewById(R.id.ll_module_core_me_friend);
        wechatLayout = (LinearLayout) view.findViewById(R.id.ll_module_core_me_wechat);
        qqLayout = (LinearLayout) view.findViewById(R.id.ll_module_core_me_qq);
        spaceLayout = (LinearLayout) view.findViewById(R.id.ll_module_core_me_space);
        sinaLayout = (LinearLayout) view.findViewById(R.id.ll_module_core_me_sina);
        dingdingLayout = (LinearLayout) view.findViewById(R.id.ll_module_core_me_dingding);
        closeButton.setOnClickListener(this);
        cardLayout.setOnClickListener(this);
        userCardLayout.setOnClickListener(this);
        friendLayout.setOnClickListener(this);
        wechatLayout.setOnClickListener(this);
        spaceLayout.setOnClickListener(this);
        qqLayout.setOnClickListener(this);
        sinaLayout.setOnClickListener(this);
        // This flag also drives adjustItemWidth, so it is read before the width calls below.
        showDingDing = getResources().getBoolean(R.bool.share_isShowDingDing);
        if (showDingDing) {
            dingdingLayout.setVisibility(View.VISIBLE);
        } else {
            dingdingLayout.setVisibility(View.GONE);
        }

        dingdingLayout.setOnClickListener(this);

        customScrollView = (HorizontalScrollView) view.findViewById(R.id.custom_module_share_container);
        if (shareBean.isOnlySupportCustomMedia()) {
            // With only custom actions, the custom row gets 30dp of top padding where the hidden
            // platform row would be.
            customScrollView.setPadding(0, AppEnvironment.dp2px(30f), 0, 0);
        }
        saveVideoLayout = (LinearLayout) view.findViewById(R.id.custom_module_biz_save_video);
        saveVideoLayout.setOnClickListener(this);
        reportLayout = (LinearLayout) view.findViewById(R.id.custom_module_biz_report);
        reportLayout.setOnClickListener(this);
        favoriteLayout = (LinearLayout) view.findViewById(R.id.custom_module_biz_favorite);
        favoriteLayout.setOnClickListener(this);
        copyLinkLayout = (LinearLayout) view.findViewById(R.id.custom_module_biz_copy_link);
        copyLinkLayout.setOnClickListener(this);
        helpFeedbackLayout = (LinearLayout) view.findViewById(R.id.custom_module_biz_help_feedback);
        helpFeedbackLayout.setOnClickListener(this);
        textSizeLayout = (LinearLayout) view.findViewById(R.id.custom_module_biz_text_size);
        textSizeLayout.setOnClickListener(this);
        textSizeIcon = (ImageView) view.findViewById(R.id.custom_module_biz_text_size_icon);
        deleteLayout = (LinearLayout) view.findViewById(R.id.custom_module_biz_delete);
        deleteLayout.setOnClickListener(this);
        clearScreenLayout = (LinearLayout) view.findViewById(R.id.custom_module_biz_clear_screen);
        clearScreenLayout.setOnClickListener(this);
        noLongerRecommendLayout = (LinearLayout) view.findViewById(R.id.custom_module_biz_no_longer_recommend);
        noLongerRecommendLayout.setOnClickListener(this);
        if (shareBean != null) {
            // Card types other than NEWS and CARD leave the label as the layout sets it.
            switch (shareBean.getCardType()) {
                case NEWS:
                    cardTypeText.setText("新闻卡片");
                    break;
                case CARD:
                    cardTypeText.setText("卡片");
                    break;
            }
        }
        //---- 设置分享布局显示以及宽度
        if (shareBean != null && !TextUtils.isEmpty(shareBean.getCardUrl())) {
            cardLayout.setVisibility(View.VISIBLE);
            adjustItemWidth(cardLayout);
        } else {
            cardLayout.setVisibility(View.GONE);
        }
        if (shareBean != null && shareBean.isShowUserCard()) {
            userCardLayout.setVisibility(View.VISIBLE);
            adjustItemWidth(userCardLayout);
        } else {
            userCardLayout.setVisibility(View.GONE);
        }
        // Platform items are resized whatever their visibility, the hidden DingTalk item included.
        adjustItemWidth(wechatLayout);
        adjustItemWidth(friendLayout);
        adjustItemWidth(spaceLayout);
        adjustItemWidth(qqLayout);
        adjustItemWidth(sinaLayout);
        adjustItemWidth(dingdingLayout);
        //  设置自定义操作项宽度
        adjustItemWidth(saveVideoLayout);
        adjustItemWidth(reportLayout);
        adjustItemWidth(favoriteLayout);
        adjustItemWidth(copyLinkLayout);
        adjustItemWidth(helpFeedbackLayout);
        adjustItemWidth(textSizeLayout);
        adjustItemWidth(deleteLayout);
        adjustItemWidth(clearScreenLayout);
        adjustItemWidth(noLongerRecommendLayout);
        if (shareBean != null) {
            // The custom row stays GONE unless at least one listed action is handled by the
            // switch; a null list keeps it hidden.
            int customRowVisibility = View.GONE;
            if (shareBean.getCustomShareMedia() != null) {
                for (CUSTOM_SHARE_MEDIA customShareMedia : shareBean.getCustomShareMedia()) {
                    switch (customShareMedia) {
                        case SAVE_VIDEO:
                            saveVideoLayout.setVisibility(View.VISIBLE);
                            customRowVisibility = View.VISIBLE;
                            break;
                        case REPORT:
                            reportLayout.setVisibility(View.VISIBLE);
                            customRowVisibility = View.VISIBLE;
                            break;
                        case FAVORITE:
                            favoriteLayout.setVisibility(View.VISIBLE);
                            customRowVisibility = View.VISIBLE;
                            // Selection follows isFavorite, and the label is then picked from that
                            // selection state.
                            favoriteLayout.setSelected(shareBean.isFavorite());
                            TextView favLayoutText = (TextView) favoriteLayout.findViewById(R.id.custom_module_biz_favorite_text);
                            if (favLayoutText != null) {
                                favLayoutText.setText(favoriteLayout.isSelected() ? getString(R.string.module_biz_collected) : getString(R.string.module_biz_favorite));
                            }
                            break;
                        case COPY_LINK:
                            copyLinkLayout.setVisibility(View.VISIBLE);
                            customRowVisibility = View.VISIBLE;
                            break;
                        case HELP_FEEDBACK:
                            helpFeedbackLayout.setVisibility(View.VISIBLE);
                            customRowVisibility = View.VISIBLE;
                            break;
                        case TEXT_SIZE:
                            textSizeLayout.setVisibility(View.VISIBLE);
                            updateTextSizeIcon();
                            customRowVisibility = View.VISIBLE;
                            break;
                        case DELETE:
                            deleteLayout.setVisibility(View.VISIBLE);
                            customRowVisibility = View.VISIBLE;
                            break;
                        case CLEAR_SCREEN:
                            clearScreenLayout.setVisibility(View.VISIBLE);
                            customRowVisibility = View.VISIBLE;
                            break;

                        case NO_LONGER_RECOMMEND:
                            noLongerRecommendLayout.setVisibility(View.VISIBLE);
                            customRowVisibility = View.VISIBLE;
                            break;
                    }
                }
            }

            // When the module_biz_WX string equals "WeChat", the QZONE, QQ, DingTalk, card and
            // help-feedback items are hidden; this runs after the loop, so it overrides
            // help-feedback shown there, while customRowVisibility is already set.
            if (TextUtils.equals("WeChat", getString(R.string.module_biz_WX))) {
                spaceLayout.setVisibility(View.GONE);
                qqLayout.setVisibility(View.GONE);
                dingdingLayout.setVisibility(View.GONE);
                cardLayout.setVisibility(View.GONE);
                helpFeedbackLayout.setVisibility(View.GONE);
            }

            //没有功能项时隐藏自定义操作栏
            customScrollView.setVisibility(customRowVisibility);
        }
        mBuilder.setView(view);
        dialog = mBuilder.create();
        // An outside tap cancels the dialog, which reaches onDismiss and reports a cancel while
        // shouldNotifyCancel is still true.
        dialog.setCanceledOnTouchOutside(true);
        configureWindow();
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reports "0" with YIXIN, so the JS side gets no shareTo value for a plain dismissal.
        if (shouldNotifyCancel && shareBean != null) {
            reportShareResult("0", SHARE_MEDIA.YIXIN, shareBean.isShareUpdate());
        }
    }

    @Override
    public void onPause() {
        // Leaving the foreground closes the sheet, and the receiver is unregistered to pair with
        // its registration in onResume.
        super.onPause();
        dismissShare();
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getContext());
        manager.unregisterReceiver(hideReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getContext());
        manager.registerReceiver(hideReceiver, new IntentFilter("action_hide_share_bottom_fragment"));
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // Content comes from onCreateDialog instead.
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is set again here: -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height,
        // with a fully transparent background.
        this.dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setLayout(-1, -2);
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping also closes the sheet through the shared close path.
        dismissShare();
    }

    /**
     * Shared close path for share outcomes, lifecycle stops and the hide broadcast; clearing
     * shouldNotifyCancel keeps later onDismiss calls from sending a second cancel report.
     */
    public void dismissShare() {
        dismissDialog();
        hideLoading();
        shouldNotifyCancel = false;
    }

    public void dismissDialog() {
        // Only a dialog that is showing is dismissed, so repeated calls from several callbacks do
        // nothing extra.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
