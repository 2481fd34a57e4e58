package cn.torvavel.news.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import cn.torvavel.news.update.download.DownloadManager;
import cn.torvavel.news.update.model.VersionBean;
import cn.torvavel.news.update.ui.ForceUpdateDialog;
import cn.torvavel.news.update.ui.PreloadUpdateDialog;
import cn.torvavel.news.update.ui.UpdateDialogFragment;

import java.io.File;

/**
 * Offers the server's latest version: a newer one opens its update dialog (forced, the install of
 * a package already downloaded, or the normal offer), and a downloaded package goes to the system
 * installer. The app may give its own dialog classes for the three kinds.
 */
public final class UpdateManager {
    private static Class<? extends UpdateDialogFragment> normalDialog = UpdateDialogFragment.class;
    private static Class<? extends UpdateDialogFragment> forceDialog = ForceUpdateDialog.class;
    private static Class<? extends UpdateDialogFragment> preloadDialog = PreloadUpdateDialog.class;

    private UpdateManager() {
    }

    public static void setDialogs(Class<? extends UpdateDialogFragment> normal, Class<? extends UpdateDialogFragment> force,
                                  Class<? extends UpdateDialogFragment> preload) {
        normalDialog = normal;
        forceDialog = force;
        preloadDialog = preload;
    }

    /**
     * Shows the update dialog when latest is newer than the installed version; otherwise shows
     * the message, if any.
     */
    public static void checkVersion(FragmentActivity activity, VersionBean latest, String msg) {
        if (latest.version_code <= installedVersionCode(activity)) {
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        latest.isNeedUpdate = true;
        // A forced update stays forced when its package is already downloaded: that dialog
        // installs it.
        Class<? extends UpdateDialogFragment> type = latest.force_upgraded ? forceDialog
                : isApkDownloaded(latest.pkg_url) ? preloadDialog : normalDialog;
        try {
            UpdateDialogFragment dialog = type.newInstance();
            Bundle args = new Bundle();
            args.putSerializable("update_info", latest);
            dialog.setArguments(args);
            dialog.show(activity.getSupportFragmentManager(), "updateDialog");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static long installedVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Whether the package at the URL was downloaded to the end and is still there.
     */
    public static boolean isApkDownloaded(String url) {
        String path = DownloadManager.getInstance().getLocalPath(url);
        return path != null && new File(path).isFile();
    }

    /**
     * Hands the package to the system installer, through the app's FileProvider from Android 7.0.
     */
    public static void installApk(Context context, String path) {
        File file = new File(path);
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + context.getString(R.string.provider_providerName), file)
                : Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * The app gives no layout of its own: the dialogs use module_update_fragment_update_dialog.
     */
    public static int getLayoutId() {
        return 0;
    }

    /**
     * The app listens to no dialog button.
     */
    public static UpdateListener getUpdateListener() {
        return null;
    }

    public interface UpdateListener {
        void onUpdateClick(UpdateType type, int viewId);
    }
}
