/*
 * Holds one bundle card's display values: image strings, subtitle, description, discount text and
 * a Compose background color.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.ui.graphics.Color

data class BundleCard(
    val productImages: List<String>,
    val subTitle: String,
    val description: String,
    val discount: String,
    val background: Color,
)
