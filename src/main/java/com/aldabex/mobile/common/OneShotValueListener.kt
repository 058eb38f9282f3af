/*
 * Runs the block synchronously on the thread that delivers the expected value, then unregisters
 * itself from the listenable.
 */
package com.aldabex.mobile.common

import com.aldabex.mobile.shared.Listener

internal class OneShotValueListener<T>(
    private val expectedValue: T,
    private val block: () -> Any?,
    private val listenable: MutableListenable<T>,
) : Listener<T?> {
    override fun onDataReceived(value: T?) {
        if (expectedValue == value) {
            block()
            listenable.unregister(this)
        }
    }
}
