/*
 * Store review summary with a score, a title, and light and dark icon and star images.
 */
package com.melvovan.android.compose.ui.product

data class StoreReviews(
    val score: String,
    val title: String,
    val melvovanIcon: String,
    val melvovanIconDark: String,
    val starImage: String,
    val starImageDark: String
)
