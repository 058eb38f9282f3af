/*
 * Enumerates five product action kinds, including a disabled add-to-cart.
 */
package com.melvovan.mobile.product.card.model

enum class ProductActionType {
    AddToCart,
    NotifyMe,
    NotifyMeRegistered,
    ViewSimilar,
    AddToCartDisabled,
}
