/*
 * Handles a tap on a recommended cart product. It logs a selection event named after the carousel
 * location, then opens the product detail page with the item, a one-based position and a quantity
 * of one. Any exception goes to the shared handler instead of being thrown.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import android.content.Context

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.CartUtils
import com.melvovan.mobile.prepay.carticl.model.RecProduct
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.asFreeShippingAddOnItemBundle2

internal class GoToProductDetailAction(
    private val location: String,
    private val context: Context,
    private val item: RecProduct,
    private val index: Int
) : Function0<Unit> {

	override fun invoke() {
		try {
			// Any location other than this exact string is logged as the time-limited offer.
			if (location == "inspired by your cart") {
				CartTrackingUtils.recommendationsSelectItemAB("inspired by your cart")
			} else {
				CartTrackingUtils.recommendationsSelectItemAB("time-limited offer")
			}
			// The index is zero-based, so index 0 is sent as position 1. A null bundle is replaced
			// by an empty Bundle.
			CartUtils.goToProductDetailWithCurated(
				context = context,
				locationDetail = location,
				bundle = item.asFreeShippingAddOnItemBundle2(index + 1, location) ?: android.os.Bundle(),
				productBody = AddToCartRequestBody.Product(
					pid = item.id.toString(),
					qty = 1,
					index = index + 1L,
					price = item.discountedPrice
				),
				curated = item.curated,
				price = item.trackingPrice
			)
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("invoke", e, "Checkout")
		}
	}
}
