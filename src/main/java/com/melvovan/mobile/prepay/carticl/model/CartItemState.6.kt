package com.melvovan.mobile.prepay.carticl.model

sealed interface CartItemState {
    val key: String
    val stickyHeader: Boolean
    /**
     * Defaults to the runtime subclass's simple name, so each subclass that doesn't override gets
     * its own content type. Renaming a subclass changes this value.
     */
    val contentType: String
        get() = this::class.java.simpleName

    /**
     * Overrides contentType with a fixed string instead of the class-name default.
     */
    data class ShipmentProductItem(
        val index: Int,
        val lineItemViewState: LineItemViewState,
        override val key: String,
        override val stickyHeader: Boolean = false,
        override val contentType: String = "CartProductContent",
    ) : CartItemState

    /**
     * The key defaults to a constant, so two instances built with the default share one key.
     */
    data class ShopEligibleWithRecommendations(
        val message: String,
        val ratio: Int,
        val tooltip: String,
        val products: List<RecProduct>,
        val isAddonEnabled: Boolean,
        val showShopEligibleItemsAddon: Boolean,
        val location: String,
        val promoCode: String? = null,
        override val key: String = "cart_promo_progress_with_recommendation_product_carousel",
        override val stickyHeader: Boolean = false,
    ) : CartItemState
}
