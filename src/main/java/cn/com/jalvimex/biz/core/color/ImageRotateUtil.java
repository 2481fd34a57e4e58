/*
 * Plays a short rotation on an ImageView about its center, turning it half a turn, either from 0
 * to 180 degrees or from 180 to 360 degrees, and holds the end pose.
 */
package cn.com.jalvimex.biz.core.color;

import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class ImageRotateUtil {
    private ImageRotateUtil() {

    }
    /**
     *
     * @param iv 被旋转ImageView
     * @param toDown true时从180度转到360度，否则从0度转到180度
     */
    public static void rotateImage(ImageView iv, boolean toDown) {
        //动画的中心为图片的中心
        float pivotX = iv.getWidth()/2f;
        // The pivot comes from the view's current size, so a view with width and height 0 rotates
        // about its top-left corner.
        float pivotY = iv.getHeight()/2f;
        float fromDegrees = 180f;
        float endDegrees;
        if (toDown){
            endDegrees = 360f;
        } else {
            fromDegrees = 0f;
            endDegrees = 180f;
        }
        RotateAnimation ra = new RotateAnimation(fromDegrees,endDegrees,pivotX,pivotY);
        //设置动画持续时间
        ra.setDuration(100);
        //动画结束后保持旋转后的状态
        ra.setFillAfter(true);
        //启动该方法播放动画
        iv.startAnimation(ra);
    }
}
