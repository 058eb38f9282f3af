/*
 * Builds and caches a TLS SSLContext that presents a PKCS12 client certificate. configure()
 * unlocks both the store and its keys with a password xor-derived from obs and key, then passes
 * the key managers to the context. Later calls reuse the cached context, and any failure is logged
 * and yields null.
 */
package com.aldabex.mobile.common.network

import com.aldabex.mobile.common.SDKLogger

import java.io.ByteArrayInputStream
import java.security.KeyStore

import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

internal class MTLSConfigurator(
    private val clientCertificate: ByteArray
) {
    companion object {
        const val TAG = "MTLSConfigurator"
    }

    private var sslContext: SSLContext? = null
    private val obs = intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
    private val key = "KEY_PLACEHOLDER"
    /**
     * The output has the length of obs, and key characters repeat cyclically, so with 5 obs
     * entries and a 3-character key, entries 3 and 4 reuse key characters 0 and 1.
     */
    private fun xor(obs: IntArray, key: CharArray): CharArray {
        val result = CharArray(obs.size)
        for (i in obs.indices) {
            result[i] = (obs[i] xor key[i % key.size].toInt()).toChar()
        }
        return result
    }

    fun configure(): SSLContext? {
        return try {
            sslContext?.let {
                return it
            }
            // Load the PKCS12 client certificate
            val keyStore = KeyStore.getInstance("PKCS12")
            keyStore.load(
                ByteArrayInputStream(clientCertificate),
                xor(obs, key.toCharArray())
            )

            // Create a KeyManagerFactory instance
            val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            kmf.init(keyStore, xor(obs, key.toCharArray()))

            // Create an SSLContext instance
            val context = SSLContext.getInstance("TLS")
            // Null trust managers and a null random source select the platform defaults.
            context.init(kmf.keyManagers, null, null)
            sslContext = context

            context
        } catch (t: Throwable) {
            SDKLogger.e(TAG, "Failed init SSLContext", t)
            null
        }
    }
}
