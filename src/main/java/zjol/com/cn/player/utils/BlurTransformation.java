/*
 * Glide transformation that center-crops the image to the requested output size and then blurs it
 * through BlurHelper. It uses a fixed radius and the application context read when the
 * transformation is created.
 */
package zjol.com.cn.player.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.selrovel.core.utils.AppEnvironment;

import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {
    private int radius;
    private Context context = AppEnvironment.getContext();

    public BlurTransformation() {
        this(20);
    }

    public BlurTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        toTransform = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // BlurHelper scales to 40% of outWidth and outHeight before blurring, so the result is
        // smaller than the target: for 500x300 it returns 200x120.
        return BlurHelper.getInstance().blur(context, toTransform, radius, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
