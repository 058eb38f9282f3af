/*
 * Records an add-to-cart tracking event and then passes the stored index and product to the
 * supplied callback, so tracking always comes before the cart change.
 */
package com.melvovan.mobile.prepay.carticl.view.saveforlater

import com.melvovan.mobile.prepay.api.response.Product
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils

internal class AddToCartClickAction(
    private val eventSource: String,
    private val addToCart: (Int, Product) -> Unit,
    private val index: Int,
    private val product: Product,
) : () -> Unit {
    override fun invoke() {
        // Only this exact source string gives the save for later label; any other source is
        // tracked as my list.
        if (eventSource == "save for later carousel") {
            CartTrackingUtils.recommendationsAddToCartAB("save for later")
        } else {
            CartTrackingUtils.recommendationsAddToCartAB("my list")
        }
        addToCart.invoke(index, product)
    }
}
