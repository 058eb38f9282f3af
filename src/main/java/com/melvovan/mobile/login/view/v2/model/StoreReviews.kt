/*
 * Carries a store-review summary with light and dark image URL variants; score is kept as text,
 * not a number.
 */
package com.melvovan.mobile.login.view.v2.model

data class StoreReviews(
    val actionUrl: String? = null,
    val melvovanIconUrl: String? = null,
    val melvovanIconUrlDark: String? = null,
    val score: String? = null,
    val starPicUrl: String? = null,
    val starPicUrlDark: String? = null,
    val title: String? = null
)
