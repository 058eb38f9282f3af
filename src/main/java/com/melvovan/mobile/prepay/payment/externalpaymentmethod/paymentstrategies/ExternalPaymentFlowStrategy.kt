/*
 * Handles payment types found in the prepay configuration's external flow list. When the URI
 * carries a non-blank reason parameter and the pre-order check on PaymentPreOrderTransfer holds,
 * intercept closes the hosting activity and stops URL loading. Every other URI falls through to
 * the scheme-based common strategy.
 */
package com.melvovan.mobile.prepay.payment.externalpaymentmethod.paymentstrategies

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.log.PaymentPreOrderTransfer

internal class ExternalPaymentFlowStrategy : IPaymentStrategy {

    override fun intercept(paymentType: String?, uri: Uri?, context: Context?): Strategy? {
        return runCatching {
            uri?.let {
                val reason = uri.getQueryParameter("reason")
                if (!reason.isNullOrBlank() && PaymentPreOrderTransfer.isPreOrderOfTamara()) {
                    (context as? Activity)?.finish()
                    return Strategy.NOT_LOAD_URL
                }
            }
            return getCommonStrategy(uri)
        }.onFailure {
            HandleExceptionUtils.handleException("intercept", it, "Checkout")
        }.getOrNull()

    }

    override fun isMatched(paymentType: String?, url: Uri?, context: Context?): Boolean {
        // A null payment type gives false without any lookup, and a thrown error also gives false.
        return paymentType?.runCatching {
            isInExternalPaymentList()
        }?.onFailure {
            HandleExceptionUtils.handleException("isMatched", it, "Checkout")
        }?.getOrNull() ?: false
    }
}
