/*
 * Payment strategy for the ADYEN_IDEAL and Boleto account types that adds no URL handling of its
 * own: isMatched picks it by payment type, and intercept defers entirely to getCommonStrategy with
 * the uri.
 */
package com.melvovan.mobile.prepay.payment.externalpaymentmethod.paymentstrategies

import android.content.Context
import android.net.Uri

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.prepay.payment.PaymentAccountType

class AdyenIdealStrategy : IPaymentStrategy {
    override fun intercept(paymentType: String?, uri: Uri?, context: Context?) = try {
        getCommonStrategy(uri)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("intercept", e, "Checkout")
        null
    }

    override fun isMatched(paymentType: String?, url: Uri?, context: Context?) = try {
        // Elvis binds tighter than ||, so each side is (match ?: false), and a null paymentType
        // makes both sides false.
        paymentType?.equalsIgnoreCase(PaymentAccountType.ADYEN_IDEAL.type) ?: false ||
                paymentType?.equalsIgnoreCase(PaymentAccountType.Boleto.type) ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isMatched", e, "Checkout")
        false
    }
}
