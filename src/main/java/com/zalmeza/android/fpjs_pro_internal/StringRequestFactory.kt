/*
 * Turns a nullable Long into a string Signal under one fixed key, so 42 gives Present "42" and
 * null gives Absent with NullValue.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object StringRequestFactory {

    private val key = ModeVariant.ENTRIES.decodeString()

    @JvmStatic
    fun create(value: Long?): Signal<String> {
        return value?.toString()?.let {
            Signal.Present(key, it)
        } ?: Signal.Absent(key, null, SignalMeta.AbsenceReason.NullValue)
    }
}
