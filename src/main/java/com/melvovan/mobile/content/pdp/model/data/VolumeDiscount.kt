/*
 * Holds a quantity discount's percent and prices as nullable strings, all defaulting to null.
 */
package com.melvovan.mobile.content.pdp.model.data

data class VolumeDiscount(
    val discountPercent: String? = null,
    val quantity: String? = null,
    val singleDiscountPrice: String? = null,
    val totalDiscountPrice: String? = null
)
