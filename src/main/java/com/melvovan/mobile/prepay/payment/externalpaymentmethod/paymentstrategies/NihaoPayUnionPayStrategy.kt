/*
 * Strategy for the payment type equal to PaymentAccountType.NIHAOPAY_UNIONPAY.type. Its intercept
 * sends URIs with the upwrp scheme to an external intent. Every other URI is loaded only when the
 * common strategy would load it, and any other non-https scheme is blocked instead of launched.
 */
package com.melvovan.mobile.prepay.payment.externalpaymentmethod.paymentstrategies

import android.content.Context
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.prepay.payment.PaymentAccountType

internal class NihaoPayUnionPayStrategy : IPaymentStrategy {

    private companion object {
        /**
         * Compared against the URI scheme with case ignored.
         */
        const val UNIONPAY_APP_SCHEME = "upwrp"
    }

    override fun isMatched(paymentType: String?, url: Uri?, context: Context?): Boolean {
        return paymentType?.runCatching {
            equalsIgnoreCase(PaymentAccountType.NIHAOPAY_UNIONPAY.type)
        }?.onFailure {
            HandleExceptionUtils.handleException("isMatched", it, "Checkout")
        }?.getOrNull() ?: false
    }

    override fun intercept(paymentType: String?, uri: Uri?, context: Context?): Strategy? {
        return runCatching {
            if (uri?.scheme?.equals(other = UNIONPAY_APP_SCHEME, ignoreCase = true) == true) {
                return Strategy.START_URI_INTENT
            }
            // Examples: a scheme of upwrp gives START_URI_INTENT, http gives NOT_LOAD_URL, and
            // https or a null URI gives LOAD_URL. A null result from getCommonStrategy also ends
            // in LOAD_URL.
            return if (getCommonStrategy(uri) == Strategy.START_URI_INTENT) {
                Strategy.NOT_LOAD_URL
            } else {
                Strategy.LOAD_URL
            }
        }.onFailure {
            HandleExceptionUtils.handleException("intercept", it, "Checkout")
        }.getOrNull()

    }
}
