/*
 * Lists the screen states of the store landing page. Only Error carries details, all optional, and
 * a lost network has a state of its own.
 */
package com.melvovan.mobile.product.storelanding

sealed class ViewState {
    object Loading : ViewState()
    object Success : ViewState()
    data class Error(
        val code: Int? = null,  // error code
        val message: String? = null, // error description
        val throwable: Throwable? = null, // error throwable
    ) : ViewState()
    object NoNetworkError : ViewState()
}
