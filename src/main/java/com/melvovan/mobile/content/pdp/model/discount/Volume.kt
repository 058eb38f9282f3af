/*
 * Holds an optional percentage and quantity pair describing a volume discount.
 */
package com.melvovan.mobile.content.pdp.model.discount

/**
 * Both fields default to null, so either may be absent.
 */
data class Volume(
    val discountPercentage: Double? = null,
    val discountQuantity: Int? = null
)
