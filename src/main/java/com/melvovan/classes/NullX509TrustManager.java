/*
 * Implements X509TrustManager by delegating each check to the platform's default X509 trust
 * manager, which the constructor finds once. Chains are accepted or rejected exactly as the system
 * trust store decides.
 */
package com.melvovan.classes;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The trust manager WebViewTask initialises its SSL context with: it checks certificates against
 * the platform's trusted certificate authorities, as the default trust manager does.
 */
public class NullX509TrustManager implements X509TrustManager {
    private final X509TrustManager delegate;

    public NullX509TrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore initialises the factory with the system's installed CA certificates.
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            // The factory can return several managers; the first X509 one is used.
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    found = (X509TrustManager) tm;
                    break;
                }
            }
            delegate = found;
        } catch (Exception e) {
            // Any failure to get or initialise the factory is rethrown unchecked, so construction
            // fails instead of producing a manager.
            throw new IllegalStateException("No default trust manager", e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Throws CertificateException when the server chain does not lead to a trusted CA.
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
