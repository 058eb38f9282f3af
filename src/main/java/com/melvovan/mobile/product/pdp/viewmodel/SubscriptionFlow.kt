/*
 * Wraps a PdpUiState flow so that collectors receive each state's subscription, including nulls,
 * through SubscriptionFlowCollector.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.content.pdp.model.discount.Subscription
import com.melvovan.mobile.product.pdp.compose.PdpUiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [PdpUiState] to its subscription.
 */
class SubscriptionFlow(
    private val source: Flow<PdpUiState>,
) : Flow<Subscription?> {
    override suspend fun collect(collector: FlowCollector<Subscription?>) {
        // Every collect collects source again, and errors and completion from source pass straight
        // to the caller.
        source.collect(SubscriptionFlowCollector(collector))
    }
}
