package com.melvovan.mobile.prepay.carticl.ksa.items

import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.model.RecProduct

/**
 * Add-to-cart button of a carousel product card: hands the product, its zero-based position and
 * the carousel's location to the cart's action handler.
 */
class CartAddClick(
    private val location: String,
    private val cartActionHandler: ActionHandler,
    private val index: Int,
    private val product: RecProduct
) : () -> Unit {
    override fun invoke() {
        cartActionHandler.dispatch(CartIntent.AddRecommendationProductToCart(index, location, product))
    }
}
