package com.aldabex.mobile.shared

/**
 * Receives each value a listenable publishes.
 */
fun interface Listener<T> {
    fun onDataReceived(value: T)
}
