/*
 * Groups five single-method callbacks that each take an Intent; they differ only in method name,
 * so an implementer chooses the one its caller expects.
 */
package com.bravanix.detail.bridge;

import android.content.Intent;

public interface IntentListeners {
    interface IntentDispatcher {
        void dispatch(Intent intent);
    }

    interface IntentForwarder {
        void forward(Intent intent);
    }

    interface IntentRouter {
        void route(Intent intent);
    }

    interface IntentAcceptor {
        void accept(Intent intent);
    }

    interface IntentRedirector {
        void redirect(Intent intent);
    }
}
