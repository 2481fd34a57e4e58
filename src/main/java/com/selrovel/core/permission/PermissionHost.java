package com.selrovel.core.permission;

import androidx.annotation.NonNull;

/**
 * An activity that asks the system for permissions on behalf of {@link PermissionManager}. It must
 * pass its onRequestPermissionsResult on to
 * {@link PermissionManager#onRequestPermissionsResult(int, String[], int[], PermissionHost)}.
 */
public interface PermissionHost {

    /**
     * Shows the system permission dialog. Only called on API 23 and above.
     */
    void exeRequestPermissions(@NonNull String[] permissions, int requestCode);

    /**
     * False for a denied permission means the user chose not to be asked again.
     */
    boolean exeShouldShowRequestPermissionRationale(@NonNull String permission);
}
