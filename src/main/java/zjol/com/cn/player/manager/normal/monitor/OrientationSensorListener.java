/*
 * Turns raw accelerometer events into a rotation angle from 0 to 359 degrees, or -1 when the
 * device lies too flat to judge, and passes every result, including -1, to the callback.
 */
package zjol.com.cn.player.manager.normal.monitor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class OrientationSensorListener implements SensorEventListener {

    OrientationCallback callback;

    public OrientationSensorListener(OrientationCallback callback) {
        this.callback = callback;
    }

    private static final int ROTATION_O = 0;
    private static final int ROTATION_90 = 1;
    private static final int ROTATION_180 = 2;
    public static final int ROTATION_UNKNOWN = -1;

    public interface OrientationCallback{
        void onOrientationChanged(int orientation);
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        int orientation = ROTATION_UNKNOWN;
        // All three axes are negated before the angle is computed.
        float X = -event.values[SensorManager.DATA_X];
        float Y = -event.values[SensorManager.DATA_Y];
        float Z = -event.values[SensorManager.DATA_Z];
        float magnitude = X * X + Y * Y;
        // Don't trust the angle if the magnitude is small compared to the z value
        if (magnitude * 4 >= Z * Z) {
            // Factor that converts radians to degrees (180 divided by pi).
            float oneEightyOverPi = 57.29577957855f;
            float angle = (float) Math.atan2(-Y, X) * oneEightyOverPi;
            // For example, readings x=9.8, y=0 give X=-9.8 and Y=0, so atan2 gives 180 and the
            // result is 90-180=-90, which the loop below turns into 270; readings x=0, y=9.8 give
            // 90, so the result is 0.
            orientation = 90 - Math.round(angle);
            // normalize to 0 - 359 range
            while (orientation >= 360) {
                orientation -= 360;
            }
            while (orientation < 0) {
                orientation += 360;
            }
        }

        if (callback != null) {
            callback.onOrientationChanged(orientation);
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
