/*
 * Groups gallery images under an index; the list defaults to empty.
 */
package com.melvovan.mobile.service.model.product.wishlist

data class Images(
    val gallery: List<Gallery> = listOf(),
    val index: Int = 0
)
