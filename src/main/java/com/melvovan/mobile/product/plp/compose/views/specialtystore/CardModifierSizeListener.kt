package com.melvovan.mobile.product.plp.compose.views.specialtystore

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize
import com.melvovan.aop.plugin.HandleExceptionUtils

// Grows the shared minimum card height to the tallest card measured so far.
internal fun CardModifierSizeListener(maxHeightPx: MutableIntState): (IntSize) -> Unit = { size ->
    try {
        // Only grows, never shrinks, so the shared minimum stays at the tallest height seen, e.g.
        // cards of 300 then 280 px keep 300.
        if (size.height > maxHeightPx.intValue) {
            maxHeightPx.intValue = size.height
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke-ozmzZPI", e, "Product")
    }
}
