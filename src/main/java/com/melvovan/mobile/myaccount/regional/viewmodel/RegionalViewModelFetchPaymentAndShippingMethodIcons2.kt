/*
 * Wraps a RegionalViewModel as a Throwable handler that forwards the error to
 * onPaymentAndShippingFetchError. Exceptions thrown by that call are passed to
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.myaccount.regional.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class RegionalViewModelFetchPaymentAndShippingMethodIcons2(private val receiver: RegionalViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        try {
            receiver.onPaymentAndShippingFetchError(it)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
        }
    }
}
