/*
 * Sends one of two buying-quantity flows of the view model into the caller's flow collector.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Autoship quantity when true, one-time quantity otherwise.
internal suspend fun FlowCollector<Any?>.emitBuyingQuantity(
    viewModel: ProductDetailViewModel,
    subscriptionToPdpLauncher: Boolean,
) {
    if (subscriptionToPdpLauncher) {
        // emitAll collects the chosen flow into this collector, so the call returns only when that
        // flow completes.
        emitAll(viewModel.buyingQuantityAS)
    } else {
        emitAll(viewModel.buyingQuantityOneTime)
    }
}
