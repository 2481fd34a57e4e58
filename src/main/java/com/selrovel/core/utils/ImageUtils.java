package com.selrovel.core.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Bitmap helpers.
 */
public class ImageUtils {

    /**
     * Decodes a drawable or mipmap resource of the application; null if it is not a bitmap.
     */
    public static Bitmap decode(int resId) {
        return BitmapFactory.decodeResource(AppEnvironment.getResources(), resId);
    }
}
