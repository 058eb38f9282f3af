/*
 * Immutable holder for three optional combo values, each null when unset.
 */
package com.melvovan.mobile.content.pdp.model.discount

/**
 * Equality and copy cover all three fields.
 */
data class Combo(
    val crossSellProductId: Int? = null,
    val discountPercentage: Double? = null,
    val productRank: Int? = null
)
