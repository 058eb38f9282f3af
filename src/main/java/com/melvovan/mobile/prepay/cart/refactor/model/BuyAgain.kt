/*
 * Pairs a section title with its list of Product entries.
 */
package com.melvovan.mobile.prepay.cart.refactor.model

import com.melvovan.mobile.prepay.carticl.model.Product

data class BuyAgain(
    val title : String,
    val products: List<Product>
)
