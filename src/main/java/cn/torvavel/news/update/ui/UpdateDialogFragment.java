/*
 * Base update dialog built from the VersionBean in its "update_info" argument; subclasses change
 * its texts, buttons and confirm action through overridable getters and hooks. Confirming checks
 * for WiFi. With WiFi it either installs an already downloaded package or starts a
 * DownloadNotification with this fragment as its outside listener, so download callbacks drive the
 * progress bar, the error text and the install button. Every button click is also reported to
 * UpdateManager's listener along with the dialog's UpdateType.
 */
package cn.torvavel.news.update.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.torvavel.news.update.R;
import cn.torvavel.news.update.UpdateManager;
import cn.torvavel.news.update.UpdateType;
import cn.torvavel.news.update.download.DownloadManager;
import cn.torvavel.news.update.download.Downloader;
import cn.torvavel.news.update.model.VersionBean;
import cn.torvavel.news.update.notify.DownloadNotification;

import zjol.com.cn.player.utils.NetworkUtils;

/**
 * 更新界面的封装
 */
public class UpdateDialogFragment extends DialogFragment implements View.OnClickListener,
        Downloader.DownloadListener {
    /**
     * Null until startDownload creates it; dismissUpdate uses it to stop callbacks reaching this
     * fragment.
     */
    private DownloadNotification notification;
    protected VersionBean versionBean;// 版本信息
    protected TextView titleView;// 更新标题
    protected TextView remarkView;// 更新说明
    protected TextView confirmButton;// 更新的确定按钮
    protected View cancelButton;// 更新的取消按钮
    protected TextView downloadTipView;
    protected View finishView;
    protected UpdateProgressBar progressBar;
    private Downloader downloader;

    /**
     * 安装应用
     */
    protected void installApk() {
        // The path is looked up by package URL, the key under which finished downloads record it.
        UpdateManager.installApk(getContext(), DownloadManager.getInstance().getLocalPath(versionBean.pkg_url));
    }

    /**
     * 点击更新
     */
    public void onConfirmClick(View view) {
        // Off WiFi, this dialog dismisses itself and shows NonWiFiUpdateDialog with the same
        // version info. That subclass overrides this method, so its confirm goes straight to the
        // download.
        if (NetworkUtils.isWifiConnected(getActivity())) {
            startDownload();
        } else {
            // 处理不是wifi的提示
            dismissAllowingStateLoss();
            UpdateDialogFragment dialogFragment = new NonWiFiUpdateDialog();
            Bundle extra = new Bundle();
            extra.putSerializable("update_info", versionBean);
            dialogFragment.setArguments(extra);
            dialogFragment.show(getFragmentManager(), "updateDialog");
        }
    }

    protected void showDownloadState() {
        // The remark is made INVISIBLE rather than GONE so it keeps its layout space while the tip
        // and progress bar take over.
        remarkView.setVisibility(View.INVISIBLE);
        downloadTipView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        confirmButton.setVisibility(View.GONE);
        finishView.setVisibility(View.GONE);
        onDownloadStarted(versionBean.pkg_url);
    }

    @Override
    public void onProgress(int progress) {
        // Values arrive on a 0–100 scale, matching the max set in onDownloadStart and the
        // notification's own bar.
        progressBar.setProgress(progress);
    }

    @Override
    public void onError(String msg) {
        progressBar.setVisibility(View.GONE);
        downloadTipView.setVisibility(View.GONE);
        // The confirm button comes back so the user can retry, and the failure text replaces the
        // progress views.
        confirmButton.setVisibility(View.VISIBLE);
        remarkView.setText(getString(R.string.text_tip_fail));
        remarkView.setVisibility(View.VISIBLE);
    }

    /**
     * Hook for subclasses, called with the package URL at the end of showDownloadState; it does
     * nothing here.
     */
    protected void onDownloadStarted(String path) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.update_ok) {
            onConfirmClick(v);
        } else if (id == R.id.update_cancel) {
            dismissUpdate(v);
        }
        // This runs after either button's click is handled and reports this dialog's UpdateType
        // and the clicked view id.
        if (UpdateManager.getUpdateListener() != null) {
            UpdateManager.getUpdateListener().onUpdateClick(getUpdateType(), v.getId());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, versionBean stays null and onViewCreated leaves the layout's own
        // texts in place.
        if (getArguments() != null) {
            versionBean = (VersionBean) getArguments().getSerializable("update_info");
        }
        downloader = new Downloader(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps cannot close the dialog; only its buttons can.
        setCancelable(false);
        // A layout id of 0 means no custom layout, so the bundled one is used. A custom layout
        // must still contain every view id looked up in onViewCreated except the divider.
        int declareLayout = UpdateManager.getLayoutId();
        if (declareLayout == 0) {
            declareLayout = R.layout.module_update_fragment_update_dialog;
        }
        return inflater.inflate(declareLayout, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onSuccess(String path) {
        progressBar.setProgress(100);
        progressBar.setVisibility(View.GONE);
        confirmButton.setVisibility(View.VISIBLE);
        // The confirm button now reads as install. Clicking it reaches startDownload, which
        // installs directly once UpdateManager.isApkDownloaded reports the package.
        confirmButton.setText(getString(R.string.update_install));
        downloadTipView.setVisibility(View.GONE);
        finishView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Subclasses call super first, because these view fields are assigned only here and their
        // overrides change them afterward.
        titleView = view.findViewById(R.id.update_title);
        remarkView = view.findViewById(R.id.update_remark);
        remarkView.setMovementMethod(ScrollingMovementMethod.getInstance());
        confirmButton = view.findViewById(R.id.update_ok);
        confirmButton.setOnClickListener(this);
        cancelButton = view.findViewById(R.id.update_cancel);
        cancelButton.setOnClickListener(this);
        progressBar = view.findViewById(R.id.update_dialog_progressBar);
        downloadTipView = view.findViewById(R.id.update_download_tip);
        finishView = view.findViewById(R.id.update_download_finish);
        if (versionBean != null) {
            // The remark is parsed as HTML; a null or empty remark falls back to the default text.
            if (!TextUtils.isEmpty(getRemark())) {
                remarkView.setText(Html.fromHtml(getRemark()));
            } else {
                remarkView.setText(getString(R.string.text_default_remark));
            }
            // getTitleSpan may change titleView's gravity, so it has to run after titleView is
            // found above.
            titleView.setText(getTitleSpan());
            confirmButton.setText(getConfirmText());
        }
    }

    @Override
    public void onDownloadStart(long fileSize) {
        // DownloadNotification's listener stores the same size under the same URL before
        // forwarding it here.
        DownloadManager.getInstance().saveFileSize(versionBean.pkg_url, fileSize);
        progressBar.setMax(100);
        progressBar.setProgress(0);
    }

    /**
     * 拒绝更新
     */
    public void dismissUpdate(View view) {
        // The notification is detached after dismissing, so later callbacks stop touching this
        // fragment's views; the download and its notification continue.
        dismissAllowingStateLoss();
        if (notification != null) {
            notification.cancel();
        }
    }

    /**
     * 开始下载
     */
    protected void startDownload() {
        // An already downloaded package skips the notification and progress views and goes
        // straight to install.
        if (UpdateManager.isApkDownloaded(versionBean.pkg_url)) {
            UpdateManager.installApk(getContext(), DownloadManager.getInstance().getLocalPath(versionBean.pkg_url));
        } else {
            notification = new DownloadNotification(getActivity(), downloader, this, versionBean.version, versionBean.pkg_url);
            notification.start();
            showDownloadState();
        }
    }

    protected String getRemark() {
        return versionBean.remark;
    }

    protected String getConfirmText() {
        return getString(R.string.update_ok);
    }

    protected SpannableString getTitleSpan() {
        // The default title puts the version tag on its own line. Once the package is downloaded,
        // it switches to the preload title followed by a tab and left alignment, matching
        // PreloadUpdateDialog.
        String appendTitle = getString(R.string.text_default_title) + "\n";
        if (UpdateManager.isApkDownloaded(versionBean.pkg_url)) {
            appendTitle = getString(R.string.text_title_preload) + "\t";
            titleView.setGravity(Gravity.LEFT);
        }
        String versionName = " " + versionBean.version + " ";
        SpannableString spanString = new SpannableString(appendTitle + versionName);
        spanString.setSpan(
                new AbsoluteSizeSpan(12, true),
                appendTitle.length(),
                appendTitle.length() + versionName.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#ffffff")),
                appendTitle.length(),
                appendTitle.length() + versionName.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(
                new BackgroundColorSpan(getResources().getColor(R.color.update_top_title_tip_color)),
                appendTitle.length(),
                appendTitle.length() + versionName.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * FORCE, NON_WIFI and PRELOAD subclasses override this so the click report says which dialog
     * was used.
     */
    protected UpdateType getUpdateType() {
        return UpdateType.NORMAL;
    }
}
