package com.selrovel.core.permission;

import android.Manifest;

/**
 * Names of the runtime permissions the app asks for through {@link PermissionManager}.
 */
public final class Permission {

    public static final String STORAGE_READE = Manifest.permission.READ_EXTERNAL_STORAGE;
    /** Same as {@link #STORAGE_READE}. */
    public static final String STORAGE_READ = STORAGE_READE;
    public static final String STORAGE_WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String LOCATION_COARSE = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String CAMERA = Manifest.permission.CAMERA;

    private Permission() {
    }
}
