/*
 * Wraps the outcome of one named signal as a success or failure and serialises it to a two-entry
 * JSONObject holding the category code and the wrapped value.
 */
package com.zalmeza.android.fpjs_pro_internal

import org.json.JSONObject

sealed class DataResult<T>(
    open val name: String,
    rawValue: T,
    open val category: Signal
) {
    // JSON-compatible form of the raw value, JSONObject.NULL when it cannot be wrapped
    private val value: Any = JSONObject.wrap(rawValue) ?: JSONObject.NULL

    data class Success<T>(
        override val name: String,
        private val value: T
    ) : DataResult<T>(name, value, Signal.Default) {
        /**
         * Prints the subclass's unwrapped value, not the wrapped form that toJson uses.
         */
        override fun toString() = "SignalSuccess(name=$name, value=$value)"
    }

    data class Failure<T>(
        override val name: String,
        private val value: T,
        private val kind: Signal.Error
    ) : DataResult<T>(name, value, kind) {
        /**
         * Category is always the supplied error kind.
         */
        override val category: Signal
            get() = kind

        override fun toString() = "SignalFailure(name=$name, value=$value, s=$kind)"
    }

    /**
     * Reads the base class's wrapped value, so an unwrappable value is written as JSONObject.NULL.
     */
    fun toJson() = JSONObject(
        listOfNotNull(
            ModeVariant.Variant07.decodeString() to category.code,
            ModeVariant.StateSlot54.decodeString() to value
        ).toMap()
    )
}
