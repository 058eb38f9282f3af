/*
 * Maps each interaction to a focus flag (true only for a focus gain, false for anything else,
 * including focus loss) and passes it to the callback.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction

import kotlinx.coroutines.flow.FlowCollector

internal class FocusChangeCollector(private val onFocusChange: (Boolean) -> Unit) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        onFocusChange(value is FocusInteraction.Focus)
    }
}
