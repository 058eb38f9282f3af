/*
 * Wraps a loaded result with a status, the data or typed error body, and the HTTP code.
 */
package com.melvovan.mobile.service.prepay.model

data class ViewData<T, E>(
    val status: Status = Status.EMPTY,
    val data: T? = null,
    val errorBody: E? = null,
    val httpCode: Int? = null
) {
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING,
        EMPTY
    }
}
