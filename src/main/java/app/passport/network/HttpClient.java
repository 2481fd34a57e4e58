/*
 * Builds an HTTP client whose timeouts are copied from a builder into a final config, then wraps
 * each Request in a RequestCall that carries that config.
 */
package app.passport.network;

import app.passport.network.dispatch.Call;
import com.selrovel.passport.net.request.Request;
import com.selrovel.passport.net.request.RequestCall;

public class HttpClient {

    public HttpClientConfig config;

    public static final class HttpClientBuilder {
        /**
         * No setters exist on this builder, so every client gets 5000 ms for connect, read and
         * write.
         */
        private int connectTimeout = 5 * 1000;
        private int readTimeout = 5 * 1000;
        private int writeTimeout = 5 * 1000;

        public HttpClient build() {
            return new HttpClient(this);
        }
    }

    public HttpClient(HttpClientBuilder builder) {
        config = new HttpClientConfig(builder);
    }

    public static class HttpClientConfig {
        public final int connectTimeout;
        public final int readTimeout;
        public final int writeTimeout;

        public HttpClientConfig(HttpClientBuilder builder) {
            this.connectTimeout = builder.connectTimeout;
            this.readTimeout = builder.readTimeout;
            this.writeTimeout = builder.writeTimeout;
        }
    }

    /**
     * A new RequestCall is made per call, and every call shares this client's config.
     */
    public Call newCall(Request request) {
        return new RequestCall(config, request);
    }
}
