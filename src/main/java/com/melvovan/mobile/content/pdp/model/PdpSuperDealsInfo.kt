/*
 * Carries two optional super-deal values, each defaulting to null when unset.
 */
package com.melvovan.mobile.content.pdp.model

data class PdpSuperDealsInfo(
    val discountPercentage: Float? = null,
    val quantityLimit: Int? = null
)
