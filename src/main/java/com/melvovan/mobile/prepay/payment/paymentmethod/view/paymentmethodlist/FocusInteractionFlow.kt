/*
 * Wraps a source interaction flow so that collecting it yields only focus interactions. Each
 * collect call wraps the caller's collector in a new filtering collector.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import androidx.compose.foundation.interaction.Interaction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FocusInteractionFlow(private val unsafeTransform: Flow<Interaction>) : Flow<Interaction> {
    override suspend fun collect(
        collector: FlowCollector<Interaction>,
    ) {
        unsafeTransform.collect(FocusInteractionCollector(collector))
    }
}
