/*
 * Opens HTTPS connections through the base factory. When the mTLS configurator returns an SSL
 * context, it installs a socket factory built on that context; a null context leaves the default
 * socket factory in place.
 */
package com.aldabex.mobile.auth

import com.aldabex.mobile.common.network.BaseConnectionFactory
import com.aldabex.mobile.common.network.MTLSConfigurator
import com.aldabex.mobile.common.network.ModernSSLSocketFactory

import javax.net.ssl.HttpsURLConnection

internal class MTLSConnectionFactory(val mtlsConfigurator: MTLSConfigurator) : BaseConnectionFactory() {
    override fun openConnection(url: String): HttpsURLConnection =
        super.openConnection(url).apply {
            val context = mtlsConfigurator.configure()
            context?.let {
                sslSocketFactory = ModernSSLSocketFactory(context)
            }
        }
}
