/*
 * Holds a store's title, subtitle and light and dark icon strings.
 */
package com.melvovan.android.compose.ui.product

data class TopQualityStore(
    val title: String,
    val subTitle: String,
    val storeIcon: String,
    val storeIconDark: String
)
