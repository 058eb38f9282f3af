/*
 * Matches the Pix cashier payment type and passes the URI to the shared getCommonStrategy to
 * choose how it is handled. Any exception in either method is reported under "Checkout" and
 * becomes false or null instead of being thrown.
 */
package com.melvovan.mobile.prepay.payment.externalpaymentmethod.paymentstrategies

import android.content.Context
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.prepay.payment.PaymentAccountType

class PixStrategy : IPaymentStrategy {
    override fun isMatched(paymentType: String?, url: Uri?, context: Context?): Boolean {
        return try {
            // A null paymentType yields false. The comparison ignores case, so "pix" and "PIX"
            // spellings of the type both match.
            paymentType?.equalsIgnoreCase(PaymentAccountType.AliPayCashier_Pix.type) ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "isMatched",
                e,
                "Checkout"
            )
            false
        }
    }

    override fun intercept(paymentType: String?, uri: Uri?, context: Context?): Strategy? {
        return try {
            getCommonStrategy(uri)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "intercept",
                e,
                "Checkout"
            )
            null
        }
    }
}
