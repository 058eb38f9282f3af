/*
 * Filters an interaction stream so only focus interactions reach the wrapped collector, and drops
 * every other kind without emitting anything.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction

import kotlinx.coroutines.flow.FlowCollector

// Forwards only focus interactions to the downstream collector.
internal class FocusInteractionCollector(private val collector: FlowCollector<Interaction>) : FlowCollector<Interaction> {
    override suspend fun emit(
        value: Interaction,
    ) {
        val interaction = value as? Interaction ?: return
        // FocusInteraction covers both gain and loss, so both pass through.
        if (interaction is FocusInteraction) collector.emit(interaction)
    }
}
