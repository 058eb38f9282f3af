/*
 * Decides whether an external payment flow is Tamara and, for Tamara redirects, whether the page
 * should close instead of loading the URL. isMatched selects this strategy by payment type, and
 * intercept then reads the redirect's reason query parameter. Both methods report exceptions
 * through HandleExceptionUtils and then fall back to false or null.
 */
package com.melvovan.mobile.prepay.payment.externalpaymentmethod.paymentstrategies

import android.app.Activity
import android.content.Context
import android.net.Uri

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.prepay.checkout.log.PaymentPreOrderTransfer
import com.melvovan.mobile.prepay.payment.PaymentAccountType
import com.melvovan.mobile.prepay.util.containsIgnoreCase

class TamaraStrategy : IPaymentStrategy {

    override fun isMatched(paymentType: String?, url: Uri?, context: Context?): Boolean {
        // Matching ignores case, and a null paymentType returns false.
        try {
            paymentType?.run {
                if (this.equalsIgnoreCase(PaymentAccountType.CHECKOUTCOM_TAMARA.type)) {
                    return true
                }
            }
            return false
        } catch (e: java.lang.Exception) {
            HandleExceptionUtils.handleException(
                "isMatched",
                e,
                "Checkout"
            )
        }
        return false

    }

    override fun intercept(paymentType: String?, uri: Uri?, context: Context?): Strategy? {
        /**
         * Tamara: only the Expired, Canceled and Declined reasons close the page here
         */
        try {
            val failedReason = uri?.getQueryParameter("reason")
            val failedReasonList = listOf("Expired", "Canceled", "Declined").map { it.lowercase() }
            // The page closes only when both checks pass. For example, reason=declined with a
            // Tamara pre-order returns NOT_LOAD_URL, while reason=Approved goes to
            // getCommonStrategy.
            if (failedReasonList.containsIgnoreCase(failedReason) && PaymentPreOrderTransfer.isPreOrderOfTamara()) {
                (context as? Activity)?.finish()
                // A context that is not an Activity skips finish, but NOT_LOAD_URL is still
                // returned.
                return Strategy.NOT_LOAD_URL
            }
            return getCommonStrategy(uri)
        } catch (e: java.lang.Exception) {
            HandleExceptionUtils.handleException(
                "intercept",
                e,
                "Checkout"
            )
        }
        // Null is reached only after an exception has been reported.
        return null
    }
}
