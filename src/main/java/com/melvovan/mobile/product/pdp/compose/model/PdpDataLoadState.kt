/*
 * Loading progress of page data: three fixed stages plus an Error.
 */
package com.melvovan.mobile.product.pdp.compose.model

sealed interface PdpDataLoadState {
    data object INIT : PdpDataLoadState
    data object Loading : PdpDataLoadState
    data object Success : PdpDataLoadState
    /**
     * Both error details may be null.
     */
    data class Error(
        val throwable: Throwable? = null,
        val httpInfo: HttpInfo? = null
    ) : PdpDataLoadState
}
