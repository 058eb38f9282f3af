/*
 * Holds a title and its Product list, same shape as BuyAgain.
 */
package com.melvovan.mobile.prepay.cart.refactor.model

import com.melvovan.mobile.prepay.carticl.model.Product

data class MyList(
    val title: String,
    val products: List<Product>
)
