/*
 * Wraps a string list in a signal entry keyed by a string decoded once at initialization.
 */
package com.zalmeza.android.fpjs_pro_internal

object SignalWrapper {
    private val key = AttributeKeys.KeepScreenOn.decodeString()
    @JvmStatic
    fun wrap(list: List<String>): Signal<List<String>> {
        return Signal.Entry(key, list)
    }
}
