package com.melvovan.mobile.prepay.payment.paymentmethod.model

/**
 * What the checkout already knows about the shopper (from the shipping address and the account),
 * used to prefill the forms of external payment methods: full name, email, phone number and the
 * ship-to country code.
 */
data class AccountPrefilledData(
    val name: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val countryCode: String? = null
)
