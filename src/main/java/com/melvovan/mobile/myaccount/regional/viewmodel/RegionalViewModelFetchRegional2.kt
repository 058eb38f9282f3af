/*
 * Forwards a received Throwable to the receiver's onRegionalFetchError. Any Exception raised while
 * handling it is logged through HandleExceptionUtils, not rethrown.
 */
package com.melvovan.mobile.myaccount.regional.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class RegionalViewModelFetchRegional2(private val receiver: RegionalViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        try {
            receiver.onRegionalFetchError(it)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
        }
    }
}
