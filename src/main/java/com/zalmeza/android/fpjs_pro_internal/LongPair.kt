/*
 * Holds two Long values compared by value; empty() gives both zero, and toString always returns an
 * empty string.
 */
package com.zalmeza.android.fpjs_pro_internal

internal data class LongPair(@JvmField val first: Long, @JvmField val second: Long) {

    companion object {
        fun empty(): LongPair {
            return LongPair(0, 0)
        }
    }

    override fun toString(): String {
        return ""
    }
}
