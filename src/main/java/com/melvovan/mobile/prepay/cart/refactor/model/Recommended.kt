/*
 * Titled Product list, same shape as BuyAgain and MyList but a distinct type.
 */
package com.melvovan.mobile.prepay.cart.refactor.model

import com.melvovan.mobile.prepay.carticl.model.Product

data class Recommended(
    val title: String,
    val products: List<Product>
)
