/*
 * Shows a shared card image and lets the user save it to storage or pass it on to the share
 * dialog. onCreate reads the share bean from the intent and picks a news or generic layout by card
 * type. A loading dialog stays up while Glide loads the image, then the image width is resized to
 * the loaded picture's aspect ratio. The save button asks for storage permission and then
 * downloads the image into the images folder. The share button turns the bean into a picture share
 * and opens the bottom share dialog.
 */
package cn.com.jalvimex.biz.core.share;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.R;
import cn.com.jalvimex.biz.core.R2;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.common.toolbar.ToolbarHolderFactory;
import cn.com.jalvimex.biz.core.image.options.DefaultImageRes;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadListener;
import cn.com.jalvimex.biz.core.network.compatible.FileDownloadTask;
import cn.com.jalvimex.biz.core.color.StoragePathUtil;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.load.LoadingDialog;
import com.selrovel.core.permission.Permission;
import com.selrovel.core.permission.PermissionCallback;
import com.selrovel.core.permission.PermissionManager;
import com.selrovel.core.ui.widget.ShadowLayout;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.core.utils.Validator;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.List;

public class CardShareActivity extends DailyActivity {

    @BindView(R2.id.cv_share)
    ShadowLayout mCvShare;

    @BindView(R2.id.iv_share)
    ImageView mIvShare;

    @BindView(R2.id.btn_save)
    Button mBtnSave;

    @BindView(R2.id.btn_share)
    Button mBtnShare;

    private UmengShareBean shareBean;

    /**
     * Soft cache of the Glide options; getRequestOptions rebuilds them if the garbage collector
     * has cleared them.
     */
    private SoftReference<RequestOptions> requestOptions;

    private LoadingDialog loadingDialog;

    private float newsRatio = 1.408f;
    private float cardRatio = 1.224f;
    /**
     * Starting width only; onResourceReady replaces it with a width computed from the loaded
     * image.
     */
    private int cardWidth = AppEnvironment.dp2px(330.0f);
    private String cardUrl;

    /**
     * 保存图片
     */
    private void saveImage(String url) {
        // Drops everything after "?" when a width query is present, for example "a.jpg?w=300"
        // becomes "a.jpg".
        if (!TextUtils.isEmpty(url) && url.contains("?w=")) {
            url = url.split("[?]")[0];
        }

        // The target file name is the last path segment, so two urls ending in the same name save
        // to the same file.
        String savePath = StoragePathUtil.getImagesPath() + File.separator + getFileName(url);
        new FileDownloadTask(StoragePathUtil.stripUrlQuery(url), savePath, new EmptyLoadListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                ToastUtils.show(CardShareActivity.this, "保存成功");
                // Passes the saved path to Validator.scanFile once the download reports success.
                Validator.scanFile(savePath);
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtils.show(CardShareActivity.this, "保存失败");
            }
        }).setTag(this).exe();

    }


    private RequestOptions getRequestOptions() {
        RequestOptions options;
        if (requestOptions != null && (options = requestOptions.get()) != null) {
            return options;
        } else {
            RequestOptions newOptions = new RequestOptions().error(DefaultImageRes.focusPicRes);
            requestOptions = new SoftReference<>(newOptions);
            return newOptions;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bean may be absent, in which case cardUrl stays null and the generic layout is used.
        if (getIntent() != null) {
            shareBean = (UmengShareBean) getIntent().getSerializableExtra("UmengShareBean");
            if (shareBean != null) {
                cardUrl = shareBean.getCardUrl();
            }
        }
        if (isNewsCard(shareBean)) {
            setContentView(R.layout.module_biz_activity_new_card_share);
        } else {
            setContentView(R.layout.module_biz_activity_card_share);
        }
        ButterKnife.bind(this);
        // The dialog is shown before the load starts; both Glide callbacks dismiss it.
        showLoading();
        // Posting delays the load until after layout, so getMeasuredHeight in onResourceReady
        // returns the real height.
        mIvShare.post(new Runnable() {
            @Override
            public void run() {
                GlideApp.with(CardShareActivity.this).load(cardUrl).apply(getRequestOptions())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                dismissLoading();
                                // Returning false lets Glide still apply the error drawable set in
                                // the request options.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                           DataSource dataSource, boolean isFirstResource) {
                                // The height stays fixed and the width follows the image: a
                                // 600×800 picture gives ratio 1.333, so a 400 px height yields a
                                // 300 px width.
                                float ratio = 1.0f * resource.getIntrinsicHeight() / resource.getIntrinsicWidth();
                                cardWidth = (int) (mIvShare.getMeasuredHeight() / ratio);
                                ViewGroup.LayoutParams lp = new RelativeLayout.LayoutParams(cardWidth, mIvShare.getMeasuredHeight());
                                mIvShare.setLayoutParams(lp);
                                dismissLoading();
                                // The save and share buttons appear only after the image has
                                // loaded.
                                findViewById(R.id.rl_button).setVisibility(View.VISIBLE);
                                return false;
                            }
                        }).into(mIvShare);
            }
        });
    }

    private String getFileName(String filePath) {
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        if (fileName.contains("?")) {
            int index = fileName.lastIndexOf("?");
            fileName = fileName.substring(0, index);
        }
        return fileName;
    }

    private void checkPermissionAndSave(final String uri) {
        try {

            // Saving starts only in onGranted. A denial shows a tip, and a permanent refusal is
            // ignored.
            PermissionManager.getInstance().request(this, new PermissionCallback() {
                @Override
                public void onGranted(boolean isAlreadyDef) {
                    saveImage(uri);
                }

                @Override
                public void onDenied(List<String> grantedList, List<String> deniedList) {
                    PermissionManager.showDeniedTip(CardShareActivity.this, "保存图片需要开启存储权限");
                }

                @Override
                public void onNeverAskAgain(List<String> deniedList, List<String> neverAskList) {

                }

            }, Permission.STORAGE_READE, Permission.STORAGE_WRITE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected View onCreateTopBar(ViewGroup parent) {
        // The title depends on the card type, so shareBean must already be read, which onCreate
        // does before the layout is set.
        return ToolbarHolderFactory.createLabeledHolder(parent, this, isNewsCard(shareBean) ? "新闻卡片" : "卡片").build();
    }

    @OnClick({R2.id.btn_save, R2.id.btn_share, R2.id.cv_share, R2.id.iv_share})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_save) {
            checkPermissionAndSave(cardUrl);
            ShareAnalyticsTracker.trackCardShare(shareBean.getAnalytic());

        } else if (view.getId() == R.id.btn_share) {
            if (shareBean == null) {
                return;
            }
            // The share switches from card mode to picture mode: the card url is cleared and the
            // image itself becomes the shared content.
            shareBean.setCardUrl("").setImgUri(cardUrl).setPicShare(true);
            if (shareBean.getAnalytic() != null) {
                // Analytics for the share are reported under the card page type rather than the
                // original page type.
                shareBean.getAnalytic().pageType = shareBean.getAnalytic().cardPageType;
            }
            // Custom actions are removed, so the dialog offers only platform share targets for the
            // picture.
            shareBean.clearCustomShareMediaType();
            // The dialog is attached to whatever activity is currently on top, not necessarily
            // this one.
            BottomDialogFragment.newInstance().bindShareBean((AppCompatActivity) AppEnvironment.getTopActivity(), shareBean);
            ShareAnalyticsTracker.trackCardExpose(shareBean.getAnalytic());


        }
    }

    public boolean isNewsCard(UmengShareBean shareBean) {
        return shareBean != null && shareBean.getCardType() == CardType.NEWS;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This closes a dialog that is still showing if the activity ends before the image
        // finishes loading.
        dismissLoading();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismissSafely();
    }

    public void showLoading() {
        // The dialog belongs to the top activity. If that activity is already destroyed, the
        // dialog is created but never shown.
        Activity activity = AppEnvironment.getTopActivity();
        loadingDialog = new LoadingDialog(activity);
        if (!activity.isDestroyed()) {
            loadingDialog.show();
        }
    }

}
