/*
 * Works on Android ARGB color ints and their eight-digit hex strings. The channel adjusters split
 * a color into alpha, red, green and blue, shift one or more channels by a step with clamping, and
 * rebuild the int with Color.argb. The int variants first pass the color through toHexPadded so
 * each channel sits at a fixed two-digit position, while the Hex variants take an AARRGGBB string
 * with no leading '#'. Bitmap helpers count pixel colors to find the most frequent one, which
 * isBlack and isWhite compare against fixed values. The rest builds drawables, shows a timed toast
 * and captures a window.
 */
package cn.com.jalvimex.biz.core.color;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import static android.graphics.Color.argb;
import static java.lang.Integer.parseInt;

public class ColorUtils {

    /**
     * 透明度增加颜色
     *
     * @param colorValue
     * @param step
     * @return
     */
    public static int increaseAlpha(int colorValue, int step) {
        // Padding to eight digits is what lets the fixed substrings below read AA, RR, GG and BB;
        // without it 0x00FF0000 would be "ff0000" and alpha would be read from the red digits.
        String s16 = toHexPadded(colorValue);
        int alpha = parseInt(s16.substring(0, 2), 16),
                r = parseInt(s16.substring(2, 4), 16),
                g = parseInt(s16.substring(4, 6), 16),
                b = parseInt(s16.substring(6), 16);
        alpha = alpha += step;
        // Only the upper bound is clamped: alpha 0x80 (128) with step 144 gives 272, clipped to
        // 255, while RGB stay unchanged.
        alpha = alpha > 255 ? 255 : alpha;
        return argb(alpha, r, g, b);
    }


    public static int increaseAlphaHex(String colorValue, int step) {
        // colorValue must hold at least eight hex digits in AARRGGBB order; the blue substring
        // runs to the end of the string.
        int alpha = parseInt(colorValue.substring(0, 2), 16),
                r = parseInt(colorValue.substring(2, 4), 16),
                g = parseInt(colorValue.substring(4, 6), 16),
                b = parseInt(colorValue.substring(6), 16);
        alpha = alpha += step;
        alpha = alpha > 255 ? 255 : alpha;
        return argb(alpha, r, g, b);
    }

    /**
     * 透明度减少颜色
     *
     * @param colorValue
     * @param step
     * @return
     */
    public static int decreaseAlpha(int colorValue, int step) {
        String s16 = toHexPadded(colorValue);
        int alpha = parseInt(s16.substring(0, 2), 16),
                r = parseInt(s16.substring(2, 4), 16),
                g = parseInt(s16.substring(4, 6), 16),
                b = parseInt(s16.substring(6), 16);
        alpha = alpha -= step;
        // Clamped at zero: alpha 0x20 (32) minus step 50 gives 0, fully transparent.
        alpha = alpha >= 0 ? alpha : 0;
        return argb(alpha, r, g, b);
    }

    public static int decreaseAlphaHex(String colorValue, int step) {
        int alpha = parseInt(colorValue.substring(0, 2), 16),
                r = parseInt(colorValue.substring(2, 4), 16),
                g = parseInt(colorValue.substring(4, 6), 16),
                b = parseInt(colorValue.substring(6), 16);
        alpha = alpha -= step;
        alpha = alpha >= 0 ? alpha : 0;
        return argb(alpha, r, g, b);
    }

    /**
     * Parses an AARRGGBB string such as "ff676767" into the int Color.argb builds from its four
     * channels.
     */
    public static int parseHexColor(String colorValue) {
        int alpha = parseInt(colorValue.substring(0, 2), 16),
                r = parseInt(colorValue.substring(2, 4), 16),
                g = parseInt(colorValue.substring(4, 6), 16),
                b = parseInt(colorValue.substring(6), 16);
        return argb(alpha, r, g, b);
    }

    /**
     * RGB颜色减少
     *
     * @param colorValue
     * @param step
     * @return
     */
    public static int darkenRgb(int colorValue, int step) {
        String s16 = toHexPadded(colorValue);
        int alpha = parseInt(s16.substring(0, 2), 16),
                r = parseInt(s16.substring(2, 4), 16),
                g = parseInt(s16.substring(4, 6), 16),
                b = parseInt(s16.substring(6), 16);
        // Each RGB channel is lowered by the same step and clamped at 0 while alpha is kept. For
        // 0xFF676767 with step 0x70 (112), each channel gives 103 - 112 = -9, so the result is
        // opaque black.
        r = r -= step;
        r = r < 0 ? 0 : r;
        g = g -= step;
        g = g < 0 ? 0 : g;
        b = b -= step;
        b = b >= 0 ? b : 0;
        return argb(alpha, r, g, b);
    }

    /**
     * RGB颜色减少
     *
     * @param colorValue new Long("ff676767")
     * @param step
     * @return
     */
    public static int darkenRgbHex(String colorValue, int step) {
        int alpha = parseInt(colorValue.substring(0, 2), 16),
                r = parseInt(colorValue.substring(2, 4), 16),
                g = parseInt(colorValue.substring(4, 6), 16),
                b = parseInt(colorValue.substring(6), 16);
        r = r -= step;
        r = r < 0 ? 0 : r;
        g = g -= step;
        g = g < 0 ? 0 : g;
        b = b -= step;
        b = b >= 0 ? b : 0;
        return argb(alpha, r, g, b);
    }


    /**
     * RGB颜色增加
     *
     * @param colorValue
     * @param step
     * @return
     */
    public static int brightenRgb(int colorValue, int step) {
        String s16 = toHexPadded(colorValue);
        int alpha = parseInt(s16.substring(0, 2), 16),
                r = parseInt(s16.substring(2, 4), 16),
                g = parseInt(s16.substring(4, 6), 16),
                b = parseInt(s16.substring(6), 16);
        // Each channel rises by the step and is capped at 255: 0xFFF0F0F0 with step 32 gives 240 +
        // 32 = 272, capped, so opaque white.
        r = r + step;
        r = r > 255 ? 255 : r;
        g = g + step;
        g = g > 255 ? 255 : g;
        b = b + step;
        b = b > 255 ? 255 : b;
        return argb(alpha, r, g, b);
    }

    public static int brightenRgbHex(String s16, int step) {
        int alpha = parseInt(s16.substring(0, 2), 16),
                r = parseInt(s16.substring(2, 4), 16),
                g = parseInt(s16.substring(4, 6), 16),
                b = parseInt(s16.substring(6), 16);
        r = r + step;
        r = r > 255 ? 255 : r;
        g = g + step;
        g = g > 255 ? 255 : g;
        b = b + step;
        b = b > 255 ? 255 : b;
        return argb(alpha, r, g, b);
    }

    /**
     * 经负数转换后字符串
     *
     * @param c
     * @return
     */
    public static String toAbsHex(int c) {
        // For a negative c, Math.abs(c) - 1 equals the bitwise complement ~c, so an opaque color
        // yields the hex of its inverted bits. An alpha of ff inverts to 00 and is dropped by
        // toHexString: 0xFF000000 gives "ffffff" and -1 gives "0". For a positive c the result is
        // simply c - 1.
        return Integer.toHexString(Math.abs(c) - 1);
    }

    /**
     * 获取bitmap主题色
     *
     * @param bitmap
     * @return
     */
    public static int dominantColor(Bitmap bitmap) {
        // 存储像素值的HashMap
        HashMap<Integer, Integer> htColors = new HashMap<Integer, Integer>();
        // Each entry is already forced opaque by getPixelColors, so pixels that differ only in
        // alpha are counted as one color.
        ArrayList<Integer> pixleRGBs = getPixelColors(bitmap);
        for (Integer rgb : pixleRGBs) {
            // 如果Map中没有这个rgb值,将其加入并设置Value为1,如果有则将Value+1
            if (!htColors.containsKey(rgb)) {
                htColors.put(rgb, 1);
            } else {
                // Replaces the count for this color with one more; remove-then-put leaves the same
                // mapping as a plain put.
                int temp = htColors.get(rgb) + 1;
                htColors.remove(rgb);
                htColors.put(rgb, temp);
            }
        }

        // 找出出现次数最多的颜色
        int daseColor = 0, maxCount = 0;
        for (Map.Entry<Integer, Integer> entry : htColors.entrySet()) {
            // Strict less-than keeps the first color reached at the top count, and since HashMap
            // order is unspecified, ties are not settled by pixel position. An empty bitmap leaves
            // the result at 0.
            if (maxCount < entry.getValue()) {
                daseColor = entry.getKey();
                maxCount = entry.getValue();
            }
        }
        return daseColor;
    }


    public static ArrayList<Integer> getPixelColors(Bitmap bitmap) {
        // 获取图片宽高
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        // Holds one int per pixel, and the list below holds a boxed Integer per pixel, so memory
        // grows with width times height.
        final int pixels[] = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ArrayList<Integer> rgbValues = new ArrayList<>();
        for (int i = 0, length = pixels.length; i < length; i++) {
            // 分别获取rgb的值
            int red = (pixels[i] & 0xff0000) >> 16;
            int green = (pixels[i] & 0x00ff00) >> 8;
            int blue = (pixels[i] & 0x0000ff);
            // Color.rgb sets alpha to 0xFF, so every returned value is opaque whatever the source
            // pixel's alpha.
            int rgb = Color.rgb(red, green, blue);
            rgbValues.add(rgb);
        }
        return rgbValues;
    }


    /**
     * 纯色颜色赋值
     *
     * @param color
     * @return
     */
    public static Drawable createColorDrawable(int color) {
        return new ColorDrawable(color);
    }

    /**
     * 主色为纯黑色的认为是黑色
     *
     * @param immgeBitmap 待识别图片
     * @return boolean true:是 ; false:否
     */
    public static boolean isBlack(Bitmap immgeBitmap) {
        int b = dominantColor(immgeBitmap);
        // -16777216 is 0xFF000000, opaque black, which is the only black dominantColor can return
        // because its non-empty results are opaque.
        if (b == -16777216) return true;
        else return false;
    }

    /**
     * 主色为纯白色的认为是白色
     *
     * @param immgeBitmap 待识别图片
     * @return boolean true:是 ; false:否
     */
    public static boolean isWhite(Bitmap immgeBitmap) {
        int b = dominantColor(immgeBitmap);
        // -1 is 0xFFFFFFFF, opaque white.
        if (b == -1) return true;
        else return false;
    }

    /**
     * 颜色值
     *
     * @param i
     * @return
     */
    public static String toHexPadded(int i) {
        String str = Integer.toHexString(i);
        // Integer.toHexString of a negative value already has eight digits, so padding only
        // affects colors whose alpha is below 0x80, e.g. 0x0000FF becomes "000000ff".
        while (str.length() < 8) {
            str = "0" + str;
        }
        return str;
    }

    /**
     * 是否有效的十六进制颜色
     *
     * @param picColor
     * @return
     */
    public static boolean isValidHexColor(String picColor) {
        boolean nRet = true;
        // Only exactly eight characters are accepted, so a leading '#' or a six-digit RGB form
        // fails.
        if (picColor.length() != 8) {
            return false;
        }
        for (int i = 0; i < picColor.length(); i++) {
            char cc = picColor.charAt(i);
            // Both letter cases are accepted, and one bad character makes the whole result false.
            if (cc != '0' && cc != '1' && cc != '2' && cc != '3' && cc != '4' && cc != '5' &&
                    cc != '6' && cc != '7' && cc != '8' && cc != '9' && cc != 'a' && cc != 'A' &&
                    cc != 'b' && cc != 'B' && cc != 'c' && cc != 'C' && cc != 'd' && cc != 'D' &&
                    cc != 'e' && cc != 'E' && cc != 'f' && cc != 'F') {
                nRet = false;
            }
        }
        return nRet;
    }


    /**
     * 显示Toast，并在指定时间后取消
     */
    public static void showToast(Activity activity, String s, long delayMillis) {
        ToastUtils.show(activity, s, Toast.LENGTH_LONG);
        // The toast is shown with the long duration, and ToastUtils.cancelToast is posted to the
        // main handler after delayMillis, so delayMillis sets when that cancel call runs.
        AppEnvironment.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtils.cancelToast();
            }
        }, delayMillis);
    }

    /**
     * 纯色颜色赋值
     *
     * @param color
     * @return
     */
    public static Drawable createColorDrawableFromHex(String color) {
        // Expects an AARRGGBB string, as parseHexColor does.
        return new ColorDrawable(parseHexColor(color));
    }

    /**
     * 此方法用来截取指定Activity的屏幕
     *
     * @param activity
     * @return
     */
    public static Bitmap captureScreen(Activity activity) {
        // View是你需要截图的View
        View view = activity.getWindow().getDecorView();
        // The drawing cache must be enabled and built before getDrawingCache returns a bitmap of
        // the decor view.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap cache = view.getDrawingCache();

        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;

        // Crops from the top-left corner to the display size; Bitmap.createBitmap throws
        // IllegalArgumentException if that size exceeds the cached bitmap.
        Bitmap b = Bitmap.createBitmap(cache, 0, 0, width,
                height);
        // The cache is released only after the crop has been taken from it.
        view.destroyDrawingCache();
        return b;
    }
}
