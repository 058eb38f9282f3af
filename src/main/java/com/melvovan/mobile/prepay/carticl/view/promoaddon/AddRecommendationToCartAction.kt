/*
 * Handles a tap on a recommended product by reporting the selection to the cart tracking helper
 * and then opening that product's detail screen with a one-unit add-to-cart body attached. Being a
 * no-argument function, it can be handed straight to a click handler.
 */
package com.melvovan.mobile.prepay.carticl.view.promoaddon

import androidx.fragment.app.Fragment

import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.CartUtils
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.asPromoAddOnItemBundle
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct

internal class AddRecommendationToCartAction(
    private val fragment: Fragment,
    private val product: PromoAddOnProduct,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        CartTrackingUtils.recommendationsSelectItemAB("shop eligible items")
        // The position is passed one-based, so index 0 becomes 1 in both the bundle and the
        // request body. If the bundle cannot be built, an empty Bundle is sent instead.
        CartUtils.goToProductDetailWithCurated(
            context = fragment.activity, locationDetail = "cart shop eligible items",
            bundle = product.asPromoAddOnItemBundle(index + 1, "cart shop eligible items") ?: android.os.Bundle(),
            productBody = AddToCartRequestBody.Product(
                pid = product.pid,
                qty = 1,
                index = index + 1L,
                price = product.listPriceFormatted
            ),
            price = product.listPrice
        )
    }
}
