/*
 * Names the kinds of cart sections, each a plain enum constant with no data.
 */
package com.melvovan.mobile.prepay.cart

enum class CartSectionType {
    Header,
    ProductCard,
    UnavailableProduct,
    ProductCardError,
    ProductEmptyCard,
    CouponCode,
    ShippingDestination,
    Disclaimer,
    MyList,
    BuyAgain,
    Recommendation,
    CombineOrder
}
