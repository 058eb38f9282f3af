package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

/**
 * Data class to hold sub-payment type display information
 */
data class SubPaymentShowInfo(
    val subPaymentType: String? = null,
    val name: String? = null,
    val logoUrl: String? = null
)
