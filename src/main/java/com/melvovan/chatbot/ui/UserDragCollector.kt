package com.melvovan.chatbot.ui

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Marks the pin as scrolled by the user when a drag starts.
 */
internal class UserDragCollector(private val pin: PinProgress) : FlowCollector<Interaction> {
    override suspend fun emit(interaction: Interaction) {
        // Only a drag start sets the flag; nothing here clears it again.
        if (interaction is DragInteraction.Start) pin.userScrolled = true
    }
}
