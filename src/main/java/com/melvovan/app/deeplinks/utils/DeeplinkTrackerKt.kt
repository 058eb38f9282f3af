/*
 * Maps a Throwable to the short reason string passed to redirect failure tracking, and returns
 * null only if the mapping itself throws.
 */
@file:JvmName("DeeplinkTrackerKt")

package com.melvovan.app.deeplinks.utils

import com.melvovan.aop.plugin.HandleExceptionUtils
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

fun Throwable.toRedirectReason(): String? {
    return try {
        // The order matters: SocketTimeoutException, UnknownHostException and SSLException all
        // extend IOException. If the IOException branch came first, all of them would collapse
        // into "network_error".
        when (this) {
            is SocketTimeoutException -> "timeout"
            is UnknownHostException -> "unknown_host"
            is SSLException -> "ssl_error"
            is IOException -> "network_error"
            else -> "unknown"
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toRedirectReason", e, "com.melvovan.app.deeplinks.utils")
        null
    }
}
