/*
 * Pairs a nullable favorited flag with a nullable Int productId; both are null by default.
 */
package com.melvovan.mobile.content.plp.model.card

data class WishlistDto(
    val isFavorited: Boolean? = null,
    val productId: Int? = null
)
