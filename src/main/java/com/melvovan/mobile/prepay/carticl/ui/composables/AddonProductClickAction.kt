/*
 * Click handler for a promotional add-on item in the cart: it records a tracking event, then opens
 * product detail with a bundle and add-to-cart body built from the product. Exceptions are
 * reported, not rethrown.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import android.app.Activity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.domain.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.domain.asPromoAddOnItemBundle
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct

internal class AddonProductClickAction(
    private val activity: Activity,
    private val product: PromoAddOnProduct,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        try {
            CartTrackingUtils.selectShopEligibleAddonProduct()
            // Positions are sent one-based, so list index 0 goes out as 1 in the bundle and 1L in
            // the body; quantity is fixed at 1, and the formatted price accompanies the raw one.
            CartUtils.goToProductDetailWithCurated(
                context = activity,
                locationDetail = "cart shop eligible items",
                bundle = product.asPromoAddOnItemBundle(
                    index = index + 1,
                    locationDetail = "cart shop eligible items"
                ),
                productBody = AddToCartRequestBody.Product(
                    pid = product.pid,
                    qty = 1,
                    index = index + 1L,
                    price = product.listPriceFormatted,
                ),
                price = product.listPrice
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
