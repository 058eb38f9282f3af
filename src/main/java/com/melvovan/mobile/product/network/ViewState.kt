/*
 * Screen state: loading, success with a payload, or error with an untyped payload.
 */
package com.melvovan.mobile.product.network

sealed class ViewState<out T> {
    object Loading : ViewState<Nothing>()
    data class Success<out T>(val payload: T) : ViewState<T>()
    data class Error(val payload: Any?) : ViewState<Nothing>()
}
