/*
 * Holds the display values for a cart product that can't be bought, each taken from the raw
 * product or from a fixed default.
 */
package com.melvovan.mobile.prepay.carticl.view.productcard

import com.melvovan.mobile.prepay.cart.model.Cart

class UnavailableProduct(
    private val rawProduct: Cart.CartModel.Prod? = null,
    val name: String = rawProduct?.prodName ?: "",
    val image: String = rawProduct?.frontImg ?: "",
    val quantity: String = rawProduct?.prodQty ?: "1",
    val similarButtonTitle: String = "Similar",
    val warningMessage: String = ""
)
