/*
 * Failure side of Result2, holding one error value; equality, hashing and printing depend on that
 * error alone.
 */
package com.zalmeza.android.fpjs_pro_internal

class Err<out E>(val error: E) : Result2<Nothing, E>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Err<*>

        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        // A null error hashes to 0, consistent with equals.
        return error?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Err($error)"
    }
}
