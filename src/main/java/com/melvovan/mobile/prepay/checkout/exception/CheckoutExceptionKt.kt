/*
 * Runs func and returns its result. Any Throwable becomes a null return after logging "loc:
 * message" through Timber and reporting a handled CheckoutException to New Relic.
 */
@file:JvmName("CheckoutExceptionKt")

package com.melvovan.mobile.prepay.checkout.exception

import com.melvovan.aop.plugin.BusinessCatch
import com.newrelic.agent.android.NewRelic

import timber.log.Timber

@BusinessCatch("Checkout")
fun <T> invokeSafelyOnCheckout(loc: String, func: () -> T?): T? {
    try {
        return func.invoke()
    } catch (e: Throwable) {
        val message = "$loc: ${e.message}"
        Timber.e(message)
        NewRelic.recordHandledException(CheckoutException(loc, e))
        // Callers cannot tell this null from func itself returning null.
        return null
    }
}
