package com.melvovan.mobile.prepay.cart.model

import com.melvovan.mobile.prepay.cart.CartSectionType

/**
 * Visibility of each cart section, keyed by [CartSectionType].
 */

data class CartSectionViewState constructor(
    val visibility: Map<CartSectionType, Boolean> = mapOf(
        CartSectionType.Header to true,
        CartSectionType.ProductCard to true,
        CartSectionType.ProductEmptyCard to false,
        CartSectionType.CouponCode to true,
        CartSectionType.ShippingDestination to true,
        CartSectionType.Disclaimer to true,
        CartSectionType.MyList to true,
        CartSectionType.BuyAgain to true,
        CartSectionType.Recommendation to true
    )
)
