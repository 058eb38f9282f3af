package com.melvovan.mobile.prepay.carticl.model

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Each row of the cart list is one state; key and stickyHeader are supplied per state, with
 * defaults fixed in each data class so rows keep a stable key.
 */
sealed interface CartItemState {

    // Defaults to the simple name of the concrete state class.
    val contentType: String?
        get() { var returnValue: String? = null
            try {
                returnValue = javaClass.simpleName
            } catch(exception: Exception){
                // On failure the error is reported under "Checkout" and the getter falls back to
                // null.
                HandleExceptionUtils.handleException("getContentType",exception,"Checkout")
            }
            return returnValue
        }
    val key: String
    val stickyHeader: Boolean

    /**
     * The only state whose stickyHeader defaults to true.
     */
    data class StickyHeaderOverlay(
        override val stickyHeader: Boolean = true,
        override val key: String = "StickyHeaderOverlay"
    ) : CartItemState

    data class Summary(
        val productQuantity: Int,
        val hasActivePromoCode: Boolean,
        override val key: String = "cart_summary",
        override val stickyHeader: Boolean = false
    ) : CartItemState

    data class TimeLimitedOffer(
        val products: List<RecProduct>,
        val hasMore: Boolean,
        override val key: String = "cart_time_limited_offer",
        override val stickyHeader: Boolean = false
    ) : CartItemState
}
