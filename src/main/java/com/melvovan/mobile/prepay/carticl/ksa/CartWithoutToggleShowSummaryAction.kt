/*
 * Opens the order summary through cartEffects.showOrderSummary whenever this no-argument callback
 * is invoked.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects

internal class CartWithoutToggleShowSummaryAction(
    private val cartEffects: CartEffects,
) : () -> Unit {

    override fun invoke() {
        cartEffects.showOrderSummary()
    }
}
