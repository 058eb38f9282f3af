/*
 * Holds a nullable value and a set of listeners; each assignment to value notifies every listener.
 * A listener registered while value is non-null gets it at once. The let overloads add listeners
 * that run a block on a given value, and asFlow bridges listeners into a flow of non-null values.
 */
package com.aldabex.mobile.common

import com.aldabex.mobile.shared.Listener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

internal class MutableListenable<T>(
    value: T? = null,
) : Listenable<T> {
    private val listeners = mutableSetOf<Listener<T?>>()

    override var value: T? = value
        @Synchronized
        set(newValue) {
            field = newValue
            notifyListeners()
        }

    @Synchronized
    override fun let(
        blockValue: T,
        block: () -> Any?,
    ) {
        // If value already equals blockValue, register delivers it at once and the block runs
        // before let returns.
        register(
            OneShotValueListener(
                blockValue,
                block,
                this,
            ),
        )
    }

    @Synchronized
    override fun let(
        scope: CoroutineScope,
        blockValue: T,
        block: () -> Any?,
    ) {
        register(
            LaunchOnValueListener(
                blockValue,
                scope,
                block,
                this,
            ),
        )
    }

    private fun notifyListeners() {
        // Iterates a copy so listeners that unregister themselves during the callback cannot
        // disturb the loop.
        listeners.toList().forEach { listener -> listener.onDataReceived(value) }
    }

    override fun asFlow(): Flow<T> =
        channelFlow {
            // trySend never suspends; when the channel buffer is full the value is dropped. Nulls
            // are skipped.
            val listener: Listener<T?> = Listener { value -> value?.let(::trySend) }
            register(listener)
            // Each collection adds one listener and removes it when the collector stops.
            awaitClose { unregister(listener) }
        }

    @Synchronized
    override fun register(listener: Listener<T?>) {
        // add is false for a listener already present, so re-registering never triggers a second
        // immediate callback.
        if (listeners.add(listener) && value != null) {
            listener.onDataReceived(value)
        }
    }

    @Synchronized
    override fun release() {
        listeners.clear()
        // Listeners are cleared first, so setting value to null notifies no one.
        value = null
    }

    @Synchronized
    override fun unregister(listener: Listener<T?>) {
        listeners.remove(listener)
    }
}
