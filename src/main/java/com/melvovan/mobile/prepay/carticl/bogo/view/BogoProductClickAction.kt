/*
 * Click handler for one add-on product in the bogo drawer: it closes the price sort menu, then
 * opens the product detail screen with quantity one, a one-based position and the product's list
 * price.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.CartUtils
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects
import com.melvovan.mobile.prepay.carticl.domain.asPromoAddOnItemBundle
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct

internal class BogoProductClickAction(
    private val cartEffects: CartEffects,
    private val drawer : BogoEligibleAddonDrawer,
    private val product: PromoAddOnProduct,
    private val index: Int
) :() -> Unit {

    override fun invoke() {
        cartEffects.hidePriceSortMenu()
        // The position is index + 1 in both the bundle and the request body, so index 0 is
        // reported as 1; an empty Bundle is passed when the product yields none.
        CartUtils.goToProductDetailWithCurated(
            context = drawer.activity,
            locationDetail = "cart bogo add-on",
            bundle = product.asPromoAddOnItemBundle(index + 1, "cart bogo add-on") ?: android.os.Bundle(),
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
