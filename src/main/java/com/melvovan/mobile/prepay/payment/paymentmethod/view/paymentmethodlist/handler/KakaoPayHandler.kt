/*
 * Behaves as AliPayHandler, except that it supplies a fixed app deep-link URI as its redirect
 * target.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.handler

import android.net.Uri

import com.melvovan.aop.plugin.HandleExceptionUtils

class KakaoPayHandler : AliPayHandler() {

    override fun getRedirectUri(): String? {
        return try {
            // Parsing and rebuilding gives back the same string; a failure is reported under
            // Checkout and yields null.
            Uri.parse("iherbapp://com.melvovan/checkout/paymentlist").buildUpon().build().toString()
        } catch (e: Exception) {HandleExceptionUtils.handleException("getRedirectUri", e, "Checkout"); null }
    }

    companion object {
        fun getInstance(): PaymentViewHandler? {
            return try {
                KakaoPayHandler() as? PaymentViewHandler
            } catch (e: Exception) {HandleExceptionUtils.handleException("getInstance", e, "Checkout"); null }
        }
    }
}
