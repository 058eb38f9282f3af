/*
 * Carries one table row's measured Compose placeables together with its height and valueTop.
 */
package com.melvovan.mobile.product.pdp.comparison

import androidx.compose.ui.layout.Placeable

data class RowMeasure(
    val values: List<Placeable>,
    val stickyLabel: Placeable,
    val height: Int,
    val valueTop: Int,
)
