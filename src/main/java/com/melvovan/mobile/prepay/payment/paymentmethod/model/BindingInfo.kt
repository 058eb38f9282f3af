/*
 * Groups an auth code, payment type and shipping address ID, all optional.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

data class BindingInfo(
    val authCode: String? = null,
    val paymentType: String? = null,
    val shippingAddressId: String? = null
)
