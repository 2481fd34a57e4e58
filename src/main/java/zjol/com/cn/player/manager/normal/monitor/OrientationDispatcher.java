/*
 * Sends accelerometer orientation to any number of listeners. Adding the first listener registers
 * a sensor listener; each angle it reports is sorted into one of the OrientationMonitor constants,
 * stored, and sent to every listener. Removing the last listener unregisters the sensor. The
 * copy-on-write list lets a listener remove itself while a dispatch is running.
 */
package zjol.com.cn.player.manager.normal.monitor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OrientationDispatcher {


    private List<OrientationListener> listeners;
    private int orientation;
    private OrientationSensorListener sensorListener;
    private SensorManager sensorManager;


    public void addListener(Context context, OrientationListener l) {
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
        }
        // The sensor is registered only when the list goes from empty to non-empty. Adding the
        // same listener twice stores it twice, so it gets each value twice until both copies are
        // removed.
        boolean isEmpty = listeners.isEmpty();
        listeners.add(l);

        if (isEmpty) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            sensorListener = new OrientationSensorListener(new DispatchBucketListener());
            sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);

        }
    }

    public void removeListener(OrientationListener l) {

        if (listeners != null) {
            listeners.remove(l);
        }

        // A list that is still null or is now empty stops the sensor; a later add registers a new
        // sensor listener.
        boolean isEmpty = listeners==null || listeners.isEmpty();

        if (isEmpty && sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }

    class DispatchBucketListener implements OrientationSensorListener.OrientationCallback {
        @Override
        public void onOrientationChanged(int orientation) {
            // Open ranges split at 45, 135, 225 and 315; for example, 100 is reverse portrait, 270
            // is portrait and 10 is landscape. Exact boundaries, 0 and -1 fall into no branch, so
            // nothing is dispatched and the stored value stays.
            if (orientation > 45 && orientation < 135) {
                dispatch(OrientationMonitor.REVERSE_PORTRAIT_ORIENTATION);
            } else if (orientation > 135 && orientation < 225) {
                dispatch(OrientationMonitor.REVERSE_LANDSCAPE_ORIENTATION);
            } else if (orientation > 225 && orientation < 315) {
                dispatch(OrientationMonitor.PORTRAIT_ORIENTATION);
            } else if ((orientation > 315 && orientation < 360) || (orientation > 0 && orientation < 45)) {
                dispatch(OrientationMonitor.LANDSCAPE_ORIENTATION);
            }
        }
    }

    private void dispatch(int value) {
        // Before any reading the field is 0, which equals PORTRAIT_ORIENTATION, so isPortrait
        // starts true.
        orientation = value;
        if (listeners != null) {
            for (OrientationListener l : listeners) {
                l.onOrientationChanged(value);
            }
        }
    }


    /*******************工具方法*******************/
    public int getOrientation() {
        return orientation;
    }

    public boolean isPortrait() {

        return orientation == OrientationMonitor.PORTRAIT_ORIENTATION;
    }

    public boolean isLandscape() {

        return orientation == OrientationMonitor.LANDSCAPE_ORIENTATION;
    }

    public boolean isReverseLandscape() {

        return orientation == OrientationMonitor.REVERSE_LANDSCAPE_ORIENTATION;
    }

}
