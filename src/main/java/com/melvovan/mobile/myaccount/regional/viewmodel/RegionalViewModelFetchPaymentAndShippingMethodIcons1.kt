/*
 * Wraps a RegionalViewModel as a function taking a nullable PaymentAndShippingMethodIconList and
 * forwards it to onPaymentAndShippingFetchSuccess, including null. Any Exception thrown there goes
 * to HandleExceptionUtils instead of propagating.
 */
package com.melvovan.mobile.myaccount.regional.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class RegionalViewModelFetchPaymentAndShippingMethodIcons1(private val receiver: RegionalViewModel) : (RegionalViewModel.PaymentAndShippingMethodIconList?) -> Unit {
    override fun invoke(it: RegionalViewModel.PaymentAndShippingMethodIconList?) {
        try {
            receiver.onPaymentAndShippingFetchSuccess(it)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
        }
    }
}
