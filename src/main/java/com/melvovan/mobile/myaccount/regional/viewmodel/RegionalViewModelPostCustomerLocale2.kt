/*
 * Forwards a Throwable to onPostCustomerLocaleFetchError on the wrapped RegionalViewModel. Any
 * Exception from that call is reported through HandleExceptionUtils.
 */
package com.melvovan.mobile.myaccount.regional.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class RegionalViewModelPostCustomerLocale2(private val receiver: RegionalViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        try {
            receiver.onPostCustomerLocaleFetchError(it)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
        }
    }
}
