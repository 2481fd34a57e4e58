/*
 * Widens the touch area from which the right-hand drawer of a DrawerLayout can be dragged open, by
 * reading and writing private fields through reflection.
 */
package zjol.com.cn.player.utils.media;

import android.app.Activity;
import android.graphics.Point;

import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;

import java.lang.reflect.Field;

public class DrawerUtils {
    //右滑拉开半侧边栏（抽屉栏）
    public static void widenDrawerEdge(Activity  activity,DrawerLayout drawerLayout,float scaleSize) {
        if (activity == null) {
            return;
        }
        try {
            if (drawerLayout == null) {
                return;
            }

            // mRightDragger and mEdgeSize are private androidx names. If either is missing, the
            // NoSuchFieldException is swallowed and the edge stays as it was.
            Field dragField =
                    drawerLayout.getClass().getDeclaredField("mRightDragger");
            dragField.setAccessible(true);
            ViewDragHelper viewDragHelper = (ViewDragHelper) dragField.
                    get(drawerLayout);
            Field edgeSizeField =
                    viewDragHelper.getClass().getDeclaredField("mEdgeSize");
            edgeSizeField.setAccessible(true);

            int edgeSize = edgeSizeField.getInt(viewDragHelper);
            Point point = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(point);

            // Never narrows the edge. Example: a display 1080 px wide with scaleSize 0.5 gives 540
            // px, used only if it exceeds the current edge.
            edgeSizeField.setInt(viewDragHelper, Math.max(edgeSize, (int)
                    (point.x * scaleSize)));
        } catch (NoSuchFieldException e) {
            //ignore
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }
}
