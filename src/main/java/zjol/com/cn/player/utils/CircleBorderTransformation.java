/*
 * A Glide transformation that center-crops to a square, paints it as a circle through a
 * BitmapShader and, if a border was given, strokes a ring just inside the edge. updateDiskCacheKey
 * folds the border into the cache key.
 */
package zjol.com.cn.player.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import java.security.MessageDigest;

/**
 * A BitmapTransformation that crops bitmaps into circles with a border.
 */
public class CircleBorderTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {

  private float borderWidth;
  private Paint borderPaint;

  /**
   * Leaves borderPaint null and borderWidth 0, so the result is a plain circle without a ring.
   */
  public CircleBorderTransformation(Context context) {
  }

  /**
   * @param context    The application context.
   * @param borderDp   The border thickness, in dp.
   * @param borderColor The border color.
   */
  public CircleBorderTransformation(Context context, int borderDp, int borderColor) {

    // Density comes from system resources, not from context: 4 dp at density 2 gives an 8 px
    // stroke.
    float density = Resources.getSystem().getDisplayMetrics().density;
    this.borderWidth = borderDp * density;

    borderPaint = new Paint();
    borderPaint.setDither(true);
    borderPaint.setAntiAlias(true);
    borderPaint.setColor(borderColor);
    borderPaint.setStyle(Paint.Style.STROKE);
    borderPaint.setStrokeWidth(this.borderWidth);
  }

  @Override
  protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool,
      Bitmap toTransform, int outWidth, int outHeight) {
    return circleCrop(pool, toTransform);
  }

  private Bitmap circleCrop(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap source) {

    if (source == null) return null;

    // outWidth and outHeight are ignored. A 200 x 300 source with an 8 px border gives size 196, x
    // 2 and y 52, a centred square.
    int size = (int) (Math.min(source.getWidth(), source.getHeight()) - (borderWidth / 2));
    int x = (source.getWidth() - size) / 2;
    int y = (source.getHeight() - size) / 2;

    Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

    Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
    if (result == null) {
      result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    }

    Canvas canvas = new Canvas(result);
    Paint paint = new Paint();
    paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    paint.setAntiAlias(true);
    float r = size / 2f;
    canvas.drawCircle(r, r, r, paint);

    if (borderPaint != null) {
      // A stroke straddles its path, so pulling the radius in by half the width keeps the ring
      // inside: r 98 with 8 px strokes from 90 to 98.
      float borderRadius = r - borderWidth / 2;
      canvas.drawCircle(r, r, borderRadius, borderPaint);
    }

    return result;
  }

  /**
   * Keys cached results on this class and the border it draws.
   */
  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    int borderColor = borderPaint == null ? 0 : borderPaint.getColor();
    messageDigest.update((getClass().getName() + borderWidth + borderColor).getBytes(CHARSET));
  }

}
