/*
 * Produces a Gaussian-blurred copy of a bitmap with RenderScript, shrinking it first so the blur
 * works on fewer pixels.
 */
package cn.com.jalvimex.biz.core.color;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * 功能：高斯模糊
 **/

public class BlurUtils {
    private static BlurUtils instance;

    private BlurUtils() {

    }

    public static BlurUtils getInstance() {
        if (instance == null) {
            synchronized (BlurUtils.class) {
                if (instance == null) {
                    instance = new BlurUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 高斯模糊的实现方法，
     *
     * @param context 上下文对象
     * @param image   需要模糊的图片
     * @return 模糊处理后的图片
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public Bitmap blurBitmap(Context context, Bitmap image, float blurRadius, int preWidth, int preHeight) {
        // 将缩小后的图片做为预渲染的图片。
        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, Math.round(preWidth * 0.4f), Math.round(preHeight * 0.4f), false);
        // 创建一张渲染后的输出图片。
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);
        // 创建RenderScript内核对象
        RenderScript rs = RenderScript.create(context);
        // 创建一个模糊效果的RenderScript的工具对象
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // 使用Allocation类来创建和分配内存空间。
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        // The output allocation is backed by outputBitmap, whose size equals the scaled input:
        // preWidth and preHeight are multiplied by 0.4 and rounded, so 1080x1920 gives 432x768. A
        // size under 2 rounds to 0 and the scaling call throws.
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
        // 设置渲染的模糊程度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // ScriptIntrinsicBlur accepts radii above 0 up to 25, and a value outside that range
            // makes setRadius throw.
            blurScript.setRadius(blurRadius);
        }
        // 设置blurScript对象的输入内存
        blurScript.setInput(tmpIn);
        // 将输出数据保存到输出内存中
        blurScript.forEach(tmpOut);
        // 将Allocation中的数据复制到输出图片
        tmpOut.copyTo(outputBitmap);
        // The native buffers are released only after copyTo has filled outputBitmap; destroying
        // them earlier would lose the result.
        tmpIn.destroy();
        tmpOut.destroy();
        blurScript.destroy();
        rs.destroy();
        // The returned bitmap is 40% of the requested size, not the size of image.
        return outputBitmap;
    }

}
