package com.melvovan.mobile.prepay.api.response

/**
 * Covariant R lets Error and Loading, typed Nothing, fit any DataState.
 */
sealed class DataState<out R> {

    data class Success<out T>(val payload: T) : DataState<T>()
    data class Error(val payload:Any?) : DataState<Nothing>()
    data object Loading: DataState<Nothing>()
}
