/*
 * Callback taking an orientation value; the annotation exists only at source level.
 */
package zjol.com.cn.player.manager.normal.monitor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface OrientationListener {
    void onOrientationChanged(@OrientationValue int value);

    @Retention(RetentionPolicy.SOURCE)
    @interface OrientationValue {

    }
}
