package com.melvovan.mobile.prepay.carticl.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.domain.PromoCodeViewData

sealed interface CartItemState {
    val key: String
    val stickyHeader: Boolean
    /**
     * Default content type is the runtime class's simple name, so each subtype gets its own value;
     * if the lookup throws, the error is reported under "Checkout" and null is returned.
     */
    fun getContentType(): String? {
        return try {
            this::class.java.simpleName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getContentType", e, "Checkout")
            null
        }
    }

    data class Product(
        val index: Int,
        val lineItem: LineItemViewState,
        override val key: String,
        override val stickyHeader: Boolean = false,
        private val contentType: String = "CartProductContent"
    ) : CartItemState {
        /**
         * Products return a fixed string instead of the class name, defaulting to
         * "CartProductContent".
         */
        override fun getContentType(): String = contentType
    }

    data class PromoCode(
        val orderDiscount: OrderDiscount?,
        val promoCode: PromoCodeViewData,
        val selectedQuantity: Int,
        override val key: String = "cart_promo_code",
        override val stickyHeader: Boolean = false
    ) : CartItemState


    data class LevelError(
        val cartLevelErrors: List<CartError>,
        val stateRestrictions: List<StateRestriction>,
        override val key: String = "cart_level_error",
        override val stickyHeader: Boolean = false
    ) : CartItemState

}
