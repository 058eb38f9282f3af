package com.zendevia.utility

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Creates a shared flow for one-time events, such as notifying a UI of an error or a
 * navigation event. It holds one extra buffered event for its collectors; further events
 * are dropped while that buffer is full.
 */
public fun <T> SingleEventFlow(): MutableSharedFlow<T> {
    // tryEmit succeeds without a collector suspending; DROP_LATEST keeps the older pending event
    // and discards the new one.
    return MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)
}
