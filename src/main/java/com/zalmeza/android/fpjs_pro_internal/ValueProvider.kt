/*
 * Sealed base for value sources; subclasses must share this module and package.
 */
package com.zalmeza.android.fpjs_pro_internal

sealed class ValueProvider<T : Any?> {
    abstract fun provide(): T
}
