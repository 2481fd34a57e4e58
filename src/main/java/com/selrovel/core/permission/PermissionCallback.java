package com.selrovel.core.permission;

import java.util.List;

/**
 * Result of {@link PermissionManager#request(PermissionHost, PermissionCallback, String...)}.
 */
public interface PermissionCallback {

    /**
     * Every requested permission is granted.
     *
     * @param alreadyGranted true when all of them were granted before, so nothing was asked
     */
    void onGranted(boolean alreadyGranted);

    /**
     * At least one requested permission is denied.
     */
    void onDenied(List<String> grantedList, List<String> deniedList);

    /**
     * Called after {@link #onDenied(List, List)} when some denied permissions will not be asked
     * for again by the system.
     */
    void onNeverAskAgain(List<String> deniedList, List<String> neverAskList);
}
