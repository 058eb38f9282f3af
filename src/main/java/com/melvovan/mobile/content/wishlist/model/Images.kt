/*
 * Value holder pairing a Gallery list with an Int index; defaults are an empty list and 0.
 */
package com.melvovan.mobile.content.wishlist.model

data class Images(
    val gallery: List<Gallery> = listOf(),
    val index: Int = 0
)
