/*
 * A request that is started with a callback through enqueue and can be cancelled.
 */
package app.passport.network.dispatch;

public interface Call {
    void enqueue(RequestCallback callback);
    void cancel();
}
