package com.selrovel.core.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;

import com.selrovel.core.R;
import com.selrovel.core.utils.AppEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions: permissions already granted pass at once, the rest are asked for through
 * the host, and the outcome goes to the request's {@link PermissionCallback}.
 */
public class PermissionManager {

    private static volatile PermissionManager instance;

    /**
     * Requests waiting for the system answer, by request code.
     */
    private final SparseArray<Request> pending = new SparseArray<>();
    private int lastRequestCode;

    private PermissionManager() {
    }

    public static PermissionManager getInstance() {
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager();
                }
            }
        }
        return instance;
    }

    public static PermissionManager get() {
        return getInstance();
    }

    /**
     * Asks the host for the permissions not granted yet. Below API 23 nothing can be asked, so the
     * ones not granted count as denied at once.
     */
    public void request(PermissionHost host, PermissionCallback callback, String... permissions) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(AppEnvironment.getContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(true);
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback.onDenied(granted, denied);
            return;
        }
        // Activities accept only the lower 16 bits of a request code.
        int requestCode = lastRequestCode = (lastRequestCode + 1) & 0xffff;
        String[] asked = denied.toArray(new String[0]);
        pending.put(requestCode, new Request(callback, granted, asked));
        host.exeRequestPermissions(asked, requestCode);
    }

    /**
     * To be called from the host's onRequestPermissionsResult. Codes this manager did not hand out
     * are ignored.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, PermissionHost host) {
        Request request = pending.get(requestCode);
        if (request == null) return;
        pending.remove(requestCode);
        List<String> granted = request.granted;
        List<String> denied = new ArrayList<>();
        List<String> neverAsk = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
                if (!host.exeShouldShowRequestPermissionRationale(permissions[i])) {
                    neverAsk.add(permissions[i]);
                }
            }
        }
        // An interrupted request comes back with empty arrays; everything asked counts as denied.
        if (permissions.length == 0) {
            denied.addAll(Arrays.asList(request.asked));
        }
        if (denied.isEmpty()) {
            request.callback.onGranted(false);
            return;
        }
        request.callback.onDenied(granted, denied);
        if (!neverAsk.isEmpty()) {
            request.callback.onNeverAskAgain(denied, neverAsk);
        }
    }

    /**
     * Tells the user a permission is denied, with a button to the app's system settings where it
     * can be turned on.
     */
    public static void showDeniedTip(final Activity activity, String tip) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.module_core_tip_permission_denied)
                .setMessage(tip)
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null)));
                    }
                })
                .show();
    }

    private static class Request {
        final PermissionCallback callback;
        final List<String> granted;
        final String[] asked;

        Request(PermissionCallback callback, List<String> granted, String[] asked) {
            this.callback = callback;
            this.granted = granted;
            this.asked = asked;
        }
    }
}
