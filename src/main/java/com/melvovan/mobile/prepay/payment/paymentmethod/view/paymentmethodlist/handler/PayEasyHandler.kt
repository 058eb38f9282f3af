/*
 * Builds the PayEasy row. initView inflates its own layout without a parent and puts two resource
 * messages, joined by a newline, into the warning text; it returns null if any step throws.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.handler

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.ExternalPaymentmethodPayEasyBinding

class PayEasyHandler : PaypalHandler() {
    companion object {
        fun getInstance() = try {
            // Returns a fresh instance on each call, or null after reporting a construction
            // failure.
            PayEasyHandler() as PaymentViewHandler
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getInstance", e, "Checkout")
            null
        }
    }

    /**
     * Unlike the KCP handler, this leaves the warning block's visibility as the layout defines it,
     * and the view argument is ignored.
     */
    override fun initView(view: View, context: Context): View? {
        return try {
            val binding = ExternalPaymentmethodPayEasyBinding.inflate(LayoutInflater.from(context), null, false)
            val confirmPaymentOption: String =
                binding.root.resources.getString(R.string.ids_msg_conv_store_payment_option)
            val refundedMessage =
                binding.root.resources.getString(R.string.ids_txt_refunds_processed_store_credit)
            val warnings: String = "${confirmPaymentOption}\n$refundedMessage"
            binding.warnings?.externalPaymentMethodListWarningMessage?.text = warnings
            binding.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e, "Checkout")
            null
        }
    }
}
