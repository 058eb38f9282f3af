package com.melvovan.mobile.prepay.carticl.ui.composables

import android.app.Activity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.domain.asPromoAddOnItemBundle
import com.melvovan.mobile.prepay.carticl.model.CartEffects
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct

/**
 * Any exception is caught and reported, so a failed navigation never crashes the cart screen.
 */
@Suppress("TooGenericExceptionCaught")
internal class OpenProductDetail(
    private val cartEffects: CartEffects,
    private val activity: Activity,
    private val product: PromoAddOnProduct,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        try {
            // The sort menu is hidden before navigating so it is not left open behind the detail
            // screen.
            cartEffects.hidePriceSortMenu()
            // Positions are one-based here: index 0 is sent as 1, both in the bundle and as the
            // operation value.
            CartUtils.goToProductDetailWithCurated(
                activity = activity,
                sourceSection = "cart bogo add-on",
                curatedGroup = asPromoAddOnItemBundle(
                    item = product,
                    index = index + 1,
                    sortSelection = "cart bogo add-on",
                ),
                addToCartProduct = AddToCartRequestBody.Product(
                    productPid = product.pid,
                    qty = 1,
                    operation = index + 1L,
                    productPrice = product.listPriceFormatted,
                ),
                priceUsd = product.listPrice,
            )
        } catch (ex: Exception) {
            // Errors are reported under the "Checkout" tag rather than rethrown.
            HandleExceptionUtils.handleException("invoke", ex, "Checkout")
        }
    }
}
