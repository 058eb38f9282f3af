/*
 * Two no-argument callbacks record an add-to-cart tracking event and then send a cart intent
 * through an ActionHandler. The intent carries a 1-based position and a location label.
 * AddToCartAction picks its label from the product type. RecAddToCartAction uses the location it
 * was given. Exceptions go to HandleExceptionUtils and are not rethrown.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.model.CartRecommendationResponse
import com.melvovan.mobile.prepay.carticl.model.RecProduct
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils

/**
 * A product type of 0 counts as "cart buy it again". Any other type counts as "cart
 * recommendations". The same check chooses both the tracking call and the label.
 */
class AddToCartAction(
    private val product: CartRecommendationResponse.Product,
    private val handler: ActionHandler,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        runCatching {
            CartTrackingUtils.recommendationsAddToCartAB("waterfall")
            if (product.type == 0) {
                CartTrackingUtils.addToCartBuyItAgainForAB()
            } else {
                CartTrackingUtils.addToCartRecommendForAB()
            }
            // The position is index + 1, so index 0 is dispatched as position 1.
            handler.dispatch(
                CartIntent.AddWaterfallProductToCart(
                    index + 1,
                    if (product.type == 0) "cart buy it again" else "cart recommendations",
                    product,
                ),
            )
        }.onFailure {
            // runCatching also catches Errors, so those are rethrown and only Exceptions reach the
            // handler.
            if (it !is Exception) throw it
            HandleExceptionUtils.handleException("invoke", it, "Checkout")
        }
    }
}

internal class RecAddToCartAction(
    private val location: String,
    private val cartActionHandler: ActionHandler?,
    private val index: Int,
    private val item: RecProduct
) : Function0<Unit> {

	override fun invoke() {
		try {
			// Only an exact match is tracked as "inspired by your cart". Every other location is
			// tracked as "time-limited offer", but the dispatched intent still carries the
			// original location.
			if (location == "inspired by your cart") {
				CartTrackingUtils.recommendationsAddToCartAB("inspired by your cart")
			} else {
				CartTrackingUtils.recommendationsAddToCartAB("time-limited offer")
			}
			// When the handler is null, nothing is dispatched, but the tracking event above has
			// already fired.
			cartActionHandler?.dispatch(
				CartIntent.AddRecommendationProductToCart(
					index = index + 1,
					locationDetail = location,
					product = item
				)
			)
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("invoke", e, "Checkout")
		}
	}
}
