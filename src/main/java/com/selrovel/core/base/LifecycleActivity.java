package com.selrovel.core.base;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Activity that passes its resume, pause and activity results on to registered callbacks, so
 * helpers (players, share) can follow the activity without subclassing it.
 */
public class LifecycleActivity extends AppCompatActivity {

    /**
     * Registration order is kept; a callback registered twice is held once.
     */
    private final Set<ActivityCallbacks> activityCallbacks = new LinkedHashSet<>();

    public void registerActivityCallbacks(ActivityCallbacks callbacks) {
        activityCallbacks.add(callbacks);
    }

    public void unregisterActivityCallbacks(ActivityCallbacks callbacks) {
        activityCallbacks.remove(callbacks);
    }

    /**
     * Callbacks may unregister themselves while being called, so a copy is walked.
     */
    private ActivityCallbacks[] callbacksSnapshot() {
        return activityCallbacks.toArray(new ActivityCallbacks[0]);
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (ActivityCallbacks callbacks : callbacksSnapshot()) {
            callbacks.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (ActivityCallbacks callbacks : callbacksSnapshot()) {
            callbacks.onPause(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (ActivityCallbacks callbacks : callbacksSnapshot()) {
            callbacks.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    /**
     * Lifecycle events of a LifecycleActivity. Every method does nothing by default; override the
     * ones needed.
     */
    public static class ActivityCallbacks {

        public void onActivityResult(LifecycleActivity activity, int requestCode, int resultCode, Intent data) {
        }

        /**
         * Called after the activity's onResume.
         */
        public void onResume(LifecycleActivity activity) {
            onActivityResumed(activity);
        }

        /**
         * Called after the activity's onPause.
         */
        public void onPause(LifecycleActivity activity) {
            onActivityPaused(activity);
        }

        /**
         * Same event as onResume, under the other name callers override.
         */
        public void onActivityResumed(LifecycleActivity activity) {
        }

        /**
         * Same event as onPause, under the other name callers override.
         */
        public void onActivityPaused(LifecycleActivity activity) {
        }
    }

    /**
     * The same callbacks under the name the full-screen player uses.
     */
    public static class LifecycleCallback extends ActivityCallbacks {
    }
}
