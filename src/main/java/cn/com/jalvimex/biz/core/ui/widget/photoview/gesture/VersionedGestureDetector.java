/*
 * Picks a GestureDetector implementation from the running SDK level and attaches the given
 * listener before returning it.
 */
package cn.com.jalvimex.biz.core.ui.widget.photoview.gesture;

import android.content.Context;
import android.os.Build;

public final class VersionedGestureDetector
{

    /**
     * 根据不同的sdk创建不同版本的gesturedetector
     *
     * @param context  上下文
     * @param listener 手势回调
     * @return GestureDetector
     */
    public static GestureDetector create(Context context,
                                          OnGestureListener listener)
    {
        final int sdkVersion = Build.VERSION.SDK_INT;
        GestureDetector detector;

        // Below ECLAIR this uses the single-pointer detector, below FROYO the multi-pointer one,
        // and otherwise FroyoGestureDetector.
        if (sdkVersion < Build.VERSION_CODES.ECLAIR)
        {
            detector = new CupcakeGestureDetector(context);
        } else if (sdkVersion < Build.VERSION_CODES.FROYO)
        {
            detector = new MultiPointerGestureDetector(context);
        } else
        {
            detector = new FroyoGestureDetector(context);
        }

        detector.setGestureListener(listener);

        return detector;
    }

}
