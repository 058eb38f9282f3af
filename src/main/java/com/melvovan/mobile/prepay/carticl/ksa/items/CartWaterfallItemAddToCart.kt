package com.melvovan.mobile.prepay.carticl.ksa.items

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.model.CartRecommendationResponse
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils

/**
 * Add-to-cart handler for a waterfall product card: tracks the add, then asks the cart to add the
 * product. Any exception is reported and swallowed.
 */
internal class CartWaterfallItemAddToCart(
    private val product: CartRecommendationResponse.Product,
    private val handler: ActionHandler,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        try {
            CartTrackingUtils.recommendationsAddToCartAB("waterfall")
            if (product.type == 0) {
                CartTrackingUtils.addToCartBuyItAgainForAB()
            } else {
                CartTrackingUtils.addToCartRecommendForAB()
            }
            // 1-based position, matching the one sent when the product page is opened.
            handler.dispatch(
                CartIntent.AddWaterfallProductToCart(
                    index + 1,
                    if (product.type == 0) "cart buy it again" else "cart recommendations",
                    product
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
