package com.melvovan.mobile.prepay.carticl.model

sealed interface CartItemState : RecyclerViewState {
    // Defaults to the simple class name of the state.
    override val contentType: String
        get() = this.javaClass.simpleName

    /**
     * Estimates and Empty keep the inherited contentType, so it resolves to the runtime class
     * simple name; key defaults are fixed, so two items of one state share a key.
     */
    data class Estimates (val shippingMethodList: List<ShippingMethod>?, val shippingRegionalInfo: ShippingRegionalInfo, val weightTotal: String?, override val key: String = "cart_estimates", override val stickyHeader: Boolean = false) : CartItemState

    data class Empty (val unavailableProductsQuantity: Int, val subscriptionDiscount: String?, override val key: String = "cart_item", override val stickyHeader: Boolean = false) : CartItemState

    /**
     * Overrides contentType with a constant instead of the class name default.
     */
    data class GWPPromoBanner (val gwpPromos: List<PromoProduct>, override val key: String = "GWPPromoBanner", override val stickyHeader: Boolean = false, override val contentType: String = "GWPPromoBanner") :
        CartItemState
}
