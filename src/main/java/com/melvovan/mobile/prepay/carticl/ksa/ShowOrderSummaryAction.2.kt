package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects

/**
 * Exposes showOrderSummary as a () -> Unit for use as a click callback.
 */
class ShowOrderSummaryAction(private val cartEffects: CartEffects) : () -> Unit {

    override fun invoke() {
        showSummary()
    }

    fun showSummary() {
        cartEffects.showOrderSummary()
    }
}
