/*
 * Names the kinds of section in the cart list, from header to recommendations.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

enum class CartSectionType {
    Header,
    ProductCard,
    UnavailableProduct,
    ProductCardError,
    ProductEmptyCard,
    CouponCode,
    ShippingDestination,
    Disclaimer,
    CartRecommended,
}
