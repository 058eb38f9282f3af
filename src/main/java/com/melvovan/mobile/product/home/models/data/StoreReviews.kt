/*
 * Holds a score kept as a String, a title, an actionUrl, and icon and star picture URLs that each
 * have a dark variant, all nullable and null by default.
 */
package com.melvovan.mobile.product.home.models.data

data class StoreReviews(
    val score: String? = null,
    val title: String? = null,
    val melvovanIconUrl: String? = null,
    val melvovanIconUrlDark: String? = null,
    val starPicUrl: String? = null,
    val starPicUrlDark: String? = null,
    val actionUrl: String? = null
)
