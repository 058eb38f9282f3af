/*
 * Reuses KcpCreditCardHandler for Korean online banking and changes only the payment type string
 * it reports and the logo image it shows.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.handler

import android.view.View
import android.widget.ImageView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

class KcpBankHandler : KcpCreditCardHandler() {

    override fun getKCPPaymentType(): String { return "Adyen_KoreanOnlineBanking" }
    override fun setNativeKcpLogos(view: View) {
        try {
            // findViewById returns null when the view lacks this ID; the resulting exception is
            // caught and reported under the Checkout tag, and the logo stays unchanged.
            view.findViewById<ImageView>(R.id.externalpaymentmethodlist_KCP__native_logos).setImageResource(
                R.drawable.kcp_bt_logos_matrix)
        } catch (e: Exception) { HandleExceptionUtils.handleException("setNativeKcpLogos", e, "Checkout") }

    }

    companion object {
        fun getInstance(): PaymentViewHandler? {
            return try {
                KcpBankHandler() as? PaymentViewHandler
            } catch (e: Exception) {HandleExceptionUtils.handleException("getInstance", e, "Checkout"); null }
        }
    }
}
