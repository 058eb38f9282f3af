/*
 * Declares actions for adding items to the cart with a success callback and for dismissing the
 * fragment.
 */
package com.melvovan.mobile.product.pdp.view

import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel

interface IntermediaryActions {
    fun addToCart(products: AddToCartItemsModel, successCallback: () -> Unit)

    fun dismissFragment()
}
