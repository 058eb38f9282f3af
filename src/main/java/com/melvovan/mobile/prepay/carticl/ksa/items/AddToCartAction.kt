package com.melvovan.mobile.prepay.carticl.ksa.items

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.model.CartRecommendationResponse
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils

class AddToCartAction(
    private val product: CartRecommendationResponse.Product,
    private val handler: ActionHandler,
    private val index: Int,
) : () -> Unit {
    /**
     * Logs the A/B add-to-cart events, then dispatches the add intent; type 0 counts as
     * buy-it-again, any other type as a recommendation.
     */
    override fun invoke() {
        runCatching {
            CartTrackingUtils.recommendationsAddToCartAB("waterfall")
            if (product.type == 0) {
                CartTrackingUtils.addToCartBuyItAgainForAB()
            } else {
                CartTrackingUtils.addToCartRecommendForAB()
            }
            // The position passed on is one-based: index 0 becomes 1.
            handler.dispatch(
                CartIntent.AddWaterfallProductToCart(
                    index + 1,
                    if (product.type == 0) "cart buy it again" else "cart recommendations",
                    product,
                ),
            )
        }.onFailure {
            // Exceptions are logged under "Checkout" and dropped, so a failed add does nothing
            // visible; Errors are rethrown.
            if (it !is Exception) throw it
            HandleExceptionUtils.handleException("invoke", it, "Checkout")
        }
    }
}
