/*
 * Extends ApiCallback with two extra main-thread hooks, onBefore and onAfter.
 */
package app.network.callback;

import androidx.annotation.MainThread;

public interface LifecycleApiCallback<EntityType> extends ApiCallback<EntityType> {

    @MainThread
    void onBefore();
    @MainThread
    void onAfter();
}
