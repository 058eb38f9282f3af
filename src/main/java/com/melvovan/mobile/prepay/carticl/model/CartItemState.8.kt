package com.melvovan.mobile.prepay.carticl.model

import com.melvovan.aop.plugin.HandleExceptionUtils

sealed interface CartItemState {

    /**
     * Only WaterfallList and UnavailableProduct are listed here as sealed subtypes, each
     * defaulting to false.
     */
    val stickyHeader: Boolean

    val key: String

    /**
     * Defaults to the runtime class's simple name, so every item of one subtype shares a content
     * type; if the lookup throws, the error is reported under "Checkout" and null is returned.
     */
    val contentType: String?
        get() {
            try {
                return this::class.java.simpleName
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getContentType", e, "Checkout")
            }

            return null
        }

    data class UnavailableProduct(
        val unavailableStartIndex: Int,
        val lineItemViewState: LineItemViewState,
        val index: Int,
        val unavailableQuantity:Int,
        val productListQuantity:Int,
        override val key: String,
        override val stickyHeader: Boolean = false): CartItemState

    data class WaterfallList(val products: List<CartRecommendationResponse.Product>,
                             override val stickyHeader: Boolean = false,
                             override val key: String = "WaterfallList"): CartItemState

    /**
     * Key defaults to a fixed string, so only one such item can appear per list without a key
     * clash.
     */
    data class UnavailableThumbnail(
        val unavailableQuantity: Int,
        val unavailableItems: List<LineItemViewState>,
        override val key: String = "cart_unavailable_thumbnail",
        override val stickyHeader: Boolean = false): CartItemState

}
