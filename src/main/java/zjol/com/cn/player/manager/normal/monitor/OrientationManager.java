/*
 * Process-wide singleton that turns OrientationMonitor readings into RotationListener calls for
 * one activity at a time. start stores the activity and listener, creates a monitor if there is
 * none and installs a fresh inner listener on it. That inner listener records every value, handles
 * at most one reading per second, skips a repeat of the last handled value, reads the system
 * auto-rotate setting and calls the matching RotationListener method with it. release clears the
 * activity, the listener and the monitor.
 */
package zjol.com.cn.player.manager.normal.monitor;

import android.app.Activity;
import android.provider.Settings;

public class OrientationManager {

    private static OrientationManager instance = null;

    private OrientationManager() {

    }


    public static OrientationManager getInstance() {

        // Lazy creation; checking again under the lock stops two threads that both saw null from
        // each building an instance.
        if (instance == null) {
            synchronized (OrientationManager.class) {
                if (instance == null) {
                    instance = new OrientationManager();
                }
            }
        }
        return instance;
    }

    //screen orientation
    private int lastOrientation = -100;
    private boolean autoRotate;

    OrientationMonitor sensorMonitor;

    /**
     * Updated on every reading, including those the one-second limit throttles.
     */
    public int orientation = 0;

    private RotationListener listener;

    private Activity activity;

    /**
     * Drops the activity and the listener, and stops the monitor's sensor; the next start builds a
     * new monitor.
     */
    public void release() {
        activity = null;
        listener = null;
        if (sensorMonitor != null) {
            sensorMonitor.release();
            sensorMonitor = null;
        }
    }

    /**
     * The monitor is built with the first activity after a release. Later calls reuse it and only
     * replace the callbacks.
     */
    public void start(RotationListener listener, Activity activity) {
        this.activity = activity;
        this.listener = listener;
        if (sensorMonitor == null) {
            sensorMonitor = new OrientationMonitor(activity);
        }
        registerSensor();

    }

    private void registerSensor() {
        // Each call installs a new inner listener whose timer starts at 0, so the first reading
        // after a start passes the time check.
        sensorMonitor.setListener(new OrientationListener() {
            long lastTriggerTime = 0;

            @Override
            public void onOrientationChanged(int value) {
                orientation = value;
                // The timer restarts only when an activity and listener are present, and before
                // the repeat check; for example, readings at 0 ms and 600 ms handle only the
                // first, and a repeat at 1000 ms still restarts the timer.
                if (System.currentTimeMillis() - lastTriggerTime >= 1000) { //1秒内只允许旋转一次
                    if (activity != null && listener != null) {
                        lastTriggerTime = System.currentTimeMillis();
                        if (lastOrientation == value) {
                            return;
                        }
                        lastOrientation = value;
                        int aint = 0;
                        try {
                            // A setting of 1 means true. If the setting is missing, autoRotate
                            // keeps its previous value, which starts as false.
                            aint = Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
                            autoRotate = aint == 1;
                        } catch (Settings.SettingNotFoundException e) {
                            e.printStackTrace();
                        }
                        if (value == OrientationMonitor.REVERSE_PORTRAIT_ORIENTATION) {
                            listener.onReversePortrait(autoRotate);
                        } else if (value == OrientationMonitor.REVERSE_LANDSCAPE_ORIENTATION) {
                            listener.onReverseLandscape(autoRotate);
                        } else if (value == OrientationMonitor.PORTRAIT_ORIENTATION) {
                            listener.onPortrait(autoRotate);
                        } else if (value == OrientationMonitor.LANDSCAPE_ORIENTATION) {
                            listener.onLandscape(autoRotate);
                        }

                    }
                }
            }
        });
    }

    public interface RotationListener {
        void onReverseLandscape(boolean autoRotate);

        void onReversePortrait(boolean autoRotate);

        void onPortrait(boolean autoRotate);

        void onLandscape(boolean autoRotate);
    }

}
