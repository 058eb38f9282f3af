/*
 * Maps the option a user picks from a legacy product card's action menu to the matching list
 * action for that product. Add-to-cart also reports the card's position and the fixed location
 * plp.
 */
package com.melvovan.mobile.product.plp.compose.views

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler

internal class ProductLegacyActionSelected(
    private val handler: ProductListActionHandler,
    private val item: Product,
    private val index: Int,
) : (ProductAction) -> Unit {
    override fun invoke(it: ProductAction) {
        try {
            // Any other ProductAction value falls to the empty else branch and does nothing.
            when (it) {
                // Only add-to-cart takes the location and the adjusted index; for example, a card
                // at index 4 is sent as 5.
                ProductAction.AddToCart -> {
                    // Position is reported 1-based
                    handler.handle(
                        Action.AddToCart(product = item, location = "plp", index = index + 1),
                    )
                }

                ProductAction.ViewSimilar -> {
                    handler.handle(Action.ViewSimilar(item))
                }

                ProductAction.NotifyMe -> {
                    handler.handle(Action.NotifyMe(item))
                }

                else -> {}
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
