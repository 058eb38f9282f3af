/*
 * Handles a tap on a recommended product by logging a selection event and then opening the product
 * detail page. It passes the product's bundle and an add-to-cart body for a quantity of one. An
 * exception from either step is reported instead of propagating.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.CartUtils
import com.melvovan.mobile.prepay.carticl.model.RecProduct
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.asFreeShippingAddOnItemBundle2

/**
 * Implements the function type () -> Unit, so an instance can be passed wherever a no-argument
 * click callback is expected.
 */
internal class RecommendationAddToCartAction(
    private val dialog: FreeShippingAddOnDialog,
    private val product: RecProduct,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        try {
            CartTrackingUtils.recommendationsSelectItemAB("free shipping")
            // Positions become one-based here, so index 0 is sent as 1 in both the bundle and the
            // request body. A null bundle is replaced by an empty Bundle.
            CartUtils.goToProductDetailWithCurated(
                dialog.context,
                "cart free shipping recommendation",
                product.asFreeShippingAddOnItemBundle2(index + 1, "cart free shipping recommendation") ?: android.os.Bundle(),
                AddToCartRequestBody.Product(product.id.toString(), 1, index = (index + 1).toLong()),
                price = product.trackingPrice
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout");
        }
    }
}
