/*
 * Immutable category entry holding a title, an image string and a background color, compared by
 * value across all three.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import androidx.compose.ui.graphics.Color

data class CategoryItemData(val title: String, val image: String, val background: Color)
