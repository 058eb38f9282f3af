/*
 * Broadcasts BaseActivityMessage events to current collectors without replay, so messages sent
 * while nobody collects are lost.
 */
package com.melvovan.mobile.commons.utils.cart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

object Messenger {
    private val _eventFlow = MutableSharedFlow<BaseActivityMessage>(
        extraBufferCapacity = 10
    )

    val eventFlow: Flow<BaseActivityMessage> get() = _eventFlow

    fun sendMessage(message: BaseActivityMessage) {
        _eventFlow.tryEmit(message)
    }
}
