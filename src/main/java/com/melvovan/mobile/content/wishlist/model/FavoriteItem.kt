/*
 * Holds a rating's count, enabled flag and stars; each field is nullable but defaults to zero or
 * false.
 */
package com.melvovan.mobile.content.wishlist.model

data class Rating(
    val count: Int? = 0,
    val enable: Boolean? = false,
    val stars: Double? = 0.0
)
