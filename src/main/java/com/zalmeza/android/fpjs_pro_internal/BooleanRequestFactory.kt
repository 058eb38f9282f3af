/*
 * Wraps a nullable Boolean in a Signal under one fixed key: Present for a value, Absent with
 * NullValue for null.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object BooleanRequestFactory {

    private val cacheKey = ModeVariant.ThreadGuard.decodeString()

    @JvmStatic
    fun create(value: Boolean?): Signal<Boolean> {
        return value?.let {
            Signal.Present(cacheKey, it)
        } ?: Signal.Absent(cacheKey, null, SignalMeta.AbsenceReason.NullValue)
    }
}
