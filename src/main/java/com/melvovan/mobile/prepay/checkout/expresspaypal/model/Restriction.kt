/*
 * Pairs a restriction type with its affected items; the list defaults to empty.
 */
package com.melvovan.mobile.prepay.checkout.expresspaypal.model

data class Restriction(
    val type: RestrictionType,
    val items: List<RestrictedItem> = emptyList()
)
