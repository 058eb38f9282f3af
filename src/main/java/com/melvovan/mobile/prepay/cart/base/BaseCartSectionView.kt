/*
 * Runs func and returns its result, or returns null if it throws anything, after logging with
 * Timber and recording a CartICLException tagged with loc in New Relic.
 */
package com.melvovan.mobile.prepay.cart.base

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.newrelic.agent.android.NewRelic
import timber.log.Timber

internal fun <T> invokeSafelyOnCart(loc: String, func: () -> T): T? = try {
    runCatching(func).getOrElse {
        Timber.e("$loc: ${it.message}")
        NewRelic.recordHandledException(CartICLException(
            loc,
            it
        )
        )
        null
    }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("invokeSafelyOnCart", e, "Checkout")
    null
}
