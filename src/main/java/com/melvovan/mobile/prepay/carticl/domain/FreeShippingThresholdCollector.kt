/*
 * Shows the view model's free-shipping progress bar on each true value and ignores false.
 */
package com.melvovan.mobile.prepay.carticl.domain

import kotlinx.coroutines.flow.FlowCollector

class FreeShippingThresholdCollector(private val model: CartSplitShipmentViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            model.showFreeShippingProgressBar()
        }
    }
}
