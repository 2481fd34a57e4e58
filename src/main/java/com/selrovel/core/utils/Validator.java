package com.selrovel.core.utils;

import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.text.TextUtils;

import com.common.util.AssetTextReader;
import com.selrovel.core.prefs.SharedPrefsManager;

import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Device and app facts (install uuid, version name), input checks and small file helpers.
 */
public class Validator {

    private static final String UUID_KEY = "device_uuid";

    /**
     * Mainland China mobile number: 11 digits, starting 13 to 19.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * A random UUID made on first use and kept in the default prefs, so it stays the same for
     * this installation.
     */
    public static synchronized String getUuid() {
        SharedPrefsManager prefs = SharedPrefsManager.getInstance();
        String uuid = prefs.getString(UUID_KEY, "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            prefs.put(UUID_KEY, uuid).apply();
        }
        return uuid;
    }

    /**
     * The device identifier sent in "idfa" fields (the iOS name); on Android it is the install
     * uuid of {@link #getUuid()}.
     */
    public static String getIdfa() {
        return getUuid();
    }

    /**
     * versionName of the installed package, or "" if the package cannot be read.
     */
    public static String getVersionName() {
        try {
            return AppEnvironment.getContext().getPackageManager()
                    .getPackageInfo(AppEnvironment.getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isMobile(String number) {
        return number != null && MOBILE.matcher(number).matches();
    }

    public static boolean isMobileNumber(String number) {
        return isMobile(number);
    }

    public static boolean isPhoneNumber(String number) {
        return isMobile(number);
    }

    /**
     * Reads an asset file as UTF-8 text; line breaks are dropped and a missing file gives "".
     */
    public static String readAsset(String fileName) {
        return AssetTextReader.readAssetUtf8(AppEnvironment.getContext(), fileName);
    }

    public static String readAssets(String fileName) {
        return readAsset(fileName);
    }

    /**
     * Asks the media scanner to index a saved file, so it appears in the gallery.
     */
    public static void scanFile(String path) {
        MediaScannerConnection.scanFile(AppEnvironment.getContext(), new String[]{path}, null, null);
    }
}
