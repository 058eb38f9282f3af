package com.aldabex.mobile.common.network

import com.aldabex.mobile.common.SDKLogger

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket

/**
 * Wraps the socket factory of a given [SSLContext] and configures the created sockets
 * to use only TLS 1.2 / TLS 1.3 and the approved cipher suites, when supported.
 */
internal class ModernSSLSocketFactory(
    sslContext: SSLContext
) : DelegatingSSLSocketFactory(sslContext.socketFactory) {

    companion object {
        private val MODERN_TLS_VERSIONS = arrayOf("TLSv1.2", "TLSv1.3")
        private val APPROVED_CIPHER_SUITES = arrayOf(
            // TLS 1.3
            "TLS_AES_128_GCM_SHA256",
            "TLS_AES_256_GCM_SHA384",
            "TLS_CHACHA20_POLY1305_SHA256",

            // TLS 1.2
            "TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256",
            "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256",
            "TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384",
            "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384",
            "TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256",
            "TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256",
            "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA",
            "TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA",
            "TLS_RSA_WITH_AES_128_GCM_SHA256",
            "TLS_RSA_WITH_AES_256_GCM_SHA384",
            "TLS_RSA_WITH_AES_128_CBC_SHA",
            "TLS_RSA_WITH_AES_256_CBC_SHA",
            "SSL_RSA_WITH_3DES_EDE_CBC_SHA"
        )
    }

    /**
     * Both restrictions are applied only when the socket supports at least one listed entry;
     * otherwise its defaults stay, so connections never end up with nothing enabled.
     */
    override fun configureSocket(sslSocket: SSLSocket): SSLSocket {
        try {
            // Configure enabled protocols
            val supportedProtocols = sslSocket.supportedProtocols
            // Keeps the socket's own order of supported protocols, limited to TLS 1.2 and 1.3.
            val optimalProtocols = supportedProtocols.filter { it in MODERN_TLS_VERSIONS }.toTypedArray()
            if (optimalProtocols.isNotEmpty()) {
                sslSocket.enabledProtocols = optimalProtocols
            }

            // Configure enabled cipher suites
            val supportedCipherSuites = sslSocket.supportedCipherSuites
            // The result follows the socket's supported order, not the order of
            // APPROVED_CIPHER_SUITES.
            val optimalCipherSuites = supportedCipherSuites.filter { it in APPROVED_CIPHER_SUITES }.toTypedArray()

            // Only restrict the suites when at least one approved suite is supported.
            if (optimalCipherSuites.isNotEmpty()) {
                sslSocket.enabledCipherSuites = optimalCipherSuites
            }

        } catch (t: Throwable) {
            SDKLogger.e(DelegatingSSLSocketFactory.TAG, "Failed to configure socket", t, true)
        }
        return sslSocket
    }
}
