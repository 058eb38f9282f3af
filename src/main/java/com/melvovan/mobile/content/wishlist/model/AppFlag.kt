/*
 * Immutable holder of a display name, an integer flag and two color strings, all defaulting to
 * empty or zero.
 */
package com.melvovan.mobile.content.wishlist.model

data class AppFlag(
    val displayName: String = "",
    val flag: Int = 0,
    val flagColor: String = "",
    val fontColor: String = ""
)
