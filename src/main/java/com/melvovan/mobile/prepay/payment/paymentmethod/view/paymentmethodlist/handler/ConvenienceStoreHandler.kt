/*
 * Supplies the view for a convenience-store payment option and reuses PaypalHandler for everything
 * except initView. initView inflates its own layout and fills the warning area with two messages.
 * getInstance creates the handler for callers that want a PaymentViewHandler.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.handler

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.ExternalPaymentmethodConvenienceStoreBinding

class ConvenienceStoreHandler : PaypalHandler() {

    private var viewBinding: ExternalPaymentmethodConvenienceStoreBinding? = null

    override fun initView(view: View, context: Context): View? {
        // The layout is inflated with no parent and attachToRoot false, so the caller attaches the
        // returned root. If the warnings include is absent, the text is skipped. Any exception is
        // reported under the Checkout tag and null is returned.
        return try {
            ExternalPaymentmethodConvenienceStoreBinding.inflate(LayoutInflater.from(context), null, false).run {
                /* Show special warning message */
                val msg: String =  this.root.resources.getString(R.string.ids_msg_conv_store_payment_option) + "\n" +
                    this.root.resources.getString(R.string.ids_txt_refunds_processed_store_credit)

                this.warnings?.externalPaymentMethodListWarningMessage?.text = msg

                this.root
            }
        } catch (e: Exception) { HandleExceptionUtils.handleException("initView", e, "Checkout"); null }
    }

    companion object {
        fun getInstance(): PaymentViewHandler? {
            return try {
                ConvenienceStoreHandler() as? PaymentViewHandler
            } catch (e: Exception) {HandleExceptionUtils.handleException("getInstance", e, "Checkout"); null }
        }
    }
}
