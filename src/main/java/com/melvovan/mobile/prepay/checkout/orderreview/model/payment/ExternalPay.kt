/*
 * Wraps a payment option chosen at checkout, using the option's code as the payment type, with no
 * account id. The place-order fields come straight from the option, and the option is parceled
 * into a Bundle that fromBundle turns back into an ExternalPay. Exceptions go to
 * HandleExceptionUtils with the member name and "Checkout", followed by null or no action.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.payment

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel

class ExternalPay(
    val paymentOption: PaymentOptionModel
) : PaymentMethodType {

    override val paymentType: String? get() {
        return try {
            this.paymentOption.code
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPaymentType", e, "Checkout")
            null
        }
    }

    override val paymentAccountId: String? get() {
        return null
    }

    override val placeOrderExt: Map<String, Any?>? get() {
        return try {
            val emap = HashMap<String, Any?>()

            emap["accountType"] = paymentOption.code
            // Unlike AccountsPay, the external type id is read from the option itself rather than
            // looked up by name.
            emap["externalPaymentType"] = paymentOption.externalPaymentTypeId
            emap["paymentSubType"] = paymentOption.paymentSubType

            emap
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPlaceOrderExt", e, "Checkout")
            null
        }
    }

    override fun saveToBundle(bundle: Bundle) {
        try {
            bundle.putString("paymentMethodType", javaClass.simpleName)
            bundle.putParcelable("paymentMethodInfo", this.paymentOption)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("saveToBundle", e, "Checkout")
        }
    }
}
