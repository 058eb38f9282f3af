/*
 * Lists the product ids to move to the wishlist named by destinationId.
 */
package com.melvovan.mobile.content.wishlist.model

data class MoveProductRequest(
    val destinationId: String = "",
    val productIds: List<Int> = emptyList()
)
