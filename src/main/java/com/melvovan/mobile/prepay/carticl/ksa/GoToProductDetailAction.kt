/*
 * A function object that, when invoked, first logs a recommendation selection event and then opens
 * the detail screen for one recommended product. It implements () -> Unit, so it can be handed
 * directly to anything that expects a no-argument click callback.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.fragment.app.Fragment
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.CartUtils
import com.melvovan.mobile.prepay.carticl.model.RecProduct
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.asFreeShippingAddOnItemBundle2

class GoToProductDetailAction(
    private val location: String,
    private val fragment: Fragment,
    private val product: RecProduct,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // Only the exact string "inspired by your cart" is tracked under that name. Any other
        // location is tracked as "time-limited offer".
        if (location == "inspired by your cart") {
            CartTrackingUtils.recommendationsSelectItemAB("inspired by your cart")
        } else {
            CartTrackingUtils.recommendationsSelectItemAB("time-limited offer")
        }
        // The index is zero-based, but the bundle and the request body both receive index + 1, so
        // the first card is sent as position 1. If the bundle conversion returns null, an empty
        // Bundle is passed instead. The product is always sent with quantity 1.
        CartUtils.goToProductDetailWithCurated(
            fragment.context, location,
            product.asFreeShippingAddOnItemBundle2(index + 1, location) ?: android.os.Bundle(),
            AddToCartRequestBody.Product(
                product.id.toString(),
                qty = 1,
                index = index + 1L
            ),
            product.curated,
            product.trackingPrice
        )
    }
}
