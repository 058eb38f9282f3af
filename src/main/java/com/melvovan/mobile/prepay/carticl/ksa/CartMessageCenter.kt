/*
 * Process-wide channel for CartMessage events. With replay = 1, a new collector at once receives
 * the latest message, and ten extra buffer slots let senders post without suspending.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.aop.plugin.HandleExceptionUtils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

internal object CartMessageCenter {
    private val _eventFlow = MutableSharedFlow<CartMessage>(
        replay = 1,
        extraBufferCapacity = 10
    )

    val eventFlow: Flow<CartMessage>?
        get() = try {
            _eventFlow
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getEventFlow", e, "Checkout")

            null
        }

    fun sendMessage(message: CartMessage) {
        try {
            // tryEmit never suspends, and its Boolean result, false when the buffer is full, is
            // not checked.
            _eventFlow.tryEmit(message)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sendMessage", e, "Checkout")
        }
    }
}
