/*
 * Stores one value in a Bundle, choosing the typed put method that matches the value's runtime
 * type.
 */
package com.selrovel.core.utils;

import android.os.Bundle;

import java.io.Serializable;

public class BundleHelper {
    public static <T> Bundle createBundle(String key, T t) {
        // Always builds a new Bundle.
        return putValue(new Bundle(), key, t);
    }

    /**
     * Checks run in order, so boxed primitives and String get typed puts before the Serializable
     * fallback. A null value or one of any other type is not stored, and a null bundle is replaced
     * by a new one.
     */
    public static <T> Bundle putValue(Bundle bundle, String key, T t) {
        if (null == bundle) bundle = new Bundle();
        if (t instanceof Integer) {
            bundle.putInt(key, (int) t);
        } else if (t instanceof Boolean) {
            bundle.putBoolean(key, (boolean) t);
        } else if (t instanceof Float) {
            bundle.putFloat(key, (float) t);
        } else if (t instanceof Long) {
            bundle.putLong(key, (long) t);
        } else if (t instanceof String) {
            bundle.putString(key, (String) t);
        } else if (t instanceof Byte) {
            bundle.putByte(key, (byte) t);
        } else if (t instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) t);
        }
        return bundle;
    }
}
