package com.garvatro.components.merchantstoredcards

import com.garvatro.components.interfaces.model.PaymentState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each payment state to the view model's pending reference when the payment was
 * declined, and to `null` otherwise.
 */
private class DeclinedErrorCollector(
    private val collector: FlowCollector<String?>,
    private val viewModel: StoredCardViewModel,
) : FlowCollector<PaymentState> {

    override suspend fun emit(state: PaymentState) {
        // The pending reference is read at emission time, so a Declined state reports whatever
        // reference is pending right then; every other state clears it downstream with null.
        val pendingReference = if (state is PaymentState.Declined) viewModel.pendingReference.value else null
        collector.emit(pendingReference)
    }
}
