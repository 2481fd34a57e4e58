/*
 * Single-listener orientation source that registers for the accelerometer as soon as it is built
 * and keeps reading until release. Each angle from OrientationSensorListener is sorted into one of
 * four constants, stored for the query methods, and passed to the listener set through
 * setListener. A reading is passed on even when it matches the previous one; filtering repeats is
 * left to the caller.
 */
package zjol.com.cn.player.manager.normal.monitor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

public class OrientationMonitor {
    public static final int PORTRAIT_ORIENTATION = 0;
    public static final int LANDSCAPE_ORIENTATION = 1;
    public static final int REVERSE_PORTRAIT_ORIENTATION = 8;
    public static final int REVERSE_LANDSCAPE_ORIENTATION = 9;

    private OrientationListener listener;
    private int orientation;
    private SensorManager sensorManager;
    private OrientationSensorListener sensorListener;


    public OrientationMonitor(Context context) {

        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensorListener = new OrientationSensorListener(new MonitorBucketListener());
        // Readings can arrive before setListener is called; until then they only update the stored
        // value.
        sensorManager.registerListener(sensorListener,sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),SensorManager.SENSOR_DELAY_NORMAL);

    }


    class MonitorBucketListener implements OrientationSensorListener.OrientationCallback {
        @Override
        public void onOrientationChanged(int orientation) {
            // Same open ranges as OrientationDispatcher; exact boundaries, 0 and -1 (unknown)
            // dispatch nothing.
            if (orientation > 45 && orientation < 135) {
                dispatch(REVERSE_PORTRAIT_ORIENTATION);
            } else if (orientation > 135 && orientation < 225) {
                dispatch(REVERSE_LANDSCAPE_ORIENTATION);
            } else if (orientation > 225 && orientation < 315) {
                dispatch(PORTRAIT_ORIENTATION);
            } else if ((orientation > 315 && orientation < 360) || (orientation > 0 && orientation < 45)) {
                dispatch(LANDSCAPE_ORIENTATION);
            }
        }
    }

    private void dispatch(int value) {
        orientation = value;
        // Copying the field to a local means a listener swapped between the null check and the
        // call cannot make the call act on null.
        OrientationListener l = listener;
        if (l != null) {
            l.onOrientationChanged(value);
        }
    }

    /*******************工具方法*******************/
    public int getOrientation() {
        return orientation;
    }

    public boolean isPortrait() {

        return orientation == PORTRAIT_ORIENTATION;
    }

    public boolean isLandscape() {

        return orientation == LANDSCAPE_ORIENTATION;
    }

    public boolean isReverseLandscape() {

        return orientation == REVERSE_LANDSCAPE_ORIENTATION;
    }


    public void setListener(OrientationListener l) {
        this.listener = l;
    }

    /**
     * Stops the accelerometer readings; the monitor takes no more after this.
     */
    public void release() {
        // The constructor always sets both fields, so no null check is needed here.
        sensorManager.unregisterListener(sensorListener);
    }
}
