/*
 * Forwards a Throwable to the receiver's onRegionalDomainsFetchError. An Exception thrown inside
 * that handler is reported through HandleExceptionUtils and then dropped.
 */
package com.melvovan.mobile.myaccount.regional.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class RegionalViewModelFetchRegionalDomains2(private val receiver: RegionalViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        try {
            receiver.onRegionalDomainsFetchError(it)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
        }
    }
}
