/*
 * Returns the one SSLSocketFactory it was given on every call.
 */
package com.aldabex.mobile.common

import javax.net.ssl.SSLSocketFactory

internal class ConstantSocketFactoryProvider(
    private val factory: SSLSocketFactory,
) : () -> Any? {
    override fun invoke(): Any? = factory
}
