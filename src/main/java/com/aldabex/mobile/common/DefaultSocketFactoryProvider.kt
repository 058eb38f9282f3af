/*
 * Builds a new ModernSSLSocketFactory on each call from a freshly initialized TLS context; any
 * failure is logged and yields null.
 */
package com.aldabex.mobile.common

import com.aldabex.mobile.common.network.ModernSSLSocketFactory
import javax.net.ssl.SSLContext

internal object DefaultSocketFactoryProvider : () -> Any? {
    override fun invoke(): Any? {
        return runCatching {
            val context = SSLContext.getInstance("TLS")
            // Null arguments make SSLContext use the platform's default key managers, trust
            // managers and random source.
            context.init(null, null, null)
            ModernSSLSocketFactory(context)
        }.getOrElse {
            SDKLogger.e(
                TAG,
                "Failed to create default SSLSocketFactory",
                it,
                true,
            )
            null
        }
    }

    private const val TAG = "ConnectionFactory"
}
