/*
 * Delivers request outcomes to a RequestCallback on the Android main thread. The shared INSTANCE
 * wraps each error or response in a Runnable and posts it to a main-looper Handler. The callback
 * therefore runs later, after the dispatch method has returned, and in the order the outcomes were
 * posted.
 */
package app.passport.network.dispatch;

import android.os.Handler;
import android.os.Looper;

import app.passport.network.response.Response;
import com.selrovel.passport.net.request.Request;

public interface CallbackDispatcher {
    CallbackDispatcher INSTANCE = new CallbackDispatcher() {
        // Tying the Handler to the main looper lets any worker thread dispatch, while callbacks
        // run only on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());

        private void post(Runnable runnable) {
            handler.post(runnable);
        }

        @Override
        public void dispatchError(RequestCallback callback, Request request, int errorCode, String message) {
            post(new Runnable() {
                @Override
                public void run() {
                    // A null callback is still posted, but its Runnable then does nothing.
                    if (callback != null) {
                        callback.onError(errorCode, message);
                    }
                }
            });
        }

        @Override
        public void dispatchResponse(RequestCallback callback, Response response) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onResponse(response);
                    }
                }
            });
        }
    };


    void dispatchError(RequestCallback callback,
                       Request request, int errorCode, String message);

    void dispatchResponse(RequestCallback callback,
                          Response response);
}
