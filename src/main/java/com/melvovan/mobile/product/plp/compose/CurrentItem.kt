/*
 * Immutable display state for one product item, where every field has a default and the status
 * color defaults to gray.
 */
package com.melvovan.mobile.product.plp.compose

import androidx.compose.ui.graphics.Color

data class CurrentItem(
    val pid: String = "",
    val image: String = "",
    val name: String = "",
    val status: String = "",
    val statusColor: Color = Color.Gray,
    val hasExactReplacement: Boolean = false
)
