/*
 * Holds a product row's card width, maximum row height and an optional overscroll effect, which
 * defaults to null.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.ui.unit.Dp

data class ProductRowStyle(
    val cardWidth: Dp,
    val maxRowHeight: Dp,
    val overscrollEffect: OverscrollEffect? = null
)
