/*
 * Plain holder for one topic entry: a deeplink, light and dark icon URLs and a label.
 */
package com.melvovan.mobile.product.explore.compose.model

data class Topic(
    val deeplink: String? = null,
    val iconUrl: String? = null,
    val iconDarkUrl: String? = null,
    val label: String? = null
)
