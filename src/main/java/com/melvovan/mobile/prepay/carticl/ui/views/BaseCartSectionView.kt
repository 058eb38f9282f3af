/*
 * Runs a cart block and returns its result, or null if it throws; failures are logged with their
 * location tag and reported to New Relic.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import com.newrelic.agent.android.NewRelic
import timber.log.Timber

/**
 * Being inline, func can return from the caller; a null result also comes back when func itself
 * returns null, so callers cannot tell that case from a failure.
 */
inline fun <T> invokeSafelyOnCart(loc: String, func: () -> T): T? {
    try {
        return try {
            func()
        } catch (t: Throwable) {
            Timber.e("$loc: ${t.message}")
            NewRelic.recordHandledException(CartICLException(loc, t))
            null
        }
    } catch (e: Exception) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("invokeSafelyOnCart", e, "Checkout")
        return null
    }
}
