/*
 * Models a closed set of error outcomes, so when-expressions over it can be exhaustive.
 */
package com.melvovan.mobile.product.home

sealed class ErrorState {
    data object None : ErrorState()
    data class NetworkError(val message: String?) : ErrorState()
    data class ServerError(val code: Int? = null, val message: String? = null) : ErrorState()
}
