/*
 * Groups BundleCard entries under a section title, with a separate background color for the
 * section.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.ui.graphics.Color

data class BundleSectionData(
    val title: String,
    val cards: List<BundleCard>,
    val background: Color,
)
