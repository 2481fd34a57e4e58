/*
 * A Glide transformation that center-crops each bitmap to the target size and then blurs it
 * through BlurUtils, with a default radius of 20.
 */
package cn.com.jalvimex.biz.core.image.transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import cn.com.jalvimex.biz.core.color.BlurUtils;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {
    /**
     * Passed to BlurUtils on every transform, and it stays referenced as long as this
     * transformation does.
     */
    private Context context;
    private int radius;

    public BlurTransformation(Context context) {
        this(context, 20);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The bitmap from TransformationUtils.centerCrop, sized to outWidth by outHeight, is what
        // BlurUtils blurs at the configured radius. The result is returned as is.
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return BlurUtils.getInstance().blurBitmap(context, bitmap, radius, outWidth, outHeight);
    }

    /**
     * The radius is stored unchanged and passed straight to BlurUtils.
     */
    public BlurTransformation(Context context, int radius) {
        this.context = context;
        this.radius = radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
