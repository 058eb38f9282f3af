package com.melvovan.mobile.prepay.carticl.ksa.items

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.model.RecProduct
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils

/**
 * Tracks an add-to-cart tap on a recommendation and dispatches it; with a null handler only the
 * tracking event fires.
 */
internal class RecAddToCartAction(
    private val location: String,
    private val cartActionHandler: ActionHandler?,
    private val index: Int,
    private val item: RecProduct
) : Function0<Unit> {

	override fun invoke() {
		try {
			if (location == "inspired by your cart") {
				CartTrackingUtils.recommendationsAddToCartAB("inspired by your cart")
			} else {
				CartTrackingUtils.recommendationsAddToCartAB("time-limited offer")
			}
			cartActionHandler?.dispatch(
				CartIntent.AddRecommendationProductToCart(
					index = index + 1,
					from = location,
					item = item
				)
			)
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("invoke", e, "Checkout")
		}
	}
}
