/*
 * Holds a note's text plus an optional icon URL and light and dark icon colors.
 */
package com.melvovan.mobile.product.card.model

import androidx.compose.ui.graphics.Color

data class ProductNoteUiState(
    val text: String,
    val iconUrl: String? = null,
    val iconColor: Color? = null,
    val iconDarkColor: Color? = null,
)
