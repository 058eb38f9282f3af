/*
 * Closes the order summary by calling cartEffects.hideOrderSummary when invoked as a no-argument
 * callback.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects

internal class CartSummaryHideAction(private val cartEffects: CartEffects) : () -> Unit {
    override fun invoke() {
        cartEffects.hideOrderSummary()
    }
}
