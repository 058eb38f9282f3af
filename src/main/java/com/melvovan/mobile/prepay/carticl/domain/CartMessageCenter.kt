/*
 * Buffers every sent message in an unbounded channel and rebroadcasts each one once to all current
 * collectors of eventFlow, so messages sent with no collector wait in the channel.
 */
package com.melvovan.mobile.prepay.carticl.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn

/**
 * Event Bus for Cart Message
 * Try to send message even there is no consumer
 */
class CartMessageCenter(scope: CoroutineScope) {
    private val messageChannel = Channel<CartMessage>(Channel.UNLIMITED, BufferOverflow.SUSPEND)
    /**
     * Sharing starts with the first collector and stops after the last one leaves; with replay 0,
     * a new collector never gets messages already emitted.
     */
    val eventFlow: SharedFlow<CartMessage> = messageChannel.receiveAsFlow().shareIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(),
        replay = 0
    )

    fun sendMessage(message: CartMessage) {
        messageChannel.trySend(message)
    }
}
