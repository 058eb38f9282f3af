/*
 * Minus-button handler for a product row: it closes the price sort menu, then passes the row's
 * index to the supplied callback.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects

internal class BogoProductMinusAction(
    private val cartEffects: CartEffects,
    private val onProductMinusAction: (Int) -> Unit,
    private val index: Int
):()->Unit {
    override fun invoke() {
        cartEffects.hidePriceSortMenu()
        onProductMinusAction(index)
    }
}
