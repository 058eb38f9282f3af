/*
 * Sits between source and the downstream collector in SubscriptionFlow and emits each state's
 * subscription.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.content.pdp.model.discount.Subscription
import com.melvovan.mobile.product.pdp.compose.PdpUiState

import kotlinx.coroutines.flow.FlowCollector

class SubscriptionFlowCollector(
    private val collector: FlowCollector<Subscription?>,
) : FlowCollector<PdpUiState> {
    override suspend fun emit(value: PdpUiState) {
        // Null subscriptions are emitted too, and source stays suspended until the downstream
        // collector accepts the value.
        collector.emit(value.subscription)
    }
}
