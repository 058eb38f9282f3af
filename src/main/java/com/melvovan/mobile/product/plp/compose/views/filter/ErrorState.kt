/*
 * No error, a server failure with optional code and message, or a network failure.
 */
package com.melvovan.mobile.product.plp.compose.views.filter

sealed class ErrorState {
    data object None : ErrorState()
    data class ServerError(val code: Int? = null, val message: String? = null) : ErrorState()
    data class NetworkError(val message: String?) : ErrorState()
}
