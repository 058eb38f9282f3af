/*
 * Emits a non-null redirect URL as a UI event; null is ignored.
 */
package com.melvovan.mobile.product.plp.compose

internal suspend fun ProductListViewModel.emitRedirectUrl(redirectUrl: String?) {
    if (redirectUrl != null) {
        _uiEvent.emit(redirectUrl)
    }
}
