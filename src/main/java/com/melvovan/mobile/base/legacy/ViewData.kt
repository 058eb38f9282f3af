/*
 * Immutable holder of a status, optional data or error body, and HTTP info; defaults to EMPTY with
 * every field null.
 */
package com.melvovan.mobile.base.legacy

class ViewData<T, E>(
    val status: Status = Status.EMPTY,
    val data: T? = null,
    val errorBody: E? = null,
    val httpInfo: HttpInfo? = null
) {
    enum class Status {
        SUCCESS, ERROR, LOADING, EMPTY
    }

    class HttpInfo(val httpURL: String? = null, val isCached: Boolean = false)
}
