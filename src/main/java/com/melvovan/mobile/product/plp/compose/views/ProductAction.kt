/*
 * The actions a product card button can offer; ProductCardDataV6 defaults to None.
 */
package com.melvovan.mobile.product.plp.compose.views

enum class ProductAction {
    NotifyMe,
    ViewSimilar,
    AddToCart,
    None
}
