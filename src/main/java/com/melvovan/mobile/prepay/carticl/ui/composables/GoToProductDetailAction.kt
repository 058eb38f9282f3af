/*
 * Opens product detail for a tapped free-shipping recommendation. It records a selection tracking
 * event first, then hands CartUtils the activity, list name, tracking bundle, a one-unit cart
 * request body and the tracking price. Both steps share one catch, so a throwing tracking call
 * also skips navigation.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import android.app.Activity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.domain.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.domain.asFreeShippingAddOnItemBundle2
import com.melvovan.mobile.prepay.carticl.model.RecProduct

private const val LIST_NAME = "cart free shipping recommendation"

internal class GoToProductDetailAction(
    private val context: Activity,
    private val product: RecProduct,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        try {
            CartTrackingUtils.selectFreeShippingAddonProduct()
            CartUtils.goToProductDetailWithCurated(
                context = context,
                locationDetail = LIST_NAME,
                bundle = product.asFreeShippingAddOnItemBundle2(
                    index + 1,
                    LIST_NAME
                ),
                productBody = AddToCartRequestBody.Product(
                    pid = product.id.toString(),
                    qty = 1,
                    index = index + 1L
                ),
                price = product.trackingPrice
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
