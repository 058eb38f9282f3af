/*
 * Holds where a pill sits: its row index and horizontal pixel offset.
 */
package com.melvovan.mobile.product.plp.compose.views

data class PillPlacement(
    val row: Int,
    val xOffsetPx: Int
)
