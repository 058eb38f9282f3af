/*
 * Helpers for a MutableState holding a DataState: update stores a value as Success or a Throwable
 * as Error with code -1, and getData returns the data only for Success. The JvmName variants let
 * the nullable-state overloads coexist with the others after erasure.
 */
package com.melvovan.mobile.product.compose.utils

import androidx.compose.runtime.MutableState
import com.melvovan.mobile.product.network.DataState

fun <T> MutableState<DataState<T>>.update(t: T) {
    value = DataState.Success(t)
}

fun <T> MutableState<DataState<T>>.update(t: Throwable) {
    value = DataState.Error(-1, t)
}

@JvmName("updateNullable")
fun <T> MutableState<DataState<T>?>.update(t: T) {
    value = DataState.Success(t)
}

@JvmName("updateNullableError")
fun <T> MutableState<DataState<T>?>.update(t: Throwable) {
    value = DataState.Error(-1, t)
}

fun <T> MutableState<DataState<T>>.getData(): T? {
    val currentState = value
    return if (currentState is DataState.Success) {
        currentState.data
    } else {
        null
    }
}

@JvmName("getNullableData")
fun <T> MutableState<DataState<T>?>.getData(): T? {
    val currentState = value
    // Returns null both for a null state and for any state that is not Success.
    return if (currentState is DataState.Success) {
        currentState.data
    } else {
        null
    }
}
