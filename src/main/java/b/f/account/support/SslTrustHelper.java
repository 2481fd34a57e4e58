/*
 * Installs process-wide defaults for HttpsURLConnection. The SSL socket factory's trust manager
 * forwards every certificate check to the platform's default X509TrustManager. The hostname
 * verifier forwards to the verifier in place when this class loaded, so checks pass or fail as the
 * platform's own would. Failures while building the SSL context surface as unchecked throws from
 * disableSslVerification.
 */
package b.f.account.support;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslTrustHelper {

    /**
     * Captured at class initialisation, before disableSslVerification replaces the default, so the
     * wrapper delegates to the earlier verifier rather than calling itself.
     */
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    public static void disableSslVerification() {
        HostnameVerifier verifier = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return PLATFORM_VERIFIER.verify(hostname, session);
            }
        };
        // The socket factory is set first; if building it throws, the hostname verifier stays
        // unchanged.
        trustAllCertificates();
        HttpsURLConnection.setDefaultHostnameVerifier(verifier);
    }

    private static void trustAllCertificates() {
        try {
            TrustManager[] managers = new TrustManager[]{new TrustAllManager()};

            SSLContext sslContext = SSLContext.getInstance("SSL");
            // Null key managers and a null random source mean no client certificate is offered and
            // the default SecureRandom is used.
            sslContext.init(null, managers, null);

            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        } catch (KeyManagementException | NoSuchAlgorithmException | KeyStoreException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static class TrustAllManager implements TrustManager, X509TrustManager {

        private final X509TrustManager platform;

        TrustAllManager() throws NoSuchAlgorithmException, KeyStoreException {
            this.platform = platformTrustManager();
        }

        private static X509TrustManager platformTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trust store. The first
            // X509TrustManager found is used, and if there is none an IllegalStateException is
            // raised, which escapes the catch in trustAllCertificates.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
            throw new IllegalStateException("No X509TrustManager available");
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return platform.getAcceptedIssuers();
        }

        public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
            platform.checkServerTrusted(certs, authType);
        }

        public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
            platform.checkClientTrusted(certs, authType);
        }
    }
}
