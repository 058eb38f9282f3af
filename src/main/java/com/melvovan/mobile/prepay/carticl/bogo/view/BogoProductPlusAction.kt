/*
 * Plus-button handler for a product row. It does nothing unless the product's plusEnabled flag is
 * set; otherwise, it closes the price sort menu and passes the row index to the callback.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct

internal class BogoProductPlusAction(
    private val product: PromoAddOnProduct,
    private val cartEffects: CartEffects,
    private val onProductPlusAction: (Int) -> Unit,
    private val index: Int
):() -> Unit {

    override fun invoke() {
        if (product.plusEnabled) {
            cartEffects.hidePriceSortMenu()
            onProductPlusAction(index)
        }
    }
}
