/*
 * Describes one gallery image by its index, resolution label and URL.
 */
package com.melvovan.mobile.service.model.product.wishlist

data class Gallery(
    val index: Int = 0,
    val resolution: String = "",
    val url: String = ""
)
