/*
 * Successful Result2 holding a value; its error type is Nothing, so it fits any error type.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class Ok<V>(val value: V) : Result2<V, Nothing>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality needs the exact same class and equal values, and a null value hashes to 0.
        if (javaClass != other?.javaClass) return false

        other as Ok<*>

        return value == other.value
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Ok($value)"
    }
}
