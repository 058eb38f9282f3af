/*
 * Holds the whole screen state for the Intermediary Page V2 as one immutable snapshot, plus two
 * values derived from its recommendation sections. A flat product index used by the UI is mapped
 * back to a section and a position within that section by walking the sections in order.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.qna.ui.ToastState

data class IntermediaryPageV2UiState(
    val isLoading: Boolean = true,
    val loadError: Boolean = false,

    val addedProducts: List<AddedProductUiItem> = emptyList(),
    val subtotalItemCount: Int = 0,
    val subtotalFormatted: String = "",
    val freeShipping: FreeShippingUiState = FreeShippingUiState(),

    val sections: List<RecommendationSectionUiState> = emptyList(),
    val selectedSectionIndex: Int = 0,

    val addToCartInFlightProductIds: Set<String> = emptySet(),

    val toast: MutableState<ToastState> = mutableStateOf(ToastState()),

    /** Controls visibility of the Continue Shopping footer button. */
    val showContinueShoppingButton: Boolean = true,

    /** Tracking event for the UI layer to forward. */
    val trackingEvent: IntermediaryPageV2TrackingEvent? = null,
) {
    /**
     * Rebuilt whenever `copy` creates a new state, so it always follows `sections`, in section
     * order.
     */
    val products: List<ProductCardV5Data> = sections.flatMap { it.products }
    /**
     * True only when at least two sections each hold more than one product.
     */
    val showSectionPills: Boolean = sections.filter { it.products.size > 1 }.size > 1

    /**
     * Returns null for a negative index or an index at or past the total product count. With
     * section sizes [3, 2], index 4 gives (1, 1) and index 5 gives null.
     */
    fun getCoordinatesFromFlatIndex(flatIndex: Int): Pair<Int, Int>? {
        if (flatIndex < 0) return null
        try {
            var offset = 0
            sections.forEachIndexed { sectionIdx, s ->
                val size = s.products.size
                // A product belongs to the first section whose running end is past the index.
                if (flatIndex < offset + size) return Pair(sectionIdx, flatIndex - offset)
                offset += size
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCoordinatesFromFlatIndex", e, "Product")
        }
        return null
    }
}
