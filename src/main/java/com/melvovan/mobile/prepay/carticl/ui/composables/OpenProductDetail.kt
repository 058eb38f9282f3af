/*
 * Builds a click action that opens the product detail screen for one add-on product at a given
 * list position. It first hides the price sort menu, then gives CartUtils a product bundle and an
 * add-to-cart body. Any exception goes to the shared handler instead of being thrown.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import android.app.Activity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.domain.asPromoAddOnItemBundle
import com.melvovan.mobile.prepay.carticl.model.CartEffects
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct

@Suppress("TooGenericExceptionCaught")
internal class OpenProductDetail(
    private val cartEffects: CartEffects,
    private val activity: Activity,
    private val product: PromoAddOnProduct,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        try {
            cartEffects.hidePriceSortMenu()
            // The list index starts at zero but is sent starting at one, as an Int in the bundle
            // and as a Long in the body; for example, index 0 is sent as position 1.
            CartUtils.goToProductDetailWithCurated(
                context = activity,
                locationDetail = "cart bogo add-on",
                bundle = product.asPromoAddOnItemBundle(
                    index = index + 1,
                    locationDetail = "cart bogo add-on",
                ),
                productBody = AddToCartRequestBody.Product(
                    pid = product.pid,
                    qty = 1,
                    index = index + 1L,
                    price = product.listPriceFormatted,
                ),
                price = product.listPrice,
            )
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("invoke", ex, "Checkout")
        }
    }
}
