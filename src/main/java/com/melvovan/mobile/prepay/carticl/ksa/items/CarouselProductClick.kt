package com.melvovan.mobile.prepay.carticl.ksa.items

import android.content.Context
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.CartUtils
import com.melvovan.mobile.prepay.carticl.model.RecProduct
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.asFreeShippingAddOnItemBundle2

/**
 * Click on a product card of the inspired-by-your-cart / time-limited offer carousel: tracks the
 * selection and opens the product detail page; [index] is the zero-based position in the list.
 */
class CarouselProductClick(
    private val location: String,
    private val context: Context,
    private val product: RecProduct,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // Any location other than this exact string is tracked as a time-limited offer.
        if (location == "inspired by your cart") {
            CartTrackingUtils.recommendationsSelectItemAB("inspired by your cart")
        } else {
            CartTrackingUtils.recommendationsSelectItemAB("time-limited offer")
        }
        // Tracking bundle and cart request both use a one-based position: index 0 is sent as 1.
        product.asFreeShippingAddOnItemBundle2(index + 1, location)?.let { bundle ->
            CartUtils.goToProductDetailWithCurated(
                context, location,
                bundle,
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
}
