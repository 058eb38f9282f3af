/*
 * Fires once the received value equals the expected one by launching the block in the given scope,
 * then unregisters itself from the listenable when that coroutine completes, including by failure
 * or cancellation. Until then it stays registered, so another matching value launches the block
 * again.
 */
package com.aldabex.mobile.common

import com.aldabex.mobile.shared.Listener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchOnValueListener<T>(
    private val expectedValue: T,
    private val scope: CoroutineScope,
    private val block: () -> Any?,
    private val listenable: MutableListenable<T>,
) : Listener<T?> {
    override fun onDataReceived(value: T?) {
        if (expectedValue == value) {
            scope
                .launch { block() }
                .invokeOnCompletion {
                    listenable.unregister(this)
                }
        }
    }
}
