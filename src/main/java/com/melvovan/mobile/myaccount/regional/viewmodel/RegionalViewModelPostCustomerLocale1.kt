/*
 * Hands a Retrofit Response<Void> unchanged to onPostCustomerLocaleFetchSuccess, without checking
 * its status code here. Exceptions from the receiver are reported through HandleExceptionUtils.
 */
package com.melvovan.mobile.myaccount.regional.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils

import retrofit2.Response

internal class RegionalViewModelPostCustomerLocale1(private val receiver: RegionalViewModel) : (Response<Void>) -> Unit {
    override fun invoke(it: Response<Void>) {
        try {
            receiver.onPostCustomerLocaleFetchSuccess(it)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
        }
    }
}
