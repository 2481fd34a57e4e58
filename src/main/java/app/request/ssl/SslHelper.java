/*
 * Builds a TLS socket factory and the trust manager it uses once per instance, both backed by the
 * platform's default X509 trust manager, so callers can give both to an OkHttp client together.
 * Host names are checked by OkHttp's own verifier, and any setup error comes out of the
 * constructor as an IllegalStateException.
 */
package app.request.ssl;

import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * TLS settings for the OkHttp clients: certificates are checked against the platform's trust
 * store, host names against the certificate as OkHttp does by default.
 */
public class SslHelper {
    private final X509TrustManager trustManager;
    private final SSLSocketFactory socketFactory;

    public SslHelper() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system trust store.
            factory.init((KeyStore) null);
            X509TrustManager platform = null;
            // The first X509TrustManager found is used; without one, server certificates could not
            // be checked.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    platform = (X509TrustManager) manager;
                    break;
                }
            }
            if (platform == null) {
                throw new IllegalStateException("No X509TrustManager available");
            }
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is presented, and a null SecureRandom
            // uses the default source.
            context.init(null, new TrustManager[]{platform}, null);
            trustManager = platform;
            socketFactory = context.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException("TLS setup failed", e);
        }
    }

    public SSLSocketFactory getSocketFactory() {
        return socketFactory;
    }

    /**
     * Returns the same factory instance as getSocketFactory.
     */
    public SSLSocketFactory getSslSocketFactory() {
        return getSocketFactory();
    }

    public X509TrustManager getTrustManager() {
        return trustManager;
    }

    public HostnameVerifier getHostnameVerifier() {
        return OkHostnameVerifier.INSTANCE;
    }

    /**
     * Alias of getHostnameVerifier.
     */
    public HostnameVerifier createHostnameVerifier() {
        return getHostnameVerifier();
    }
}
