/*
 * Pairs a country code with separate settings for new and returning customers.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

data class PaymentEnhancementItemInfo(
    val countryCode: String? = null,
    val newCustomer: PaymentEnhancementCustomerInfo? = null,
    val returningCustomer: PaymentEnhancementCustomerInfo? = null
)
