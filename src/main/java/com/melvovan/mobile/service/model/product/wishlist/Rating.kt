/*
 * Rating fields are nullable but default to zero or false.
 */
package com.melvovan.mobile.service.model.product.wishlist

data class Rating(
    val count: Int? = 0,
    val enable: Boolean? = false,
    val stars: Double? = 0.0
)
