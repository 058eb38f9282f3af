/*
 * Holds an optional title and list of Card entries, each null by default.
 */
package com.melvovan.mobile.product.home.models.data

data class PickupWhereYouLeftOff(
    val title: String? = null,
    val cards: List<Card>? = null,
)
