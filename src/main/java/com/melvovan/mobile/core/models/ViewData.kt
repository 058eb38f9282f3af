/*
 * Carries an optional value with its status, which defaults to EMPTY, plus an optional error
 * message and HTTP code.
 */
package com.melvovan.mobile.core.models

data class ViewData<out T>(
    val status: Status = Status.EMPTY,
    val data: T? = null,
    val errorMessage: String? = null,
    var httpCode: Int? = null
) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING,
        EMPTY
    }
}
