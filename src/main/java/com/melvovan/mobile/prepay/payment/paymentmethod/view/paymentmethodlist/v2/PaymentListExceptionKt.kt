@file:JvmName("PaymentListExceptionKt")

package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.v2

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.newrelic.agent.android.NewRelic
import timber.log.Timber

/**
 * Runs [func] and returns its result; any failure is logged, reported to New Relic
 * and turned into a null result.
 */
fun <T> invokeSafelyOnPaymentList(loc: String, func: () -> T): T? {
    return try {
        // The inner catch takes every Throwable, including errors; the outer catch only sees
        // exceptions thrown while logging or reporting.
        try {
            func.invoke()
        } catch (throwable: Throwable) {
            Timber.e("$loc: ${throwable.message}")
            // Wraps the failure so the report is grouped under this type with the label as
            // message.
            NewRelic.recordHandledException(PaymentListException(loc, throwable))
            null
        }
    } catch (exception: Exception) {
        HandleExceptionUtils.handleException("invokeSafelyOnPaymentList", exception, "Checkout")
        null
    }
}
