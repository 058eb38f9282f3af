package com.melvovan.mobile.prepay.carticl.ksa.items

import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.domain.PdpDestination
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import com.melvovan.mobile.prepay.carticl.model.CartRecommendationResponse
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils

/**
 * Click handler for a waterfall product card: tracks the selection, then opens the product page.
 * Any exception is reported and swallowed, so a tap never crashes.
 */
internal class CartWaterfallItemClick(
    private val product: CartRecommendationResponse.Product,
    private val handler: ActionHandler,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        try {
            // Refresh of the additional cart data is switched off before leaving for the product
            // page.
            CartStore.additionalDataSource.disableRefresh()
            CartTrackingUtils.clickProductForAB()
            CartTrackingUtils.recommendationsSelectItemAB("waterfall")
            // Position is 1-based: index 0 is sent as orderPos 1. Quantity is always 1.
            handler.dispatch(
                CartIntent.OpenPdp(
                    PdpDestination(
                        bundle = Bundle(),
                        location = if (product.type == 0) "cart buy it again" else "cart recommendations",
                        product = AddToCartRequestBody.Product(
                            product.productId.toString(),
                            1,
                            null,
                            null,
                            index + 1L,
                            null,
                            product.discountPrice,
                        ),
                    ),
                ),
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
