/*
 * Pairs a restriction type with its restricted items; the items default to an empty list when
 * omitted.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import com.melvovan.mobile.prepay.checkout.expresspaypal.model.RestrictionType

data class Restriction(
    val type: RestrictionType,
    val items: List<RestrictedItem> = emptyList()
)
