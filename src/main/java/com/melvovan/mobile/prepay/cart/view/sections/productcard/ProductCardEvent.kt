/*
 * Sealed base for the product card events, so a when over them can be exhaustive.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

sealed class ProductCardEvent
