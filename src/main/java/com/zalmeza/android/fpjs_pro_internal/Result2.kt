/*
 * Sealed base for two-way results, covariant in value and error.
 */
package com.zalmeza.android.fpjs_pro_internal

sealed class Result2<out V, out E> {
    companion object
}
