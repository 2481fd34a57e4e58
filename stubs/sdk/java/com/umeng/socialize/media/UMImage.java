/*
 * Stand-in (stubs/sdk) for the Umeng share SDK, which no registry serves here. It shares nothing:
 * every share reports that the platform's app is not installed.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/**
 * An image from a resource, a bitmap, a file, an URL or bytes.
 */
public class UMImage extends BaseMediaObject {
    /**
     * How the image is made small enough for the platform.
     */
    public enum CompressStyle {
        SCALE
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;

    private final Object source;

    public UMImage(Context context, int resId) {
        this.source = resId;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.source = bitmap;
    }

    public UMImage(Context context, File file) {
        this.source = file;
    }

    public UMImage(Context context, String url) {
        this.source = url;
    }

    public UMImage(Context context, byte[] bytes) {
        this.source = bytes;
    }
}
