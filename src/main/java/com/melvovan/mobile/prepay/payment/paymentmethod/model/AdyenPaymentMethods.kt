/*
 * Wraps the payment method list that Gson reads from the "paymentMethods" JSON key; it is null
 * when the key is absent.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.google.gson.annotations.SerializedName

data class AdyenPaymentMethods(
    @SerializedName("paymentMethods")
    val paymentMethods: List<PaymentMethod>? = null
)
