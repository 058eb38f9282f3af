/*
 * Describes one image by its position, resolution and URL; every field has a default value.
 */
package com.melvovan.mobile.content.wishlist.model

data class Gallery(
        val index: Int = 0,
        val resolution: String = "",
        val url: String = ""
)
