/*
 * Binds one request, its callback and a handler into a Runnable, so that an executor thread can
 * run the handler's work.
 */
package app.passport.network;

import app.passport.network.dispatch.RequestCallback;
import app.passport.network.dispatch.RequestHandler;
import com.selrovel.passport.net.request.RequestCall;

public class RequestRunnable implements Runnable{

    private RequestCall request;
    private RequestCallback callback;
    private RequestHandler handler;

    public RequestRunnable(RequestCall request, RequestCallback callback, RequestHandler handler) {
        this.request = request;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public void run() {
        // The callback may be null, because the handle method marks that parameter as nullable.
        handler.handle(request, callback);
    }

}
