package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.handler

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.ExternalPaymentmethodBraintreePaypalBinding
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.UserPaymentInfo

/**
 * Handler of a redirect payment method (PayPal): its row only shows the logos and the notice that
 * the customer is sent to an external page, and it collects no input. Handlers of other redirect
 * methods extend it and replace the inflated view.
 */
open class PaypalHandler : PaymentViewHandler {

    /**
     * The view argument is unused. A detached layout is returned, or null if inflating fails.
     */
    override fun initView(view: View, context: Context): View? {
        return try {
            ExternalPaymentmethodBraintreePaypalBinding.inflate(LayoutInflater.from(context), null, false).run {
                warnings.externalPaymentMethodListWarningMessage.text =
                    root.resources.getString(R.string.ids_redirect_to_external)
                root
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e, "Checkout")
            null
        }
    }

    /** Nothing to copy: the row has no input. */
    override fun updatePaymentData(view: View?, paymentOptionModel: PaymentOptionModel) {
    }

    /** No input is collected, so there is no data. */
    override fun getData(holder: View): UserPaymentInfo? = null

    /** Nothing to check: the row has no input. */
    override fun verify(holder: View): Boolean = true

    override fun getRedirectUri(): String? = null

    companion object {
        fun getInstance(): PaymentViewHandler? {
            return try {
                PaypalHandler()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getInstance", e, "Checkout")
                null
            }
        }
    }
}
