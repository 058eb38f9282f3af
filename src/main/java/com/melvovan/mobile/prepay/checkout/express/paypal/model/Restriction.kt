package com.melvovan.mobile.prepay.checkout.express.paypal.model

/**
 * Items defaults to an empty list, so a restriction can name only its type.
 */
data class Restriction(
    val type: RestrictionType,
    val items: List<RestrictedItem> = emptyList()
)
