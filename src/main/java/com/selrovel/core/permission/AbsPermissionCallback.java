package com.selrovel.core.permission;

import java.util.List;

/**
 * A {@link PermissionCallback} that only needs onGranted and the denied permissions.
 */
public abstract class AbsPermissionCallback implements PermissionCallback {

    public abstract void onDenied(List<String> deniedList);

    @Override
    public void onDenied(List<String> grantedList, List<String> deniedList) {
        onDenied(deniedList);
    }

    @Override
    public void onNeverAskAgain(List<String> deniedList, List<String> neverAskList) {
    }
}
