package com.melvovan.mobile.prepay.carticl.model

import com.melvovan.mobile.prepay.api.response.FreeShippingPriceRanges

/**
 * Each subtype gives a fixed default key, so two items of the same type in one list share a key
 * unless the caller passes a distinct one.
 */
sealed interface CartItemState {

    // Content type defaults to the concrete state's simple class name
    val contentType: String
        get() = javaClass.simpleName

    /**
     * Default keys are constant per subtype, so lists keyed on this value need unique keys per
     * item.
     */
    val key: String

    /**
     * Every shown subtype defaults this to false; the caller must set it to true explicitly.
     */
    val stickyHeader: Boolean

    data class CartFreeShippingWithRecommendations(
        val ratio: Int,
        val gap: String,
        val tooltip: String,
        val isAddOnEnabled: Boolean,
        val priceRanges: List<FreeShippingPriceRanges.PriceRange>,
        val products: List<RecProduct> = emptyList(),
        override val key: String = "cart_free_shipping_phase2",
        override val stickyHeader: Boolean = false,
    ) : CartItemState

    data class CartProductsBoundaryAnchor(
        override val stickyHeader: Boolean = false,
        override val key: String = "CartProductsBoundaryAnchor",
    ) : CartItemState

    data class CombineOrder(
        val mode: CombineOrderViewState,
        override val key: String = "cart_combine_order",
        override val stickyHeader: Boolean = false,
    ) : CartItemState

}
