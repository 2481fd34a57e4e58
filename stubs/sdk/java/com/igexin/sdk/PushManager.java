/*
 * Plain stand-in (stubs/sdk) for Getui's push SDK, which is not served here, so the project's
 * code runs. It keeps the services the app registers and the on/off switch in memory, and gives
 * this install a client id; it connects to no push server. Tests and the app runner hand it
 * pass-through messages with deliverTransmitMessage.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

/**
 * The push entry point, one per process.
 */
public class PushManager {

    private static PushManager instance;

    private Class<? extends Service> pushServiceClass;
    private Class<? extends GTIntentService> intentServiceClass;
    private boolean pushOn;
    /** This install's client id, as the push server would assign it. */
    private final String clientId = UUID.randomUUID().toString().replace("-", "");

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    /**
     * Starts push with the app's PushService subclass. Push is on after this.
     */
    public synchronized void initialize(Context context, Class<? extends Service> serviceClass) {
        pushServiceClass = serviceClass;
        pushOn = true;
    }

    /**
     * Sets the service whose callbacks receive client ids and messages; once push is initialized,
     * a new instance of it gets the client id at once.
     */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        synchronized (this) {
            intentServiceClass = serviceClass;
            if (pushServiceClass == null) {
                return;
            }
        }
        GTIntentService service = newService(context, serviceClass);
        service.onReceiveClientId(service, clientId);
    }

    public synchronized void turnOnPush(Context context) {
        pushOn = true;
    }

    public synchronized void turnOffPush(Context context) {
        pushOn = false;
    }

    /**
     * True once initialized and while push is not turned off.
     */
    public synchronized boolean isPushTurnedOn(Context context) {
        return pushServiceClass != null && pushOn;
    }

    /**
     * Reports what became of a message. There is no server to tell, so this only answers whether
     * push was initialized.
     */
    public synchronized boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return pushServiceClass != null;
    }

    /**
     * Delivers a pass-through message as the push server would: a new instance of the registered
     * intent service, attached to the application context, gets onReceiveMessageData with the
     * service itself as context. Runs on the calling thread. Nothing is delivered, and false is
     * returned, while push is off or no intent service is registered.
     */
    public boolean deliverTransmitMessage(Context context, String taskId, String messageId, byte[] payload) {
        Class<? extends GTIntentService> serviceClass;
        synchronized (this) {
            if (!isPushTurnedOn(context) || intentServiceClass == null) {
                return false;
            }
            serviceClass = intentServiceClass;
        }
        GTIntentService service = newService(context, serviceClass);
        service.onReceiveMessageData(service, new GTTransmitMessage(taskId, messageId, payload));
        return true;
    }

    /** A new instance of the intent service, attached to the application context. */
    private static GTIntentService newService(Context context, Class<? extends GTIntentService> serviceClass) {
        GTIntentService service;
        try {
            service = serviceClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + serviceClass.getName(), e);
        }
        Context appContext = context.getApplicationContext();
        service.attach(appContext != null ? appContext : context);
        return service;
    }
}
